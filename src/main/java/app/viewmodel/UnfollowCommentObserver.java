/*
 * Handles an unfollow answer for a CommentViewModel. Status 1 posts 512 with a fixed success text
 * and clears followed. Any other status posts -1280 with the server's message and leaves followed
 * as it was.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

/** Unfollow from the dynamic detail: on success the author shows as not followed. */
public final class UnfollowCommentObserver extends ApiObserver<ApiResponse> {
    public final CommentViewModel viewModel;

    public UnfollowCommentObserver(CommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ApiResponse response) {
        if (response.m_istatus == 1) {
            viewModel.resultEvent.setValue(new ResultEvent(512, "取消关注成功"));
            viewModel.followed.set(false);
        } else {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }
}
