/*
 * Handles the answer to a follow sent from a profile. Status 1 posts 512 with a fixed message and
 * sets followState to 1. Any other status posts -1280 with the server message and leaves
 * followState unchanged.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

/** Follow from a user's profile page: on success the page shows the user as followed. */
public final class FollowResultObserver extends ApiObserver<ApiResponse> {
    public final ProfileViewModel viewModel;

    public FollowResultObserver(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ApiResponse response) {
        if (response.m_istatus == 1) {
            viewModel.resultEvent.setValue(new ResultEvent(512, "关注成功"));
            viewModel.followState.set(1);
        } else {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }
}
