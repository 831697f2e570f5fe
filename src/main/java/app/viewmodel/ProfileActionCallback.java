/*
 * Observes a single action request for a PriceListViewModel and brackets it with codes 1 and 2. It
 * reports the server's message as code 512 on status 1, or as code -1280 otherwise.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

public final class ProfileActionCallback extends ApiObserver {
    public final PriceListViewModel viewModel;

    public ProfileActionCallback(PriceListViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, null, viewModel.resultEvent);
    }

    @Override
    public void onComplete() {
        AppUtils.sendObjectEvent(2, null, viewModel.resultEvent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        AppUtils.sendObjectEvent(2, null, viewModel.resultEvent);
    }

    @Override
    public void onNext(Object _response) {
        ApiResponse response = (ApiResponse) _response;
        // Both outcomes pass on m_strMessage as given, so the text the user sees comes wholly from
        // the server.
        if (response.m_istatus == 1) {
            viewModel.resultEvent.setValue(new ResultEvent(512, response.m_strMessage));
        } else {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }
}
