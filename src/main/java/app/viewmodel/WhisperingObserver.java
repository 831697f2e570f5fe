/*
 * Sets an AutoGreetViewModel's autoGreetText to the returned greeting's content. A failed status
 * or a missing body changes nothing and posts no event.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.bean.HelloStatus;
import app.api.response.ApiResponse;

/** Shows the greeting now sent (getWhispering). */
public final class WhisperingObserver extends ApiObserver<ApiResponse<HelloStatus>> {
    public final AutoGreetViewModel viewModel;

    public WhisperingObserver(AutoGreetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ApiResponse<HelloStatus> response) {
        if (response.m_istatus == 1 && response.m_object != null) viewModel.autoGreetText.set(response.m_object.t_content);
    }
}
