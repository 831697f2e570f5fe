/*
 * Reports a request owned by a TextViewModel through its resultEvent. It posts 1 on start and 2 on
 * completion or error. For each response it posts 64 with no payload when the status is 1, or
 * -1280 with the server message otherwise.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import app.util.AppUtils;

public final class SubmitObserver extends ApiObserver {

    public final TextViewModel owner;

    public SubmitObserver(TextViewModel textViewModel) {
        owner = textViewModel;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        super.onError(throwable);
        AppUtils.sendObjectEvent(2, (Object) null, owner.resultEvent);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response.m_istatus == 1) {
            // Success carries no payload, so the receiver gets only the code.
            AppUtils.sendObjectEvent(64, (Object) null, owner.resultEvent);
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
