/*
 * Loads the home page list with one fixed request: page 1, query type 4 and size 4, for the
 * current user from AppManager. Events 1 and 2 mark the start and end of loading, and an error
 * also ends with event 2. A successful reply posts the returned list as event 16, and a failed
 * status posts -1280 with the server message.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.bean.CallLogData;
import app.util2.ApiClient;
import app.net.request.PagedQueryRequest;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import com.jalravex.xiaolou.AppManager;
import org.jetbrains.annotations.NotNull;

public final class HomePageViewModel extends BaseViewModel {


    public final void loadHomePage() {
        PagedQueryRequest pagedQueryRequest = new PagedQueryRequest();
        {
            // No paging state is kept, so every call asks for the same first page of four items.
            pagedQueryRequest.page = 1;
            pagedQueryRequest.queryType = 4;
            pagedQueryRequest.size = 4;
            AppManager appManager = AppManager.Companion.getInstance();
            pagedQueryRequest.userId = appManager.getUserId();
        }
        ApiClient.getHomePageList(pagedQueryRequest).subscribe(new ApiObserver() {

            @Override
            public void onStart() {
                resultEvent.setValue(new ResultEvent(1, null));
            }

            @Override
            public void onComplete() {
                resultEvent.setValue(new ResultEvent(2, null));
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                resultEvent.setValue(new ResultEvent(2, null));
            }

            @Override
            public void onNext(Object t) {
                ApiResponse response = (ApiResponse) t;
                if (response.m_istatus == 1) {
                    // Only the data list is forwarded, and the page count in the reply is not
                    // read.
                    CallLogData callLogData = (CallLogData) response.m_object;
                    resultEvent.setValue(new ResultEvent(16, callLogData.data));
                } else {
                    resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                }
            }
        });
    }
}
