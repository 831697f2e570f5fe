/*
 * Reports a request owned by a WithdrawViewModel through its resultEvent. It posts 1 on start and
 * 2 on completion or error. Each response posts 512 when the status is 1, or -1280 otherwise, and
 * both carry m_strMessage.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import app.util.AppUtils;

public final class WithdrawAccountObserver extends ApiObserver {

    public final WithdrawViewModel owner;

    public WithdrawAccountObserver(WithdrawViewModel withdrawViewModel) {
        owner = withdrawViewModel;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        super.onError(throwable);
        AppUtils.sendObjectEvent(2, (Object) null, owner.resultEvent);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        // Only status 1 yields 512; zero, negatives and every other value give -1280, still with
        // the same message field.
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
