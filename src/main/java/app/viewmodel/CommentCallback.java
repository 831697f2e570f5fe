/*
 * Observes a comment submission for a CommentViewModel. It sends code 1 when the request starts
 * and code 2 when it ends, and reports the outcome as a success notice (code 512) or a failure
 * notice (code -1280).
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

public final class CommentCallback extends ApiObserver {
    public final CommentViewModel viewModel;

    public CommentCallback(CommentViewModel viewModel) {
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
        // The failure notice goes out before code 2 and uses the same fixed text as a rejected
        // status, so a thrown error and a server rejection look alike to the observer.
        AppUtils.sendStringEvent(-1280, "评论失败", viewModel.resultEvent);
        AppUtils.sendObjectEvent(2, null, viewModel.resultEvent);
    }

    @Override
    public void onNext(Object _response) {
        ApiResponse response = (ApiResponse) _response;
        if (response.m_istatus == 1) {
            viewModel.resultEvent.setValue(new ResultEvent(512, "评论成功,请耐心等待审核"));
        } else {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, "评论失败"));
        }
    }
}
