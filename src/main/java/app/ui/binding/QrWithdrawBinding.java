/*
 * Binds a QR withdrawal layout to a ProfileEditViewModel: nameInput feeds the real-name input and
 * introInput feeds the account input, and two inverse listeners write edits back into those
 * fields. Dirty bits 0x1 and 0x2 mark a changed field, 0x4 marks a new view model and 0x8 marks a
 * full refresh; executeBindings consumes them under the lock. Clicks reach onPositionClick through
 * PositionClickListener ids: the QR image uses id 1 and calls postError, and the submit button
 * uses id 2 and sends event 16 with the view model's resultEvent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.szyy.chat.R;

import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.ProfileEditViewModel;

public class QrWithdrawBinding extends ImageBaseBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sIncludedViews;

    /**
     * Starts at -1 until the constructor sets it to 8. Masks 13 and 14 in executeBindings select
     * the name refresh and the account refresh.
     */
    public long dirtyFlags = -1;

    static {
        // R.id.ercode_iv is placed in slot 6 of the mapped array and handed to the base
        // constructor.
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(R.id.ercode_iv, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView qrCodeView;
    @NonNull
    public final EditText realNameInput;
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView cancelButton;

    @Nullable
    public final View.OnClickListener submitListener;
    @Nullable
    public final View.OnClickListener qrClickListener;
    @Nullable
    public final View.OnClickListener sendCodeListener;

    public QrWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: the tagged views go in slots 0 to 5 and the id-mapped
        // image goes in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sIncludedViews));
    }

    // the bindings have to be mapped once before the super constructor needs the image view
    private QrWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 2 covers nameInput under id 0 and introInput under id 1.
        super(bindingComponent, root, 2, (ImageView) bindings[6]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        qrCodeView = (ImageView) bindings[1];
        qrCodeView.setTag(null);
        realNameInput = (EditText) bindings[2];
        realNameInput.setTag(null);
        accountInput = (EditText) bindings[3];
        accountInput.setTag(null);
        submitButton = (TextView) bindings[4];
        submitButton.setTag(null);
        cancelButton = (TextView) bindings[5];
        cancelButton.setTag(null);

        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root) find
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        submitListener = new PositionClickListener(this, 3);
        // These ids are what onPositionClick switches on. executeBindings attaches id 1 to the QR
        // image, id 2 to submitButton and id 3 to cancelButton.
        qrClickListener = new PositionClickListener(this, 1);
        sendCodeListener = new PositionClickListener(this, 2);
        synchronized (this) {
            // Bit 8 alone runs the full setup on the first pass, since it also lies in masks 13
            // and 14.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int id, View view) {
        switch (id) {
            // Id 1 asks the view model to postError; nothing happens without a view model.
            case 1: {
                if (viewModel != null) {
                    viewModel.postError();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    AppUtils.sendObjectEvent(16, null, viewModel.resultEvent);
                }
                break;
            }
            case 3: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null && viewModel == null) {
                    throw null;
                }
                break;
            }
        }

    }

    /**
     * Takes and clears the bits under the lock. It then re-registers and reads nameInput when mask
     * 13 matches and introInput when mask 14 matches. A null view model unregisters both fields
     * and clears both inputs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String realName = null;
        String account = null;

        final ProfileEditViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                ObservableField<String> nameInput = null;
                if (viewModel != null) {
                    nameInput = viewModel.nameInput;
                }
                updateRegistration(0, nameInput);

                if (nameInput != null) {
                    realName = nameInput.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                ObservableField<String> introInput = null;
                if (viewModel != null) {
                    introInput = viewModel.introInput;
                }
                updateRegistration(1, introInput);

                if (introInput != null) {
                    account = introInput.get();
                }
            }
        }

        // This branch is reached only after the constructor or invalidateAll, so click listeners
        // and text watchers are attached once per full refresh.
        if ((dirtyFlags & 8L) != 0) {

            this.qrCodeView.setOnClickListener(qrClickListener);
            TextViewBindingAdapter.setTextWatcher(this.realNameInput, null, null, null, realNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputandroidTextAttrChanged);
            this.submitButton.setOnClickListener(sendCodeListener);
            this.cancelButton.setOnClickListener(submitListener);
        }

        // setText leaves the input alone when its content already matches, so text written back by
        // the inverse listener is not pushed again.
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.realNameInput, realName);
        }
        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, account);
        }
    }


    /**
     * Copies the real-name input into nameInput on each change. The field change then sets bit 0x1
     * and schedules a rebind. Nothing is copied while no view model is set.
     */
    public InverseBindingListener realNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(realNameInput);

            ProfileEditViewModel viewModel = QrWithdrawBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {

                ObservableField<String> publishFocusListener = viewModel.nameInput;
                boolean publishFocusListenerNotNull = (publishFocusListener != null);
                if (publishFocusListenerNotNull) {
                    publishFocusListener.set(text);
                }
            }
        }
    };

    /**
     * Copies the account input into introInput, which sets bit 0x2 through onFieldChange.
     */
    public InverseBindingListener accountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(accountInput);

            ProfileEditViewModel viewModel = QrWithdrawBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {

                ObservableField<String> publishFocusListener = viewModel.introInput;
                boolean publishFocusListenerNotNull = (publishFocusListener != null);
                if (publishFocusListenerNotNull) {
                    publishFocusListener.set(text);
                }
            }
        }
    };


    /**
     * Returns true while any bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Accepts only variable id 1, cast to ProfileEditViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 matches both masks, so both inputs re-register and refresh on the next pass while
     * the listeners stay as they are.
     */
    @Override
    public void setViewModel(@Nullable ProfileEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Maps local id 0 to nameInput and local id 1 to introInput, the same ids given to
     * updateRegistration. A true result schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNameInput((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIntroInput((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the id that ObservableField.set reports, marks nameInput dirty.
     */
    private boolean onChangeViewModelNameInput(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets bit 0x2, which only masks 14 and 15 pick up, so only the account input is
     * refreshed.
     */
    private boolean onChangeViewModelIntroInput(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets to bit 8 alone, so the next pass repeats the full first-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }
}
