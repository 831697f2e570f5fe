/*
 * Runs on each tick of the resend countdown that SendCodeObserver starts, writing the button text
 * and step into the LoginViewModel it was built with.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class CountdownObserver<T> implements Consumer {
  public final LoginViewModel host;

  public CountdownObserver(LoginViewModel host) {
    super();
    this.host = host;
  }

  // after 60 ticks the code button is reset, before that it shows the seconds left
  @Override
  public void accept(Object value) {
    if(((Long)value) == 60) {
      this.host.codeButtonText.set("获取验证码");
      this.host.step.set(1);
      // Disposing the stored subscription stops the interval, so no tick after 60 arrives.
      Disposable disposable = this.host.disposable;
      if(disposable != null) {
        disposable.dispose();
      }
    }
    else {
      // The text counts down from 60 - value: tick 0 shows 60, tick 59 shows 1, and step 2 holds
      // while counting.
      this.host.codeButtonText.set("重新获取（" + (60 - ((Long)value)) + ")");
      this.host.step.set(2);
    }
  }
}
