/*
 * Relays a list response to an SVipViewModel's resultEvent as event 16, with event 1 on start and
 * event 2 on completion or error.
 */
package app.chat.setting;

import app.api.ApiObserver;
import app.api.response.ListResponse;
import app.model.ResultEvent;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class RewardRequestCallback extends ApiObserver {
    public final SVipViewModel host;

    @Override
    public void onNext(Object obj) {
        ListResponse response = (ListResponse)obj;
        // Forwards the whole m_object list without checking m_istatus.
        host.resultEvent.setValue(new ResultEvent(16, response.m_object));
    }

    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, null, host.resultEvent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        // Sends the same event 2 as onComplete, so the finish signal goes out on either outcome.
        AppUtils.sendObjectEvent(2, null, host.resultEvent);
    }

    @Override
    public void onComplete() {
        AppUtils.sendObjectEvent(2, null, host.resultEvent);
    }

    public RewardRequestCallback(SVipViewModel viewModel) {
        host = viewModel;
    }
}
