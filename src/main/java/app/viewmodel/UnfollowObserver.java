/*
 * On a successful unfollow reply, posts event 512 with a success message and sets modeState to 0.
 * Other statuses change nothing, and this class overrides no loading callbacks.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import com.jalravex.xiaolou.vm.ActorInfoVM;

public final class UnfollowObserver extends ApiObserver {
    public final ActorInfoVM viewModel;

    @Override
    public void onNext(Object t) {
        ApiResponse response = (ApiResponse) t;

        if (response.m_istatus == 1) {
            viewModel.resultEvent.setValue(new ResultEvent(512, "取消关注成功"));
            viewModel.modeState.set(0);
        }
    }

    public UnfollowObserver(ActorInfoVM viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
