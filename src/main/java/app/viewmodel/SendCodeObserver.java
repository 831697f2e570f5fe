/*
 * Handles the verification-code request for LoginViewModel. It brackets the request with codes 1
 * and 2, and posts -1280 when the request fails. A status of 1 posts 512 with a success text and
 * starts a one-second interval driving CountdownObserver. Any other status posts 512 with the
 * server message or a fixed fallback text.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.model.ResultEvent;
import app.api.response.ApiResponse;
import app.util.AppUtils;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class SendCodeObserver extends ApiObserver {
  public final LoginViewModel host;

  public SendCodeObserver(LoginViewModel host) {
    super();
    this.host = host;
  }

  @Override
  public void onComplete() {
    AppUtils.sendObjectEvent(2, null, this.host.resultEvent);
  }

  @Override
  public void onError(@NotNull Throwable e) {
    super.onError(e);
    AppUtils.sendObjectEvent(2, null, this.host.resultEvent);
    // The failure code follows the end-of-request code and carries no message.
    AppUtils.sendObjectEvent(-1280, null, this.host.resultEvent);
  }

  @Override
  public void onNext(Object t) {
    ApiResponse response = (ApiResponse)t;
    if(((ApiResponse)response).m_istatus == 1) {
      AppUtils.sendStringEvent(512, "验证码发送成功", this.host.resultEvent);
      // The interval's Disposable is kept on the host so that CountdownObserver can stop it when
      // the count reaches 60.
      LoginViewModel loginViewModel = this.host;
      if(loginViewModel == null) {
        throw null;
      }

      // one tick per second starting at 0 drives the resend countdown
      loginViewModel.disposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CountdownObserver<>(loginViewModel));
    }
    else {
      String message = ((ApiResponse)response).m_strMessage;
      // A null server message is replaced so the 512 event always carries text; success and
      // failure share code 512 and differ only in text.
      if(message == null) {
        message = "验证码发送失败";
      }

      this.host.resultEvent.setValue(new ResultEvent(512, message));
    }
  }

  @Override
  public void onStart() {
    AppUtils.sendObjectEvent(1, null, this.host.resultEvent);
  }
}
