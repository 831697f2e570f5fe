/*
 * Passes the greeting-template list to an AutoGreetViewModel. Status 1 posts 64 with the response
 * body as the event data, unchanged, so an empty list is still posted. Any other status posts
 * -1280 with the server's message.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.bean.WhisperingInfo;
import app.api.response.ListResponse;
import app.model.ResultEvent;

/** Hands the greeting templates (getWhisperingList) to the screen as event 64. */
public final class WhisperingListObserver extends ApiObserver<ListResponse<WhisperingInfo>> {
    public final AutoGreetViewModel viewModel;

    public WhisperingListObserver(AutoGreetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ListResponse<WhisperingInfo> response) {
        if (response.m_istatus == 1) viewModel.resultEvent.setValue(new ResultEvent(64, response.m_object));
        else viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
    }
}
