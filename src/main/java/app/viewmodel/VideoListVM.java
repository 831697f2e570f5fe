/*
 * Pages through the video list of the user from AppUtils.getHolderId, with queryType -1. It posts
 * 16 for page 1, 32 for later pages, and -1280 with the server message when the status is not 1.
 * maxPage from each response bounds later calls, and no start or end codes are posted.
 */
package app.viewmodel;

import com.jalravex.xiaolou.AppManager;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.api.bean.CallLogData;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.QueryPageRequest;
import app.util.AppUtils;
import app.util2.ApiClient;

public final class VideoListVM extends BaseViewModel {
    public int maxPage = 1;
    public int pageCount = 1;

    public final void loadVideoList(final int page) {

        // The bound is maxPage, not pageCount. It starts at 1, so page 2 asked before the first
        // response posts 48 and sends nothing. With maxPage 4, a request for page 5 does the same.
        if (page > maxPage) {
            AppUtils.sendObjectEvent(48, null, resultEvent);
            return;
        }
        QueryPageRequest queryPageRequest = new QueryPageRequest();
        queryPageRequest.userId = AppUtils.getHolderId(AppManager.Companion);
        queryPageRequest.page = page;
        queryPageRequest.queryType = -1;
        ApiClient.getVideoList(queryPageRequest).subscribe(new ApiObserver() {


            @Override
            public void onNext(Object value) {
                ApiResponse apiResponse = (ApiResponse) value;
                if (apiResponse.m_istatus == 1) {
                    androidx.lifecycle.MutableLiveData target;
                    ResultEvent resultEvent;
                    if (page == 1) {
                        target = VideoListVM.this.resultEvent;
                        resultEvent = new ResultEvent(16, ((CallLogData) apiResponse.m_object).data);
                    } else {
                        target = VideoListVM.this.resultEvent;
                        resultEvent = new ResultEvent(32, ((CallLogData) apiResponse.m_object).data);
                    }
                    target.setValue(resultEvent);
                    // maxPage is updated after the event is posted, so observers of that event
                    // still see the previous bound.
                    VideoListVM.this.maxPage = ((CallLogData) apiResponse.m_object).pageCount;
                } else {
                    VideoListVM.this.resultEvent.setValue(new ResultEvent(-1280, apiResponse.m_strMessage));
                }
            }
        });
    }




}
