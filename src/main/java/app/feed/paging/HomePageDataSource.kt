/*
 * Supplies the home feed to Android Paging as a page-keyed source, fetching each page with
 * queryType 1 for the current session's user. The initial load asks for page 1, puts three empty
 * ActorItem entries at the front of its data and sets keys 0 and 2 around it. Later loads request
 * params.key and pass key + 1 or key - 1 on. pageCount from each response is kept in a field that
 * loadAfter reads to decide when to send event 64 to stateHolder. Responses whose m_istatus is not
 * 1 produce no callback.
 */
package app.feed.paging

import androidx.paging.PageKeyedDataSource
import app.api.ApiObserver
import app.api.response.ApiResponse
import app.api.response.ListItem
import app.api.bean.ActorItem
import app.livedata.EventBus
import app.model.ResultEvent
import app.net.request.PagedQueryRequest
import app.util.AppUtils
import app.util2.ApiClient
import com.jalravex.xiaolou.AppManager

private typealias CallLogData = app.api.bean.CallLogData<ListItem>

class HomePageDataSource(
    val stateHolder: EventBus<ResultEvent>
) : PageKeyedDataSource<Int, ListItem>() {

    // Starts at 1 and is overwritten by each successful response; loadAfter compares the requested
    // key against the value stored from an earlier response.
    var pageCount = 1

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ListItem>
    ) {
        val request = PagedQueryRequest()
        request.userId = AppManager.getSession().getUserId()
        request.queryType = 1
        request.page = 1
        ApiClient.getHomePageList(request).safeSubscribe(object : ApiObserver<ApiResponse<*>>() {
            override fun onNext(apiResponse: ApiResponse<*>) {
                if (apiResponse.m_istatus == 1) {
                    pageCount = (apiResponse.m_object as CallLogData).pageCount
                    // Three header items are prepended in either case
                    if ((apiResponse.m_object as CallLogData).data.size > 3) {
                        (apiResponse.m_object as CallLogData).data.add(0, ActorItem())
                        (apiResponse.m_object as CallLogData).data.add(0, ActorItem())
                        (apiResponse.m_object as CallLogData).data.add(0, ActorItem())
                    } else {
                        (apiResponse.m_object as CallLogData).data.add(0, ActorItem())
                        (apiResponse.m_object as CallLogData).data.add(0, ActorItem())
                        (apiResponse.m_object as CallLogData).data.add(0, ActorItem())
                    }
                    // Previous key 0 and next key 2: loadBefore ignores key 0, and the next
                    // loadAfter requests page 2.
                    callback.onResult((apiResponse.m_object as CallLogData).data, 0, 2)
                }
            }
        })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListItem>) {
        // With key 0 from the initial load nothing earlier is fetched and the callback is not
        // called, so no page is delivered before page 1.
        if (params.key <= 0) {
            return
        }

        val request = PagedQueryRequest()
        request.userId = AppManager.getSession().getUserId()
        request.queryType = 1
        request.page = params.key
        ApiClient.getHomePageList(request).safeSubscribe(object : ApiObserver<ApiResponse<*>>() {
            override fun onNext(apiResponse: ApiResponse<*>) {
                if (apiResponse.m_istatus == 1) {
                    pageCount = (apiResponse.m_object as CallLogData).pageCount
                    callback.onResult(
                        (apiResponse.m_object as CallLogData).data,
                        params.key - 1
                    )
                }
            }
        })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ListItem>
    ) {
        val request = PagedQueryRequest()
        request.userId = AppManager.getSession().getUserId()
        request.queryType = 1
        request.page = params.key
        ApiClient.getHomePageList(request).safeSubscribe(object : ApiObserver<ApiResponse<*>>() {
            override fun onNext(apiResponse: ApiResponse<*>) {
                if (apiResponse.m_istatus == 1) {
                    // With pageCount 3, for example, loading key 3 sends event 64 and still
                    // delivers page 3 with next key 4.
                    if (params.key >= pageCount) {
                        AppUtils.sendObjectEvent(64, null, stateHolder)
                    }

                    val data = (apiResponse.m_object as CallLogData).data
                    // An empty page sends event 64 instead of invoking the callback, and pageCount
                    // keeps its previous value because the update sits only in the non-empty
                    // branch.
                    if (data.isEmpty()) {
                        AppUtils.sendObjectEvent(64, null, stateHolder)
                    } else {
                        callback.onResult(data, params.key + 1)
                        pageCount = (apiResponse.m_object as CallLogData).pageCount
                    }
                }
            }
        })
    }
}
