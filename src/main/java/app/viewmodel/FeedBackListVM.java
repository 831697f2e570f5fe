/*
 * Pages through the feedback list of the user from AppUtils.getHolderId. It posts 16 for page 1,
 * 32 for later pages, and -1280 with the server message when the status is not 1. The page count
 * from each response limits later calls, and no start or end codes are posted.
 */
package app.viewmodel;

import com.jalravex.xiaolou.AppManager;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.api.bean.CallLogData;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.PageUserRequest;
import app.util.AppUtils;
import app.util2.ApiClient;

public final class FeedBackListVM extends BaseViewModel {
    public int pageCount = 1;
    public int pageNumber = 1;

    public final void loadFeedBackList(final int page) {

        // pageCount starts at 1 and only a response raises it. So page 2 asked before page 1 has
        // answered gets 48 with no request sent. Likewise, with pageCount 3, a request for page 4
        // posts 48 and goes no further.
        if (page > pageCount) {
            AppUtils.sendObjectEvent(48, null, resultEvent);
            return;
        }

        PageUserRequest pageUserRequest = new PageUserRequest();
        pageUserRequest.userId = AppUtils.getHolderId(AppManager.Companion);
        pageUserRequest.page = page;
        ApiClient.getFeedBackList(pageUserRequest).subscribe(new ApiObserver() {

            @Override
            public void onNext(Object value) {
                ApiResponse apiResponse = (ApiResponse) value;
                if (apiResponse.m_istatus == 1) {
                    androidx.lifecycle.MutableLiveData target;
                    ResultEvent resultEvent;
                    if (page == 1) {
                        target = FeedBackListVM.this.resultEvent;
                        resultEvent = new ResultEvent(16, ((CallLogData) apiResponse.m_object).data);
                    } else {
                        target = FeedBackListVM.this.resultEvent;
                        resultEvent = new ResultEvent(32, ((CallLogData) apiResponse.m_object).data);
                    }
                    target.setValue(resultEvent);
                    // The page count is stored after the event is posted, so an observer reacting
                    // to 16 or 32 still sees the previous limit.
                    FeedBackListVM.this.pageCount = ((CallLogData) apiResponse.m_object).pageCount;
                } else {
                    FeedBackListVM.this.resultEvent.setValue(new ResultEvent(-1280, apiResponse.m_strMessage));
                }
            }
        });
    }


}
