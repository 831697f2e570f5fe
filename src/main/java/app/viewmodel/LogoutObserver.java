/*
 * Handles the reply to a logout request from SettingsViewModel, with loading events 1 and 2 around
 * the call. A failed status posts -1280 with the server message. Whether the call completes or
 * errors, it then hands a fixed logout signature to the UserSession service from AppJoint.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.upload2.UserSession;
import app.model.ResultEvent;
import io.github.prototypez.appjoint.AppJoint;
import org.jetbrains.annotations.NotNull;

public final class LogoutObserver extends ApiObserver {
    public final SettingsViewModel viewModel;

    @Override
    public void onStart() {
        this.viewModel.resultEvent.setValue(new ResultEvent(1, null));
    }

    @Override
    public void onComplete() {
        viewModel.resultEvent.setValue(new ResultEvent(2, null));
        // The same call appears in onError, so this step runs on both ending paths.
        AppJoint.service(UserSession.class).setSignature("退出登录");
    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        viewModel.resultEvent.setValue(new ResultEvent(2, null));
        AppJoint.service(UserSession.class).setSignature("退出登录");
    }

    @Override
    public void onNext(Object t) {
        ApiResponse response = (ApiResponse) t;
        // A successful status posts nothing here. The follow-up work happens in onComplete.
        if (response.m_istatus != 1) {
            this.viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }

    public LogoutObserver(SettingsViewModel vm) {
        super();
        this.viewModel = vm;
    }
}
