/*
 * Handles a request owned by a SettingsViewModel. Both ways it can end, completion or error, post
 * code 2 and set the UserSession signature, looked up through AppJoint, to a fixed text. Code 1 is
 * posted at start, and a response whose status is not 1 also posts -1280 with its message.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import app.upload2.UserSession;
import app.util.AppUtils;
import io.github.prototypez.appjoint.AppJoint;

public final class LogoutObserver2 extends ApiObserver {

    public final SettingsViewModel owner;

    public LogoutObserver2(SettingsViewModel settingsViewModel) {
        owner = settingsViewModel;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        super.onError(throwable);
        owner.resultEvent.setValue(new ResultEvent(2, (Object) null));
        ((UserSession) AppJoint.service(UserSession.class)).setSignature("注销退出");
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        // Status 1 posts nothing here; what follows a successful call happens in onComplete.
        if (response.m_istatus != 1) {
            owner.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }

    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, (Object) null, owner.resultEvent);
    }

    @Override
    public void onComplete() {
        owner.resultEvent.setValue(new ResultEvent(2, (Object) null));
        ((UserSession) AppJoint.service(UserSession.class)).setSignature("注销退出");
    }
}
