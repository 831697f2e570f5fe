/*
 * Binds a form of two EditTexts and two TextViews to a BindPhoneViewModel2 in both directions, and
 * validates the form's two actions. The view model's passwordInput, codeInput and boundPhoneText
 * fields are watched as local fields 0 to 2. Each change sets one dirty bit, and executeBindings
 * copies only the affected values into the views. Text typed into the two EditTexts flows back
 * through smsCodeChanged and phoneChanged. Three PositionClickListeners with ids 1 to 3 feed
 * onPositionClick. It calls postError, or checks codeInput and starts a send-code request, or
 * checks both inputs and starts an update-phone request, posting a ResultEvent with code 768 on
 * each validation failure.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalravex.xiaolou.AppManager;

import app.livedata.EventBus;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.ResVerifyRequest;
import app.net.request.UpdatePhoneRequest;
import app.ui.image.SdkUtil;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.viewmodel.AuthObserver;
import app.viewmodel.BindPhoneViewModel2;
import app.viewmodel.SendCodeObserver2;

public class PhoneVerifyBinding extends SearchBarBinding implements PositionClickListener.OnPositionClickCallback {
    /**
     * These three listeners are created once in the constructor with ids 3, 2 and 1, the values
     * onPositionClick switches on, and executeBindings attaches them on a full rebind.
     */
    @Nullable
    public final View.OnClickListener submitListener;
    @Nullable
    public final View.OnClickListener sendCodeListener;
    @Nullable
    public final View.OnClickListener closeListener;
    // bits 0-2: passwordInput, codeInput, boundPhoneText changed; bit 3: view model set; bit 4: full rebind
    public long dirtyFlags;
    /**
     * These views come from binding slots 0, 1 and 5, while the inherited confirmButton,
     * nameInput, titleText and contentInput come from slots 6, 3, 4 and 2.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView titleView;

    public PhoneVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the registrations with ids 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3, (Button) bindings[6], (EditText) bindings[3], (TextView) bindings[4], (EditText) bindings[2]);
        // All bits are set during setup, then replaced by 16 so the first pass runs as a full
        // rebind.
        this.dirtyFlags = -1L;
        this.confirmButton.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag((Object) null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag((Object) null);
        this.contentInput.setTag((Object) null);
        // Lets the library look up this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.sendCodeListener = new PositionClickListener(this, 2);
        this.submitListener = new PositionClickListener(this, 3);
        this.closeListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean AbstractBindingLibraryMethod = true;
        // Id 1 is the view model variable; any other id returns false as not handled, and a value
        // of the wrong type for id 1 throws ClassCastException.
        if (1 == variableId) {
            this.setViewModel((BindPhoneViewModel2) variable);
        } else {
            AbstractBindingLibraryMethod = false;
        }
        return AbstractBindingLibraryMethod;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so the next pass re-reads and re-registers all
            // three fields of the new model.
            this.dirtyFlags |= 8L;
        }

        // Announces the change of the @Bindable viewModel property to its observers before the
        // rebind is scheduled.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a registered observable changes; the local field id picks
        // which dirty bit to set, and returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelSmsCodeText((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelContentText((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelBoundPhoneText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSmsCodeText(ObservableField viewModelSmsCodeText, int fieldId) {
        // Field id 0 denotes a change of the whole value, which is what an ObservableField reports
        // when its content is set; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelContentText(ObservableField viewModelContentText, int fieldId) {
        // Same rule; bit 2 is only in masks 26 and 31, so only contentInput is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBoundPhoneText(ObservableField viewModelBoundPhoneText, int fieldId) {
        // Bit 4 is only in masks 28 and 31, so only titleView is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelBoundPhoneText;
        String viewModelSmsCodeText;
        String viewModelContentText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set new bits and request a further rebind.
            this.dirtyFlags = 0L;
        }
        BindPhoneViewModel2 viewModel = this.viewModel;
        viewModelContentText = null;
        viewModelBoundPhoneText = null;
        viewModelSmsCodeText = null;
        // Mask 31 covers all five bits, and each inner mask pairs one field bit with bits 8 and 16
        // (for example 25 = 16 + 8 + 1). A new model or a full rebind therefore refreshes every
        // field, while a single field change refreshes only its own.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                ObservableField<String> viewModelSmsCode;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.passwordInput;
                } else {
                    viewModelSmsCode = null;
                }

                // Re-registers local field 0 on the current passwordInput and drops the old
                // listener; passing null when there is no model just unregisters it.
                this.updateRegistration(0, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    viewModelSmsCodeText = viewModelSmsCode.get();
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<String> viewModelContent;
                if (viewModel != null) {
                    viewModelContent = viewModel.codeInput;
                } else {
                    viewModelContent = null;
                }

                this.updateRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentText = viewModelContent.get();
                }
            }

            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<String> viewModelBoundPhone;
                if (viewModel != null) {
                    viewModelBoundPhone = viewModel.boundPhoneText;
                } else {
                    viewModelBoundPhone = null;
                }

                this.updateRegistration(2, viewModelBoundPhone);
                if (viewModelBoundPhone != null) {
                    viewModelBoundPhoneText = viewModelBoundPhone.get();
                }
            }
        }

        if ((dirtyFlags & 16L) != 0L) {
            this.confirmButton.setOnClickListener(this.submitListener);
            // Only the inverse listener is supplied, so each text edit calls smsCodeChanged or
            // phoneChanged; listeners and watchers are attached only on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.smsCodeChanged);
            // titleText gets the id-2 listener and logoView the id-1 listener.
            this.titleText.setOnClickListener(this.sendCodeListener);
            this.logoView.setOnClickListener(this.closeListener);
            TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, this.phoneChanged);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // setText leaves the view alone when the text is unchanged, which stops the write-back
            // from an edit from looping.
            TextViewBindingAdapter.setText(this.nameInput, viewModelSmsCodeText);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelBoundPhoneText);
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.contentInput, viewModelContentText);
        }

    }

    @Override
    public final void onPositionClick(int position, View root) {
        // Each case reads the model at click time and does nothing when no model is set.
        switch (position) {
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    return;
                }

                viewModel.postError();
                break;
            }
            case 2: {
                BindPhoneViewModel2 viewModel1 = this.viewModel;
                if (viewModel1 == null) {
                    return;
                }

                EventBus resultEvent;
                ResultEvent event;
                // If codeInput is empty, a ResultEvent(768) with one fixed message is posted. A
                // non-empty value that SdkUtil.isPhoneNumber rejects posts 768 with a second
                // message, and only a valid number reaches the request.
                if (TextUtils.isEmpty(viewModel1.codeInput.get())) {
                    resultEvent = viewModel1.resultEvent;
                    event = new ResultEvent(768, "\u624b\u673a\u53f7\u4e3a\u7a7a");
                } else {
                    if (SdkUtil.isPhoneNumber(viewModel1.codeInput.get())) {
                        ResVerifyRequest request = new ResVerifyRequest();
                        request.phone = viewModel1.codeInput.get();
                        // The request is built from codeInput with resType fixed to "2", and
                        // SendCodeObserver2 handles its outcome; the early return skips the shared
                        // setValue below.
                        request.resType = "2";
                        ApiClient.sendNoSmsCode(request).subscribe(new SendCodeObserver2(viewModel1));
                        return;
                    }
                    resultEvent = viewModel1.resultEvent;
                    event = new ResultEvent(768, "\u624b\u673a\u53f7\u683c\u5f0f\u9519\u8bef\uff01");
                }
                // This is reached only on a validation failure, so each failed tap posts exactly
                // one ResultEvent.
                resultEvent.setValue(event);
                break;
            }
            case 3: {
                BindPhoneViewModel2 viewModel2 = this.viewModel;
                if (viewModel2 == null) {
                    return;
                }

                EventBus resultEvent;
                ResultEvent event;
                // Checks run in order: codeInput empty, codeInput not a phone number,
                // passwordInput empty; the first failure posts its 768 event and stops.
                if (TextUtils.isEmpty(viewModel2.codeInput.get())) {
                    resultEvent = viewModel2.resultEvent;
                    event = new ResultEvent(768, "\u624b\u673a\u53f7\u4e3a\u7a7a");
                } else if (!SdkUtil.isPhoneNumber(viewModel2.codeInput.get())) {
                    resultEvent = viewModel2.resultEvent;
                    event = new ResultEvent(768, "\u624b\u673a\u53f7\u683c\u5f0f\u9519\u8bef\uff01");
                } else {
                    if (!TextUtils.isEmpty(viewModel2.passwordInput.get())) {
                        UpdatePhoneRequest request = new UpdatePhoneRequest();
                        request.phone = viewModel2.codeInput.get();
                        request.smsCode = viewModel2.passwordInput.get();
                        // The user id comes from AppUtils.getHolderId on AppManager.Companion, and
                        // AuthObserver receives the result; phone and smsCode are taken from the
                        // two inputs at click time.
                        request.userId = AppUtils.getHolderId(AppManager.Companion);
                        ApiClient.updatePhone(request).subscribe(new AuthObserver(viewModel2));
                        return;
                    }
                    resultEvent = viewModel2.resultEvent;
                    event = new ResultEvent(768, "\u9a8c\u8bc1\u7801\u4e3a\u7a7a");
                }
                resultEvent.setValue(event);
            }
        }

    }

    /**
     * Field initializers run before the constructor body, so this listener exists when the first
     * full rebind attaches it. It copies nameInput's text into passwordInput and does nothing when
     * there is no model or no field.
     */
    public InverseBindingListener smsCodeChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(nameInput);
            BindPhoneViewModel2 currentViewModel = viewModel;
            boolean hasTarget = (currentViewModel != null);
            if (hasTarget) {
                ObservableField<String> field = currentViewModel.passwordInput;
                hasTarget = (field != null);
                if (hasTarget) {
                    field.set(value);
                }
            }
        }
    };
    /**
     * Mirrors smsCodeChanged for contentInput and codeInput, so typed numbers reach the value that
     * both click handlers validate.
     */
    public InverseBindingListener phoneChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(contentInput);
            BindPhoneViewModel2 currentViewModel = viewModel;
            boolean hasTarget = (currentViewModel != null);
            if (hasTarget) {
                ObservableField<String> field = currentViewModel.codeInput;
                hasTarget = (field != null);
                if (hasTarget) {
                    field.set(value);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and since 16 lies in every mask, the next pass
            // re-reads every field and reattaches all listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }
}
