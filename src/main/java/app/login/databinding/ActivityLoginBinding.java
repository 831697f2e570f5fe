package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.LoginViewModel;

/**
 * Base of LoginBinding (activity_login_v2_layout), the type LoginActivity uses.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final EditText codeInput;
    @Bindable
    public LoginViewModel viewModel;

    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount,
            TextView agreementTip1Tv, TextView agreementTip2Tv, ImageView backButton,
            EditText passwordInput, EditText phoneInput, TextView textView3, TextView titleText,
            TextView linkText, EditText codeInput) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.textView3 = textView3;
        this.titleText = titleText;
        this.linkText = linkText;
        this.codeInput = codeInput;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
