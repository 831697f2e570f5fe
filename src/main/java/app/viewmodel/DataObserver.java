/*
 * Relays one list request's lifecycle to an EmptyViewModel's resultEvent. It posts code 1 when the
 * request starts and 2 when it completes or fails. For each response it posts either 16 with the
 * payload object or -1280 with the server message.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.api.response.ListResponse;
import app.model.ResultEvent;
import app.util.AppUtils;

public final class DataObserver extends ApiObserver {

    public final EmptyViewModel owner;

    public DataObserver(EmptyViewModel emptyViewModel) {
        owner = emptyViewModel;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        super.onError(throwable);
        // Posting 2 here as well as in onComplete means code 2 follows either way the request can
        // end.
        AppUtils.sendObjectEvent(2, (Object) null, owner.resultEvent);
    }

    @Override
    public void onNext(Object o) {
        ListResponse response = (ListResponse) o;
        // Only status 1 counts as success; zero, negatives and every other value post the message
        // under -1280 instead.
        if (response.m_istatus == 1) {
            EmptyViewModel emptyViewModel = owner;
            emptyViewModel.resultEvent.setValue(new ResultEvent(16, response.m_object));
            return;
        }
        EmptyViewModel emptyViewModel2 = owner;
        emptyViewModel2.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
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
