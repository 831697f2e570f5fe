/*
 * Supplies ActorItem pages from the home page list endpoint with query type 0 to the paging
 * library. Each load method builds a PagedQueryRequest for the user id from AppManager and
 * subscribes to ApiClient.getHomePageList. Each passes data to the paging callback only when the
 * response status is 1. Keys are 1-based page numbers: loadInitial fetches page 1, loadAfter steps
 * up by one and loadBefore steps down by one. loadBefore and loadAfter share totalPages, and
 * loadAfter reports the list's end to operator with event code 48.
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

public final class HomeQuery0DataSource extends PageKeyedDataSource<Integer, ActorItem> {
    /** 发送列表事件 */ 
    @NotNull
    public final EventBus<ResultEvent> operator;
    /** 分页最大数量 */ 
    public int totalPages = 1;
    
    public HomeQuery0DataSource(@NotNull EventBus<ResultEvent> operater) {
        this.operator = operater;
    }

    @Override
    public void loadBefore(@NotNull final LoadParams<Integer> params, @NotNull final LoadCallback<Integer, ActorItem> callback) {
        // A key of 0 or below, such as the 0 that loadInitial gives as the previous key, fetches
        // nothing and calls no callback, so no page before page 1 is loaded.
        if (params.key <= 0) return;
        PagedQueryRequest request = new PagedQueryRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        // Query type 0 is what sets this source apart from the type 2 and type 3 home sources.
        request.queryType = 0;
        request.page = params.key;
        ApiClient.getHomePageList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<ActorItem>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<ActorItem>> response) {
                if (response.m_istatus == 1) {
                    totalPages = response.m_object.pageCount;
                    // The previous key is one below the page just loaded, so page 1 yields 0,
                    // which loadBefore rejects.
                    callback.onResult(response.m_object.data, params.key - 1);
                }
            }});
    }
    
    @Override
    public void loadAfter(@NotNull final LoadParams<Integer> params, @NotNull final LoadCallback<Integer, ActorItem> callback) {
        PagedQueryRequest request = new PagedQueryRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.queryType = 0;
        request.page = params.key;
        ApiClient.getHomePageList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<ActorItem>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<ActorItem>> response) {
                if (response.m_istatus == 1) {
                    // totalPages is 1 until a pageCount has been stored, because loadInitial never
                    // sets it. So the first loadAfter with key 2 finds 2 >= 1 and sends event 48,
                    // and a non-empty page is still delivered below.
                    if (params.key >= totalPages) {
                        AppUtils.sendObjectEvent(48, null, operator);
                    }
                    // An empty page sends event 48 and skips the callback, so no next key is
                    // offered.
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
        request.queryType = 0;
        request.page = 1;
        ApiClient.getHomePageList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<ActorItem>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<ActorItem>> response) {
                if (response.m_istatus == 1) {
                    // Page 1 was loaded, so 0 is given as the previous key and 2 as the next.
                    callback.onResult(response.m_object.data, 0, 2);
                }
            }});
    }

}
