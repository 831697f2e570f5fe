/*
 * Forwards a list request's result into a WithdrawViewModel's resultEvent. It posts 1 on start, 2
 * on completion or error, and 32 with the payload object when the response status is 1.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.api.response.ListResponse;
import app.model.ResultEvent;
import app.util.AppUtils;

public final class InfoObserver extends ApiObserver {

    public final WithdrawViewModel owner;

    public InfoObserver(WithdrawViewModel withdrawViewModel) {
        owner = withdrawViewModel;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        super.onError(throwable);
        AppUtils.sendObjectEvent(2, (Object) null, owner.resultEvent);
    }

    @Override
    public void onNext(Object o) {
        ListResponse response = (ListResponse) o;
        // A response with any other status posts nothing here, so the receiver sees only the start
        // and end codes for it.
        if (response.m_istatus == 1) {
            WithdrawViewModel withdrawViewModel = owner;
            withdrawViewModel.resultEvent.setValue(new ResultEvent(32, response.m_object));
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
