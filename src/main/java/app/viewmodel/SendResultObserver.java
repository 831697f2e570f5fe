/*
 * Reports a request's reply to BindPhoneViewModel. It posts event 1 at the start and event 2 on
 * completion or error. It then posts event 512 with the server message for status 1, or -1280 with
 * the server message for any other status. The mapping is the same as in ResetResultObserver,
 * including no message event on error.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import org.jetbrains.annotations.NotNull;

public final class SendResultObserver extends ApiObserver {
    public final BindPhoneViewModel viewModel;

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
    }

    @Override
    public void onNext(Object t) {
        ApiResponse response = (ApiResponse) t;
        if (response.m_istatus == 1) {
            this.viewModel.resultEvent.setValue(new ResultEvent(512, response.m_strMessage));
        } else {
            this.viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }

    public SendResultObserver(BindPhoneViewModel vm) {
        super();
        this.viewModel = vm;
    }
}
