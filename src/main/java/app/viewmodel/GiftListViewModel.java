/*
 * Fetches the gift list for the id held in userId and posts it through resultEvent. Only onNext is
 * overridden, so start, completion and errors get ApiObserver's default handling.
 */
package app.viewmodel;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.api.bean.GiftListData;
import app.util2.ApiClient;
import app.net.request.UserIdOnlyRequest;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;

import org.jetbrains.annotations.Nullable;

public final class GiftListViewModel extends BaseViewModel {
    /**
     * Must be set before loadGiftList; it is copied into the request unchanged, null included.
     */
    @Nullable
    public Integer userId;

    public final void loadGiftList() {
        UserIdOnlyRequest userIdOnlyRequest = new UserIdOnlyRequest();
        userIdOnlyRequest.userId = userId;
        ApiClient.getAnthorGiftList(userIdOnlyRequest).safeSubscribe(new ApiObserver() {
            @Override
            public void onNext(Object _t) {
                ApiResponse t = (ApiResponse) _t;
                // Code 32 is sent for every response before the status check, so on success it
                // comes before code 16, and on failure it is the only event.
                AppUtils.sendObjectEvent(32, null, resultEvent);
                if (t.m_istatus == 1) {
                    resultEvent.setValue(new ResultEvent(16, ((GiftListData) t.m_object).data));
                }
            }
        });
    }
}
