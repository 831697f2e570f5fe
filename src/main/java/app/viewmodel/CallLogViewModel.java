/*
 * Loads a user's call log one page at a time and reports progress and results as resultEvent
 * codes. loadCallLog checks the requested page against pageCount. Every successful response
 * overwrites pageCount, so later calls are limited by the latest page total from the server. Page
 * 1 and later pages use different result codes, so the observer can tell a reload from an append.
 */
package app.viewmodel;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.api.bean.CallLogData;
import app.util2.ApiClient;
import app.net.request.PageUserRequest;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;

public final class CallLogViewModel extends BaseViewModel {
    /**
     * Starts at 1, so only page 1 can be requested until a response reports the real total.
     */
    public int pageCount = 1;
    public int currentPage = 1;

    public final void loadCallLog(final int i) {
        // Asking past the last page sends code 48 and makes no request; e.g. after a response with
        // pageCount 3, loadCallLog(4) only sends 48.
        if (i > pageCount) {
            AppUtils.sendObjectEvent(48, null, resultEvent);
        } else {
            PageUserRequest pageUserRequest = new PageUserRequest();
            pageUserRequest.userId = AppUtils.getHolderId(AppManager.Companion);
            pageUserRequest.page = i;
            ApiClient.getCallLog(pageUserRequest).subscribe(new ApiObserver() {
                @Override
                public void onStart() {
                    AppUtils.sendObjectEvent(1, null, resultEvent);
                }

                @Override
                public void onComplete() {
                    AppUtils.sendObjectEvent(2, null, resultEvent);
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    super.onError(e);
                    AppUtils.sendObjectEvent(2, null, resultEvent);
                }

                @Override
                public void onNext(Object _response) {
                    ApiResponse response = (ApiResponse) _response;
                    if (response.m_istatus == 1) {
                        // the first page replaces the list, later pages are appended
                        if (i == 1) {
                            resultEvent.setValue(new ResultEvent(16, ((CallLogData) response.m_object).data));
                        } else {
                            resultEvent.setValue(new ResultEvent(32, ((CallLogData) response.m_object).data));
                        }
                        // Updated only after the list event is set, so the total from this
                        // response applies to the next call.
                        pageCount = ((CallLogData) response.m_object).pageCount;
                    } else {
                        resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                    }
                }
            });
        }
    }
}
