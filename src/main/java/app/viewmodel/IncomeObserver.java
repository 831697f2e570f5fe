/*
 * Reports one request's lifecycle through a ProfileStepViewModel's resultEvent. It posts 1 on
 * start and 2 on completion or error. For each response it posts 512 when the status is 1, and
 * -1280 otherwise.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import app.util.AppUtils;

public final class IncomeObserver extends ApiObserver {

    public final ProfileStepViewModel owner;

    public IncomeObserver(ProfileStepViewModel profileStepViewModel) {
        owner = profileStepViewModel;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        super.onError(throwable);
        AppUtils.sendObjectEvent(2, (Object) null, owner.resultEvent);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        // Both branches pass m_strMessage, so a receiver can tell success from failure only by the
        // event code, never by the payload.
        if (response.m_istatus == 1) {
            owner.resultEvent.setValue(new ResultEvent(512, response.m_strMessage));
        } else {
            owner.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }

    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, (Object) null, owner.resultEvent);
    }

    @Override
    public void onComplete() {
        AppUtils.sendObjectEvent(2, (Object) null, owner.resultEvent);
    }
}
