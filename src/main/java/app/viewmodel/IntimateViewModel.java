/*
 * Each call sends one page request for the anchor id held in userId and answers only through
 * resultEvent. The 48 is posted before the status check, so observers end their refresh even on a
 * refused answer, and the list event follows it. loadIntimateList does not compare page with
 * pageCount; it only stores the count from successful answers.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.bean.CallLogData;
import app.api.bean.IntimateUser;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.PageUserRequest;
import app.util2.ApiClient;

/**
 * The intimacy list of an anchor: the users who gave userId the most gold. Page 1 posts 16, later
 * pages 32, every answer or failure 48 (ends the refresh); a refused request also posts -1280.
 */
public final class IntimateViewModel extends BaseViewModel {
    /**
     * Must be set before loadIntimateList, which sends it as the request's userId.
     */
    public int userId;
    public int page = 1;
    public int pageCount = 1;

    public final void loadIntimateList(int page) {
        PageUserRequest request = new PageUserRequest();
        request.userId = userId;
        request.page = page;
        ApiClient.getAnthorIntimateList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<IntimateUser>>>() {
            @Override
            public void onNext(ApiResponse<CallLogData<IntimateUser>> response) {
                resultEvent.setValue(new ResultEvent(48, null));
                if (response.m_istatus != 1) {
                    resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                    return;
                }
                pageCount = response.m_object.pageCount;
                resultEvent.setValue(new ResultEvent(page == 1 ? 16 : 32, response.m_object.data));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // super.onError runs first, then 48 is posted so the screen's refresh ends on
                // failure too.
                resultEvent.setValue(new ResultEvent(48, null));
            }
        });
    }
}
