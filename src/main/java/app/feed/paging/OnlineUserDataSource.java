/*
 * Loads OnlineUser pages for the paging library from ApiClient.getOnlineUserList. Each load sends
 * a SearchRequest with search type 1, the user id from AppManager and a page number. Each passes
 * the page's data on only when the response status is 1. loadInitial fetches page 1, loadAfter
 * moves forward one page and loadBefore moves back one page. An empty forward page is reported to
 * operator with event code 48 instead of being delivered. There is no page count, so the end of
 * the list is detected only by an empty page.
 */
package app.feed.paging;

import app.api.ApiObserver;
import app.util2.ApiClient;
import app.livedata.EventBus;
import app.net.request.SearchRequest;
import app.model.ResultEvent;
import app.util.AppUtils;

import app.api.response.ApiResponse;
import app.api.bean.CallLogData;
import app.api.bean.OnlineUser;
import com.jalravex.xiaolou.AppManager;

import androidx.paging.PageKeyedDataSource;

import org.jetbrains.annotations.NotNull;

/**
 * 在线用户列表分页数据
 */
public final class OnlineUserDataSource extends PageKeyedDataSource<Integer, OnlineUser> {
    /**
     * Receives event code 48 from loadAfter when a forward page comes back empty.
     */
    @NotNull
    public final EventBus<ResultEvent> operator;

    public OnlineUserDataSource(@NotNull EventBus<ResultEvent> operater) {
        this.operator = operater;
    }

    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull final LoadCallback<Integer, OnlineUser> callback) {
        // A key of 0 or below fetches nothing and calls no callback. loadInitial gives 0 as the
        // previous key, so nothing before page 1 is requested.
        if (params.key <= 0) return;
        SearchRequest request = new SearchRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.page = params.key;
        // All three loads use search type 1, so every page comes from the same query.
        request.searchType = 1;
        ApiClient.getOnlineUserList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<OnlineUser>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<OnlineUser>> response) {
                if (response.m_istatus == 1) {
                    // The previous key is one below the loaded page, for example page 2 gives 1.
                    callback.onResult(response.m_object.data, params.key - 1);
                }
            }});
    }
    
    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull final LoadCallback<Integer, OnlineUser> callback) {
        SearchRequest request = new SearchRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.page = params.key;
        request.searchType = 1;
        ApiClient.getOnlineUserList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<OnlineUser>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<OnlineUser>> response) {
                if (response.m_istatus == 1) {
                    // On an empty page the callback is not called, so no next key is handed back
                    // and forward loading stops after event 48.
                    if (response.m_object.data.isEmpty()) {
                        AppUtils.sendObjectEvent(48, null, operator);
                    } else callback.onResult(response.m_object.data, params.key + 1);
                }
            }});
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull final LoadInitialCallback<Integer, OnlineUser> callback) {
        SearchRequest request = new SearchRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.page = 1;
        request.searchType = 1;
        ApiClient.getOnlineUserList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<OnlineUser>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<OnlineUser>> response) {
                if (response.m_istatus == 1) {
                    // The previous key 0 and the next key 2 surround the loaded page 1.
                    callback.onResult(response.m_object.data, 0, 2);
                }
            }});
    }

}
