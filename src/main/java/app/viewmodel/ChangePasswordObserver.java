/*
 * Handles the reply to a password change made from LoginViewModel, with loading events 1 and 2
 * around the call. A failed status posts -1280 with the server message. On success the user is
 * logged out through AppManager with a message asking them to sign in again.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import com.jalravex.xiaolou.AppManager;
import org.jetbrains.annotations.NotNull;

public final class ChangePasswordObserver extends ApiObserver {
    public final LoginViewModel viewModel;

    @Override
    public void onStart() {
        viewModel.resultEvent.setValue(new ResultEvent(1, null));
    }

    @Override
    public void onComplete() {
        viewModel.resultEvent.setValue(new ResultEvent(2, null));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        viewModel.resultEvent.setValue(new ResultEvent(2, null));
    }

    @Override
    public void onNext(Object t) {
        ApiResponse response = (ApiResponse) t;
        if (response.m_istatus != 1) {
            this.viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        } else {
            // On success no result event is posted, and the logout call is the only outcome.
            AppManager.Companion.getInstance().logout("修改成功，请重新登录");
        }
    }

    public ChangePasswordObserver(LoginViewModel vm) {
        super();
        this.viewModel = vm;
    }
}
