/*
 * Handles the reply to a verification request for BindPhoneViewModel2, with events 1 and 2 marking
 * the start and end of loading. On success it posts event 32 with the code currently held in
 * codeInput. On failure it posts event 768 with the server message, or a fixed failure text when
 * that message is empty.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import org.jetbrains.annotations.NotNull;

public final class AuthObserver extends ApiObserver {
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
        // Event 2 ends loading first. A -1280 event with no message follows, so the screen sees
        // both.
        this.viewModel.resultEvent.setValue(new ResultEvent(2, null));
        this.viewModel.resultEvent.setValue(new ResultEvent(-1280, null));
    }

    @Override
    public void onNext(Object t) {
        ApiResponse response = (ApiResponse) t;
        if (response.m_istatus == 1) {
            BindPhoneViewModel2 bindViewModel = this.viewModel;
            bindViewModel.resultEvent.setValue(new ResultEvent(32, bindViewModel.codeInput.get()));
        } else if (TextUtils.isEmpty(response.m_strMessage)) {
            this.viewModel.resultEvent.setValue(new ResultEvent(768, "认证失败！"));
        } else {
            this.viewModel.resultEvent.setValue(new ResultEvent(768, response.m_strMessage));
        }
    }

    public AuthObserver(BindPhoneViewModel2 vm) {
        super();
        this.viewModel = vm;
    }
}
