/*
 * Turns each counter value from the owner's countdown stream into the owner's send-code label and
 * state. Values below 60 show the seconds left with state 2. Value 60 restores the first label,
 * sets state 1 and disposes the countdown.
 */
package app.login.viewmodel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class CountdownConsumer2<T> implements Consumer<Long> {
    public final PhoneLoginViewModel owner;

    @Override
    public void accept(Long l) {
        if (l == 60L) {
            this.owner.sendCodeText.set("获取验证码");
            this.owner.state.set(1);
            Disposable disposable = this.owner.countdownDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
        } else {
            // Counter value 15 shows 45 here. State 2 makes PhoneLoginViewModel.sendCode ignore
            // further taps.
            this.owner.sendCodeText.set("重新获取（" + (60 - l.longValue()) + ")");
            this.owner.state.set(2);
        }


    }

    public CountdownConsumer2(PhoneLoginViewModel phoneLoginViewModel) {
        this.owner = phoneLoginViewModel;
    }
}
