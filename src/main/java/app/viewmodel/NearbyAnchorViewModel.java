/*
 * Loads one page of a distance-ordered list from ApiClient, using the coordinates and user id held
 * by AppManager, and reports through resultEvent. It posts 1 at start and 2 at the end or on
 * error. pageCount is refreshed from each successful response and bounds which pages may be
 * requested.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.api.bean.CallLogData;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.PageQueryRequest;
import app.util.AppUtils;
import app.util2.ApiClient;

public final class NearbyAnchorViewModel extends BaseViewModel {
    public int currentPage = 1;
    /**
     * Starts at 1 so page 1 passes the bound check before any response has supplied the real
     * count.
     */
    public int pageCount = 1;

    public final void loadNearbyPage(final int nextPage) {
        // A missing latitude or longitude, null or empty as TextUtils.isEmpty treats both, stops
        // the call and posts -1280 with a fixed message instead.
        if (TextUtils.isEmpty(AppManager.Companion.getInstance().getCodeLat()) || TextUtils.isEmpty(AppManager.Companion.getInstance().getCodeLng())) {
            AppUtils.sendStringEvent(-1280, "无法获取定位", resultEvent);
        } else if (nextPage > pageCount) {
            AppUtils.sendObjectEvent(48, (Object) null, resultEvent);
        } else {
            PageQueryRequest request = new PageQueryRequest();
            request.page = nextPage;
            request.userId = AppUtils.getHolderId(AppManager.Companion);
            request.lat = AppManager.Companion.getInstance().getCodeLat();
            request.lng = AppManager.Companion.getInstance().getCodeLng();
            ApiClient.getAnthorDistanceList(request).subscribe(new ApiObserver() {
                @Override
                public void onError(@NotNull Throwable throwable) {
                    super.onError(throwable);
                    AppUtils.sendObjectEvent(2, (Object) null, resultEvent);
                }

                @Override
                public void onNext(Object o) {
                    ApiResponse response = (ApiResponse) o;
                    if (response.m_istatus == 1) {
                        // Page 1 posts its rows under 16 and later pages under 32, so a first page
                        // and a following page reach the receiver as different events.
                        if (nextPage == 1) {
                            resultEvent.setValue(new ResultEvent(16, ((CallLogData) response.m_object).data));
                        } else {
                            resultEvent.setValue(new ResultEvent(32, ((CallLogData) response.m_object).data));
                        }
                        // The count from this response is the bound the next call checks against.
                        NearbyAnchorViewModel.this.pageCount = ((CallLogData) response.m_object).pageCount;
                        return;
                    }
                    resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                }

                @Override
                public void onStart() {
                    AppUtils.sendObjectEvent(1, (Object) null, resultEvent);
                }

                @Override
                public void onComplete() {
                    AppUtils.sendObjectEvent(2, (Object) null, resultEvent);
                }
            });
        }
    }
}
