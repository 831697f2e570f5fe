/*
 * Handles the reply to a send-code request for PhoneLoginViewModel. It emits 1 at start, 2 when
 * the call completes, and 2 then -1280 on error. On status 1 it reports success as 512 and starts
 * a one-second interval on the main thread. The interval's Disposable is kept in
 * owner.countdownDisposable, and its values go to CountdownConsumer2.
 */
package app.login.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.util.AppUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import ui.viewmodel.Message2;

public final class SendCodeObserver2 extends ApiObserver {
    public final PhoneLoginViewModel owner;

    @Override
    public void onComplete() {
        AppUtils.emitObjectEvent(2, null, owner.events);
    }

    @Override
    public void onError(@NotNull Throwable th) {
        super.onError(th);
        AppUtils.emitObjectEvent(2, null, owner.events);
        AppUtils.emitObjectEvent(-1280, null, owner.events);
    }

    @Override
    public void onNext(Object t) {
        ApiResponse response = (ApiResponse) t;
        if (response.m_istatus == 1) {
            AppUtils.emitStringEvent(512, "验证码发送成功", owner.events);
            // The interval's first value, 0, arrives at once, so the label shows 60 seconds left
            // immediately. It keeps ticking until CountdownConsumer2 disposes it at 60.
            owner.countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new CountdownConsumer2<>(owner));
        } else {
            MutableLiveData<Message2> emitter = owner.events;
            String MStrMessage = response.m_strMessage;
            // A failed status with no message falls back to the default failure text. Success and
            // failure both use code 512.
            if (MStrMessage == null) {
                MStrMessage = "验证码发送失败";
            }
            emitter.setValue(new Message2(512, MStrMessage));
        }
    }

    @Override
    public void onStart() {
        AppUtils.emitObjectEvent(1, null, owner.events);
    }


    public SendCodeObserver2(PhoneLoginViewModel phoneLoginViewModel) {
        this.owner = phoneLoginViewModel;
    }
}
