/*
 * Binds a LoginViewModel to a form made of EditTexts, a label view, an avatar image and a submit
 * button, and checks input before calling ApiClient. Changes flow in through dirtyFlags:
 * setProfile and the observable-field callbacks set bits, requestRebind schedules executeBindings,
 * and that pass copies and clears the bits under the lock before re-reading only the affected
 * fields. Edits flow back out through three InverseBindingListener fields, each writing one view's
 * text into one profile field. Clicks reach onPositionClick through PositionClickListener
 * instances numbered 1, 2 and 3.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalravex.xiaolou.AppManager;

import app.model.ResultEvent;
import app.net.request.ResVerifyRequest;
import app.net.request.UpPasswordRequest;
import app.ui.image.SdkUtil;
import app.ui.listener.PositionClickListener;
import app.common.StringUtils2;
import app.util2.ApiClient;
import app.viewmodel.ChangePasswordObserver;
import app.viewmodel.LoginViewModel;
import app.viewmodel.SendCodeObserver;

/**
 * Implements the click callback itself, so each PositionClickListener can route its clicks back
 * here by position number.
 */
public class LoginBinding extends EditProfileBinding implements PositionClickListener.OnPositionClickCallback {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView avatar;

    /**
     * Created with position 2 and attached to labelView on the first binding pass.
     */
    @Nullable
    public final View.OnClickListener sendCodeListener;

    /**
     * Created with position 3 and attached to submitButton on the first binding pass.
     */
    @Nullable
    public final View.OnClickListener loginListener;

    /**
     * Created with position 1 and attached to avatar on the first binding pass.
     */
    @Nullable
    public final View.OnClickListener clearPhoneListener;

