/*
 * Reports the profile-save request to a ProfileStepViewModel through resultEvent alone: 1 when the
 * request starts, then 2 whenever it ends, whether by answer or by error.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

/** Answer of updatePersonData (the edit-profile save): 512 with the server's message closes the screen, -1280 shows the refusal. */
public final class UpdatePersonDataObserver extends ApiObserver<ApiResponse> {
    public final ProfileStepViewModel viewModel;

    public UpdatePersonDataObserver(ProfileStepViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onStart() {
        viewModel.resultEvent.setValue(new ResultEvent(1, null));
    }

    @Override
    public void onNext(ApiResponse response) {
        // 2 is posted before the outcome, so the screen gets the end event first whatever the
        // status.
        viewModel.resultEvent.setValue(new ResultEvent(2, null));
        viewModel.resultEvent.setValue(new ResultEvent(response.m_istatus == 1 ? 512 : -1280, response.m_strMessage));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The parent's error handling runs first, then 2 is posted; no 512 or -1280 follows an
        // error.
        viewModel.resultEvent.setValue(new ResultEvent(2, null));
    }
}
