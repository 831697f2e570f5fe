/*
 * Pages are 1-based: loadInitial fetches page 1 and hands the pager 2 as the next key, and each
 * loadAfter fetches its key and hands back key + 1, so key 3 loads page 3 and sets 4. loadBefore
 * does nothing, so the list only grows forward.
 */
package app.feed.paging;

import app.api.ApiObserver;
import app.util2.ApiClient;
import app.livedata.EventBus;
import app.net.request.QueryPageRequest;
import app.model.ResultEvent;
import app.util.AppUtils;

import app.api.response.ApiResponse;
import app.api.bean.CallLogData;
import app.api.bean.MaterialBean;
import com.jalravex.xiaolou.AppManager;

import androidx.paging.PageKeyedDataSource;

/**
 * Pages of the short-video list (getVideoList, all types) for the discover video tab.
 */
public final class PagedMessageDataSource extends PageKeyedDataSource<Integer, MaterialBean> {
    /**
     * Receives the end-of-data event from loadAfter.
     */
    public final EventBus<ResultEvent> operator;

    public PagedMessageDataSource(EventBus<ResultEvent> operator) {
        this.operator = operator;
    }

    /**
     * Every request carries the signed-in user's id from AppManager and queryType -1, and the
     * given observer gets the reply.
     */
    private void load(int page, ApiObserver<ApiResponse<CallLogData<MaterialBean>>> observer) {
        QueryPageRequest request = new QueryPageRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.queryType = -1;
        request.page = page;
        ApiClient.getVideoList(request).subscribe(observer);
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, MaterialBean> callback) {
        load(1, new ApiObserver<ApiResponse<CallLogData<MaterialBean>>>() {
            @Override
            public void onNext(ApiResponse<CallLogData<MaterialBean>> response) {
                // A reply whose m_istatus is not 1 delivers nothing to the pager, and errors are
                // only logged by ApiObserver.
                if (response.m_istatus == 1) {
                    callback.onResult(response.m_object.data, 0, 2);
                }
            }});
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, MaterialBean> callback) {
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, MaterialBean> callback) {
        // params.key is the page number the previous load handed back.
        load(params.key, new ApiObserver<ApiResponse<CallLogData<MaterialBean>>>() {
            @Override
            public void onNext(ApiResponse<CallLogData<MaterialBean>> response) {
                if (response.m_istatus == 1) {
                    // An empty page ends paging: 48 tells the fragment there is no more data.
                    if (response.m_object.data.isEmpty()) {
                        AppUtils.sendObjectEvent(48, null, operator);
                    } else callback.onResult(response.m_object.data, params.key + 1);
                }
            }});
    }
}
