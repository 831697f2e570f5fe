/*
 * Handles an unfollow answer for a ProfileViewModel. Status 1 posts 512 with a fixed success text
 * and sets followState to 0. Any other status posts -1280 with the server's message and leaves
 * followState unchanged.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

/** Unfollow from a user's profile page: on success the page shows the user as not followed. */
public final class UnfollowResultObserver extends ApiObserver<ApiResponse> {
    public final ProfileViewModel viewModel;

    public UnfollowResultObserver(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ApiResponse response) {
        if (response.m_istatus == 1) {
            viewModel.resultEvent.setValue(new ResultEvent(512, "取消关注成功"));
            viewModel.followState.set(0);
        } else {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }
}
