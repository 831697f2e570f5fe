/*
 * Feeds ActorItem pages from the home page list endpoint with query type 3 into the paging
 * library. Every load method sends a PagedQueryRequest for the user id from AppManager through
 * ApiClient.getHomePageList. Each hands results to the paging callback only when the response
 * status is 1. Page keys are 1-based numbers: loadInitial loads page 1, loadAfter moves forward
 * one page and loadBefore moves back one page. loadAfter notifies operator with event code 48 when
 * no further page is expected.
 */
package app.feed.paging;

import app.api.ApiObserver;
import app.util2.ApiClient;
import app.livedata.EventBus;
import app.net.request.PagedQueryRequest;
import app.model.ResultEvent;
import app.util.AppUtils;

import app.api.response.ApiResponse;
import app.api.bean.ActorItem;
import app.api.bean.CallLogData;
import com.jalravex.xiaolou.AppManager;

import androidx.paging.PageKeyedDataSource;

import org.jetbrains.annotations.NotNull;

public final class HomeQuery3DataSource extends PageKeyedDataSource<Integer, ActorItem> {
    /**
     * Receives event code 48 from loadAfter when the list reaches its end.
     */
    @NotNull
    public final EventBus<ResultEvent> operator;
    /**
     * Holds the server pageCount from the last loadBefore or non-empty loadAfter. It starts at 1,
     * and loadInitial leaves it unchanged.
     */
    public int totalPages = 1;
    
    public HomeQuery3DataSource(@NotNull EventBus<ResultEvent> operater) {
        this.operator = operater;
    }

    @Override
    public void loadBefore(@NotNull final LoadParams<Integer> params, @NotNull final LoadCallback<Integer, ActorItem> callback) {
        // A key of 0 or below, such as the 0 that loadInitial gives as the previous key, loads
        // nothing and calls no callback.
        if (params.key <= 0) return;
        PagedQueryRequest request = new PagedQueryRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        // Query type 3 is the only value that sets this source apart from the type 0 and type 2
        // home sources.
        request.queryType = 3;
        request.page = params.key;
        ApiClient.getHomePageList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<ActorItem>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<ActorItem>> response) {
                if (response.m_istatus == 1) {
                    totalPages = response.m_object.pageCount;
                    callback.onResult(response.m_object.data, params.key - 1);
                }
            }});
    }
    
    @Override
    public void loadAfter(@NotNull final LoadParams<Integer> params, @NotNull final LoadCallback<Integer, ActorItem> callback) {
        PagedQueryRequest request = new PagedQueryRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.queryType = 3;
        request.page = params.key;
        ApiClient.getHomePageList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<ActorItem>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<ActorItem>> response) {
                if (response.m_istatus == 1) {
                    // Before any pageCount has been stored the limit is 1, so the first forward
                    // load with key 2 sends event 48, and a non-empty page is still delivered
                    // below.
                    if (params.key >= totalPages) {
                        AppUtils.sendObjectEvent(48, null, operator);
                    }
                    // An empty page sends event 48 and withholds the callback, so no further key
                    // is requested.
                    if (response.m_object.data.isEmpty()) {
                        AppUtils.sendObjectEvent(48, null, operator);
                    } else { 
                        callback.onResult(response.m_object.data, params.key + 1);
                        totalPages = response.m_object.pageCount;
                    }
                }
            }});
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull final LoadInitialCallback<Integer, ActorItem> callback) {
        PagedQueryRequest request = new PagedQueryRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.queryType = 3;
        request.page = 1;
        ApiClient.getHomePageList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<ActorItem>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<ActorItem>> response) {
                if (response.m_istatus == 1) {
                    // Page 1 is loaded, so the previous key is 0 and the next key is 2.
                    callback.onResult(response.m_object.data, 0, 2);
                }
            }});
    }

}
