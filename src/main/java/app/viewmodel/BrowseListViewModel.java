/*
 * Loads one page of the browse list for the user in userId and reports it through resultEvent.
 * Every reply first posts event 48. For status 1 it then stores the server's page count and posts
 * the list as event 16 for page 1 or event 32 for later pages.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.bean.CallLogData;
import app.util2.ApiClient;
import app.net.request.PagingRequest;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowseListViewModel extends BaseViewModel {
    @Nullable
    public Integer userId;
    public int page = 1;
    /**
     * Starts at 1 and is replaced by each successful reply.
     */
    public int pageCount = 1;

    public final void loadBrowseList(int page) {
        PagingRequest pagingRequest = new PagingRequest();
        {
            pagingRequest.userId = userId;
            pagingRequest.page = page;
        }

        // safeSubscribe wraps the observer so that a callback which throws is handled under
        // RxJava's observer rules.
        ApiClient.getCoverBrowseList(pagingRequest).safeSubscribe(new ApiObserver() {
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
                // Event 48 is posted before the status check, so it fires on every reply, failed
                // ones included.
                resultEvent.setValue(new ResultEvent(48, null));
                if (response.m_istatus != 1) {
                    return;
                }
                CallLogData it = (CallLogData) response.m_object;
                pageCount = it.pageCount;
                // This is the page argument captured by the observer, so a reply is labelled by
                // the page it requested.
                if (page == 1) {
                    resultEvent.setValue(new ResultEvent(16, it.data));
                } else {
                    resultEvent.setValue(new ResultEvent(32, it.data));
                }
            }
        });
    }
}
