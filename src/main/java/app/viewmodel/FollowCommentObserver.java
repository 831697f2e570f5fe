/*
 * Handles the answer to a follow sent from the dynamic detail. Status 1 posts 512 with a fixed
 * message and sets the view model's followed flag. Any other status posts -1280 with the server
 * message and leaves the flag as it was.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

/** Follow from the dynamic detail: on success the author shows as followed. */
public final class FollowCommentObserver extends ApiObserver<ApiResponse> {
    public final CommentViewModel viewModel;

    public FollowCommentObserver(CommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ApiResponse response) {
        if (response.m_istatus == 1) {
            viewModel.resultEvent.setValue(new ResultEvent(512, "关注成功"));
            viewModel.followed.set(true);
        } else {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }
}
