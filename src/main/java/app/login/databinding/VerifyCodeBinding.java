/*
 * Abstract base for a verification-code layout binding that holds a title TextView, a
 * VerificationCodeView and a bindable PhoneLoginViewModel, whose setter subclasses provide.
 */
package app.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.PhoneLoginViewModel;

import com.tuo.customview.VerificationCodeView;

public abstract class VerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final VerificationCodeView codeView;
    @Bindable
    public PhoneLoginViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observables a subclass
     * can register.
     */
    public VerifyCodeBinding(Object dataBindingComponent, View root, int localFieldCount,
                             TextView titleText, VerificationCodeView codeView) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.codeView = codeView;

    }

    public abstract void setViewModel(@Nullable PhoneLoginViewModel newViewModel);
}
