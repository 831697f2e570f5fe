/*
 * Loads the follow list one page at a time for the user id taken from AppManager and hands each
 * page to the inherited resultEvent LiveData.
 */
package app.chat.list;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.util2.ApiClient;
import app.api.bean.CallLogData;
import app.net.request.PageUserRequest;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;

import androidx.lifecycle.MutableLiveData;

import com.jalravex.xiaolou.AppManager;

public final class FollowListViewModel extends BaseViewModel {

    public int pageCount;
    public int pageSize;

    public FollowListViewModel() {
        // Starting at 1 lets the first request for page 1 pass the guard in loadFollowList before
        // the server has reported any page count.
        this.pageCount = 1;
        this.pageSize = 1;
    }

    public final void loadFollowList(final int page) {
        // Pages past the last known count post event 48 and send no request; after a response
        // reporting pageCount 3, a call for page 4 stops here.
        if (page > this.pageCount) {
            AppUtils.sendObjectEvent(48, null, resultEvent);
            return;
        }
        final PageUserRequest pageUserRequest = new PageUserRequest();
        pageUserRequest.page = page;
        pageUserRequest.userId = AppUtils.getHolderId(AppManager.Companion);
        ApiClient.getFollowList(pageUserRequest).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                ApiResponse response = (ApiResponse) o;
                MutableLiveData liveData;
                ResultEvent event;
                if (response.m_istatus == 1) {
                    // Page 1 posts event 16 and later pages post 32, both carrying the response's
                    // data; a non-1 status posts nothing and leaves pageCount unchanged.
                    if (page == 1) {
                        liveData = FollowListViewModel.this.resultEvent;
                        event = new ResultEvent(16, ((CallLogData) response.m_object).data);
                    } else {
                        liveData = FollowListViewModel.this.resultEvent;
                        event = new ResultEvent(32, ((CallLogData) response.m_object).data);
                    }
                    liveData.setValue(event);
                    FollowListViewModel.this.pageCount = ((CallLogData) response.m_object).pageCount;
                }
            }
        });
    }
}
