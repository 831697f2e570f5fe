/*
 * Observes a like request for a CommentViewModel, sending code 1 at the start and code 2 at the
 * end. On success it shows the follow control and marks the data item as praised.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.api.response.ApiResponse;
public final class LikeCallback extends ApiObserver {
    public final CommentViewModel viewModel;

    public LikeCallback(CommentViewModel viewModel) {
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
        // Only status 1 is acted on; any other status sends no outcome event, so the observer sees
        // only code 2 from onComplete.
        if (response.m_istatus == 1) {
            AppUtils.sendStringEvent(512, "点赞成功", viewModel.resultEvent);
            viewModel.followVisible.set(true);
            viewModel.getData().isPraise = 1;
        }
    }
}