    // Bits 0-3: password, phone, codeButtonText, code; bit 4: profile; bit 5: initial binding.
    public long dirtyFlags;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 7 tagged views indexed by
        // binding position. No include layouts or id map are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as the local field count matches the four ObservableField slots (ids 0-3)
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4, (EditText) bindings[3], (TextView) bindings[4], (EditText) bindings[5], (EditText) bindings[2], (Button) bindings[6]);
        this.dirtyFlags = -1;
        // Clears the tags the layout put on these views to mark them for mapBindings; they are not
        // needed once the views are located.
        this.nameInput.setTag(null);
        this.labelView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.sendCodeListener = new PositionClickListener(this, 2);
        this.loginListener = new PositionClickListener(this, 3);
        this.clearPhoneListener = new PositionClickListener(this, 1);
        // Only the initial bit 0x20 is set. Every mask in executeBindings includes it, so the
        // first pass reads all four fields and attaches every listener.
        synchronized (this) {
            this.dirtyFlags = 0x20;
        }
        // Schedules executeBindings instead of running it now, so the views are filled on a later
        // frame or on executePendingBindings.
        this.requestRebind();
    }

    /**
     * Dispatches on the number each PositionClickListener was built with. Every branch does
     * nothing while no profile is set.
     */
    @Override
    public final void onPositionClick(final int position, final View view) {
        switch (position) {
            case 2: {
                // Sending a code is skipped entirely while profile.step is 2. Otherwise the phone
                // must be non-empty, pass SdkUtil.isPhoneNumber and match the account phone before
                // any request goes out.
                if (this.profile != null && this.profile.step.get() != 2) {
                    if (TextUtils.isEmpty(this.profile.phone.get())) {
                        // Each failed check posts a ResultEvent with code -1280 and a fixed
                        // message, then breaks. Only the first failing check is reported.
                        this.profile.resultEvent.setValue(new ResultEvent(-1280, "\u624b\u673a\u53f7\u4e3a\u7a7a"));
                        break;
                    }
                    if (!SdkUtil.isPhoneNumber(this.profile.phone.get())) {
                        this.profile.resultEvent.setValue(new ResultEvent(-1280, "\u624b\u673a\u53f7\u683c\u5f0f\u9519\u8bef"));
                        break;
                    }
                    // Compares the typed phone with the phone held by AppManager's instance,
                    // passing false as the third argument to StringUtils2.isSamePhone.
                    if (!StringUtils2.isSamePhone(this.profile.phone.get(), AppManager.Companion.getInstance().getPhone(), false)) {
                        this.profile.resultEvent.setValue(new ResultEvent(-1280, "\u8bf7\u8f93\u5165\u672c\u8d26\u53f7\u7ed1\u5b9a\u7684\u624b\u673a\u53f7"));
                        break;
                    }
                    final ResVerifyRequest resVerifyRequest = new ResVerifyRequest();
                    resVerifyRequest.phone = this.profile.phone.get();
                    resVerifyRequest.resType = "1";
                    // The observer is given the profile, so the request's outcome is reported to
                    // the view model rather than to this binding.
                    ApiClient.sendNoSmsCode(resVerifyRequest).subscribe(new SendCodeObserver(this.profile));
                    break;
                }
                break;
            }
            // Submitting repeats the three phone checks without the step condition, then checks
            // the code and the password, in that order.
            case 3: {
                if (this.profile != null) {
                    if (TextUtils.isEmpty(this.profile.phone.get())) {
                        this.profile.resultEvent.setValue(new ResultEvent(-1280, "\u624b\u673a\u53f7\u4e3a\u7a7a"));
                        break;
                    }
                    if (!SdkUtil.isPhoneNumber(this.profile.phone.get())) {
                        this.profile.resultEvent.setValue(new ResultEvent(-1280, "\u624b\u673a\u53f7\u683c\u5f0f\u9519\u8bef"));
                        break;
                    }
                    if (!StringUtils2.isSamePhone(this.profile.phone.get(), AppManager.Companion.getInstance().getPhone(), false)) {
                        this.profile.resultEvent.setValue(new ResultEvent(-1280, "\u8bf7\u8f93\u5165\u672c\u8d26\u53f7\u7ed1\u5b9a\u7684\u624b\u673a\u53f7"));
                        break;
                    }
                    // A null code, or one shorter than 4 characters, fails. For example "123" is
                    // rejected, while "1234" and "123456" both pass.
                    if (this.profile.code.get() == null || this.profile.code.get().length() < 4) {
                        this.profile.resultEvent.setValue(new ResultEvent(-1280, "\u9a8c\u8bc1\u7801\u957f\u5ea6\u4e0d\u5339\u914d"));
                        break;
                    }
                    if (TextUtils.isEmpty(this.profile.password.get())) {
                        this.profile.resultEvent.setValue(new ResultEvent(-1280, "\u8bf7\u8f93\u5165\u5bc6\u7801"));
                        break;
                    }
                    // Accepted passwords have 6 to 16 characters inclusive. "abc12" (5 characters)
                    // and any 17-character string are rejected; "abc123" (6 characters) passes.
                    if (this.profile.password.get() == null || this.profile.password.get().length() < 6 || this.profile.password.get().length() > 16) {
                        this.profile.resultEvent.setValue(new ResultEvent(-1280, "\u5bc6\u7801\u957f\u5ea6\u4e3a6\u523016\u4f4d\u4e4b\u95f4"));
                        break;
                    }
                    final UpPasswordRequest upPasswordRequest = new UpPasswordRequest();
                    upPasswordRequest.password = this.profile.password.get();
                    upPasswordRequest.phone = this.profile.phone.get();
                    upPasswordRequest.smsCode = this.profile.code.get();
                    // ChangePasswordObserver gets the profile, so the result of the password
                    // change is reported through the view model.
                    ApiClient.upPassword(upPasswordRequest).subscribe(new ChangePasswordObserver(this.profile));
                    break;
                }
                break;
            }
            case 1: {
                if (this.profile != null) {
                    // The avatar click only calls postError on the profile and changes no view
                    // state here.
                    this.profile.postError();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String code = null;
        ObservableField<String> code2 = null;
        String codeButtonText = null;
        ObservableField<String> codeButtonText2 = null;
        String phone = null;
        ObservableField<String> phone2 = null;
        String password = null;
        ObservableField<String> password2 = null;
        final LoginViewModel profile = this.profile;
        // 0x3F covers bits 0-5. Each inner mask combines one field bit with the profile bit 4 and
        // the initial bit 5; for example 0x31 means the password changed, the profile was
        // replaced, or this is the first pass.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                if (profile != null) {
                    password2 = profile.password;
                }
                // Moves the listener for local field 0 onto the current password field, or drops
                // it when there is no profile. The id must match case 0 in onFieldChange.
                this.updateRegistration(0, password2);
                // With no profile, the value stays null and the view's text is set to null below.
                if (password2 != null) {
                    password = password2.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                if (profile != null) {
                    phone2 = profile.phone;
                }
                this.updateRegistration(1, phone2);
                if (phone2 != null) {
                    phone = phone2.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                if (profile != null) {
                    codeButtonText2 = profile.codeButtonText;
                }
                this.updateRegistration(2, codeButtonText2);
                if (codeButtonText2 != null) {
                    codeButtonText = codeButtonText2.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                if (profile != null) {
                    code2 = profile.code;
                }
                this.updateRegistration(3, code2);
                if (code2 != null) {
                    code = code2.get();
                }
            }
        }
        // Views are written from the values read above: nameInput shows code, labelView shows
        // codeButtonText, phoneInput shows password and codeInput shows phone.
        // TextViewBindingAdapter.setText leaves a view alone when its text is already equal, which
        // stops the two-way loop with the watchers from repeating.
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameInput, code);
        }
        // Listeners and watchers are attached only on the first pass or after invalidateAll. Each
        // watcher writes back into the same profile field its view is filled from.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.phoneWatcher);
            this.labelView.setOnClickListener(this.sendCodeListener);
            this.avatar.setOnClickListener(this.clearPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.passwordWatcher);
            this.submitButton.setOnClickListener(this.loginListener);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelView, codeButtonText);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.phoneInput, password);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText(this.codeInput, phone);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeProfilePassword((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeProfilePhone((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeProfileCodeButtonText((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeProfileCode((ObservableField<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeProfilePassword(final ObservableField<String> observableField, final int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and changes nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 selects the password branch (mask 0x31) on the next pass.
            this.dirtyFlags |= 0x1;
            return true;
        }
    }

    private boolean onChangeProfilePhone(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects the phone branch (mask 0x32) on the next pass.
            this.dirtyFlags |= 0x2;
            return true;
        }
    }

    private boolean onChangeProfileCodeButtonText(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects the codeButtonText branch (mask 0x34) on the next pass.
            this.dirtyFlags |= 0x4;
            return true;
        }
    }

    private boolean onChangeProfileCode(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 3 selects the code branch (mask 0x38) on the next pass.
            this.dirtyFlags |= 0x8;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean onChangeProfile = true;
        if (1 == variableId) {
            this.setProfile((LoginViewModel) value);
        } else {
            onChangeProfile = false;
        }
        return onChangeProfile;
    }

    @Override
    public void setProfile(@Nullable final LoginViewModel profile) {
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Copies nameInput's text into profile.code. It is attached to nameInput in executeBindings
     * and does nothing while no profile or code field is set.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(LoginBinding.this.nameInput);
            if (LoginBinding.this.profile != null && LoginBinding.this.profile.code != null) {
                LoginBinding.this.profile.code.set(text);
            }
        }
    };

    /**
     * Copies phoneInput's text into profile.password, and does nothing while no profile or
     * password field is set.
     */
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(LoginBinding.this.phoneInput);
            if (LoginBinding.this.profile != null && LoginBinding.this.profile.password != null) {
                LoginBinding.this.profile.password.set(text);
            }
        }
    };

    /**
     * Copies codeInput's text into profile.phone, and does nothing while no profile or phone field
     * is set.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = TextViewBindingAdapter.getTextString(LoginBinding.this.codeInput);
            if (LoginBinding.this.profile != null && LoginBinding.this.profile.phone != null) {
                LoginBinding.this.profile.phone.set(text);
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20;
        }
        requestRebind();
    }
}
