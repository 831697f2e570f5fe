/*
 * Loads one page of a target user's private dynamic list for the current holder, sending reqType
 * 0. A request for a page above totalPages sends event 48 instead of calling the API. totalPages
 * starts at 1 and is updated from each successful response, so page 1 can always be requested.
 * Page 1 results post as code 16 and later pages as code 32.
 */
package app.profile.vm;

import app.model.BaseViewModel;

import app.model.ResultEvent;

import app.net.request.PrivateDynamicRequest;

import app.util.AppUtils;

import app.util2.ApiClient;

import app.api.ApiObserver;

import app.api.response.ApiResponse;

import app.api.bean.CallLogData;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class PrivateDynamicViewModel extends BaseViewModel {
    public int targetUserId;
    public int totalPages = 1;
    public int page = 1;

    public final void loadPage(final int pageToLoad) {
        if (pageToLoad > this.totalPages) {
            AppUtils.sendObjectEvent(48, null, this.resultEvent);
        } else {
            PrivateDynamicRequest request =
                    new PrivateDynamicRequest();
            request.userId = AppUtils.getHolderId(AppManager.Companion);
            request.coverUserId = this.targetUserId;
            request.page = pageToLoad;
            request.reqType = 0;
            ApiClient.getPrivateDynamicList(request).subscribe(new ApiObserver<ApiResponse>() {
                @Override
                public void onNext(@NotNull ApiResponse response) {
                    if (response.m_istatus == 1) {
                        if (pageToLoad == 1) {
                            resultEvent.setValue(new ResultEvent(16, ((CallLogData) response.m_object).data));
                        } else {
                            resultEvent.setValue(new ResultEvent(32, ((CallLogData) response.m_object).data));
                        }
                        // totalPages is set after the event is posted. With a pageCount of 3, a
                        // later loadPage(4) sends 48, while loadPage(3) still calls the API.
                        PrivateDynamicViewModel.this.totalPages = ((CallLogData) response.m_object).pageCount;
                    }
                }
            });
        }
    }

    public PrivateDynamicViewModel() {
    }
}
