/*
 * Turns each Long tick of an interval stream into countdown state on a LoginViewModel. Ticks below
 * 60 show the remaining seconds and set countdownState to 2. Tick 60 restores the initial button
 * label, sets countdownState back to 1 and disposes the subscription stored in
 * countdownDisposable.
 */
package app.login.viewmodel;

import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownConsumer<T> implements Consumer {
    public final LoginViewModel viewModel;

    public CountdownConsumer(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public void accept(Object o) {
        Long l = (Long) o;
        if (l == 60) {
            this.viewModel.codeButtonText.set("获取验证码");
            this.viewModel.countdownState.set(1);
            Disposable disposable = this.viewModel.countdownDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
        } else {
            ObservableField<String> codeButtonText = this.viewModel.codeButtonText;
            Intrinsics.checkExpressionValueIsNotNull(l, "it");
            // Tick 0 shows "60s" and tick 59 shows "1s".
            codeButtonText.set(60 - l + "s");
            this.viewModel.countdownState.set(2);
        }
    }
}
