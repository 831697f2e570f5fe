/*
 * Provides the user's DynamicItem<DynamicFile> entries in pages for the paging library from
 * ApiClient.getUserDynamicList. Every load sends a ListRequest with request type 0, the user id
 * from AppManager and a page number. Each delivers the page's data only on response status 1.
 * loadInitial loads page 1, loadAfter moves up by one and loadBefore moves down by one. An empty
 * forward page sends event code 48 to operator instead of a result. The initial page is given a
 * blank first item, so that entry appears only at the top of the list.
 */
package app.feed.paging;

import app.api.ApiObserver;
import app.util2.ApiClient;
import app.livedata.EventBus;
import app.net.request.ListRequest;
import app.model.ResultEvent;
import app.util.AppUtils;

import app.api.response.ApiResponse;
import app.api.bean.CallLogData;
import app.api.bean.DynamicFile;
import app.api.bean.DynamicItem;
import com.jalravex.xiaolou.AppManager;

import androidx.paging.PageKeyedDataSource;

import org.jetbrains.annotations.NotNull;

/**
 * 当前用户的动态列表分页数据
 */
public final class UserDynamicDataSource extends PageKeyedDataSource<Integer, DynamicItem<DynamicFile>> {
    /**
     * Receives event code 48 from loadAfter when a forward page has no items.
     */
    @NotNull
    public final EventBus<ResultEvent> operator;
    
    public UserDynamicDataSource(@NotNull EventBus<ResultEvent> operater) {
        this.operator = operater;
    }

    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull final LoadCallback<Integer, DynamicItem<DynamicFile>> callback) {
        // Keys of 0 or below request nothing and leave the callback uncalled. loadInitial passes 0
        // as the previous key, so earlier pages are not fetched.
        if (params.key <= 0) return;
        ListRequest request = new ListRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        // Request type 0 is used by all three loads.
        request.reqType = 0;
        request.page = params.key;
        ApiClient.getUserDynamicList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<DynamicItem<DynamicFile>>> response) {
                if (response.m_istatus == 1) {
                    // The previous key is the loaded page minus one, so page 1 gives 0 and
                    // loadBefore stops.
                    callback.onResult(response.m_object.data, params.key - 1);
                }
            }});
    }

    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull final LoadCallback<Integer, DynamicItem<DynamicFile>> callback) {
        ListRequest request = new ListRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.reqType = 0;
        request.page = params.key;
        ApiClient.getUserDynamicList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<DynamicItem<DynamicFile>>> response) {
                if (response.m_istatus == 1) {
                    // An empty page sends event 48 and skips the callback, so no next key is
                    // offered and forward loading ends.
                    if (response.m_object.data.isEmpty()) {
                        AppUtils.sendObjectEvent(48, null, operator);
                    } else callback.onResult(response.m_object.data, params.key + 1);
                }
            }});
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull final LoadInitialCallback<Integer, DynamicItem<DynamicFile>> callback) {
        ListRequest request = new ListRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.reqType = 0;
        request.page = 1;
        ApiClient.getUserDynamicList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>>() {
            @Override
            public void onNext(@NotNull final ApiResponse<CallLogData<DynamicItem<DynamicFile>>> response) {
                if (response.m_istatus == 1) {
                    // 在列表首位插入一个空条目
                    response.m_object.data.add(0, new DynamicItem());
                    // The delivered page 1 holds one more item than the server returned. For
                    // example, 10 fetched entries become 11 with the blank one at index 0,
                    // followed by previous key 0 and next key 2.
                    callback.onResult(response.m_object.data, 0, 2);
                }
            }});
    }

}
