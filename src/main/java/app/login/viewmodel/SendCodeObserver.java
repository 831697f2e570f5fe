/*
 * Handles the SMS-code API response for a LoginViewModel. The start and end of the request emit
 * events 1 and 2, and an error emits 2 then -1280. Status 1 emits 512 with a success text and
 * starts a one-second interval on the main thread whose ticks go to CountdownConsumer. Any other
 * status emits 512 with the server message, or a default failure text when that message is null.
 */
package app.login.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.util.AppUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import ui.viewmodel.Message2;

public final class SendCodeObserver extends ApiObserver {
    public final LoginViewModel viewModel;

    public SendCodeObserver(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public void onStart() {
        AppUtils.emitObjectEvent(1, null, this.viewModel.events);
    }

    @Override
    public void onComplete() {
        AppUtils.emitObjectEvent(2, null, this.viewModel.events);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException("e");
        }
        super.onError(throwable);
        AppUtils.emitObjectEvent(2, null, this.viewModel.events);
        AppUtils.emitObjectEvent(-1280, null, this.viewModel.events);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse apiResponse=(ApiResponse) o;
        if (apiResponse == null) {
            throw new NullPointerException("t");
        }

        // The Disposable is kept on the view model so CountdownConsumer can stop the interval at
        // tick 60.
        if (apiResponse.m_istatus == 1) {
            AppUtils.emitStringEvent(512, "验证码发送成功", this.viewModel.events);
            // Ticks once per second; CountdownConsumer updates the button text and stops at 60.
            this.viewModel.countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CountdownConsumer<>(this.viewModel));
        } else {
            this.viewModel.events.setValue(new Message2(512, apiResponse.m_strMessage != null ? apiResponse.m_strMessage : "验证码发送失败"));
        }
    }
}
