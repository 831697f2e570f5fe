/*
 * Handles the reply to a code-sending request for BindPhoneViewModel2, with events 1 and 2 around
 * loading. A successful status posts event 16. A failed one posts event 768 with the server
 * message, or a fixed failure text when that message is empty. An error ends loading and then
 * posts -1280 with no message.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import org.jetbrains.annotations.NotNull;

public final class SendCodeObserver2 extends ApiObserver {
    public final BindPhoneViewModel2 viewModel;

    @Override
    public void onStart() {
        this.viewModel.resultEvent.setValue(new ResultEvent(1, null));
    }

    @Override
    public void onComplete() {
        this.viewModel.resultEvent.setValue(new ResultEvent(2, null));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        this.viewModel.resultEvent.setValue(new ResultEvent(2, null));
        this.viewModel.resultEvent.setValue(new ResultEvent(-1280, null));
    }

    @Override
    public void onNext(Object t) {
        ApiResponse response = (ApiResponse) t;

        if (response.m_istatus == 1) {
            this.viewModel.resultEvent.setValue(new ResultEvent(16, null));
        } else if (TextUtils.isEmpty(response.m_strMessage) ) {
            this.viewModel.resultEvent.setValue(new ResultEvent(768, "验证码发送失败！"));
        }else{
            this.viewModel.resultEvent.setValue(new ResultEvent(768, response.m_strMessage));
        }
    }

    public SendCodeObserver2(BindPhoneViewModel2 vm) {
        super();
        this.viewModel = vm;
    }
}
