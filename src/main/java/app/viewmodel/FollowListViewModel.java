/*
 * Requests one page of the current user's follow list, with type 0 and the user id from
 * AppManager, and reports the outcome as result events. Events 1 and 2 mark the start and end of
 * loading. A successful first page goes out as event 16 and a later non-empty page as event 32. A
 * failed status posts -1280 with the server message.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.util2.ApiClient;
import app.net.request.PageTypeRequest;
import app.api.response.ListResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import com.jalravex.xiaolou.AppManager;
import org.jetbrains.annotations.NotNull;

public final class FollowListViewModel extends BaseViewModel {
    public int page = 1;

    public final void loadFollowList(final int page) {
        PageTypeRequest pageTypeRequest = new PageTypeRequest();
        {
            pageTypeRequest.page = page;
            // Type 0 is sent unchanged on every request.
            pageTypeRequest.type = 0;
            AppManager appManager = AppManager.Companion.getInstance();
            pageTypeRequest.userId = appManager.getUserId();
        }

        ApiClient.getCoverFollowList(pageTypeRequest).subscribe(new ApiObserver() {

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
                ListResponse response = (ListResponse) t;
                if (response.m_istatus == 1) {
                    // A first page is posted as event 16 even when empty. Event 48 is only for an
                    // empty later page, for example page 3 coming back with no items.
                    if (page == 1) {
                        resultEvent.setValue(new ResultEvent(16, response.m_object));
                    } else if (!response.m_object.isEmpty()) {
                        resultEvent.setValue(new ResultEvent(32, response.m_object));
                    } else {
                        resultEvent.setValue(new ResultEvent(48, null));
                    }
                } else {
                    resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                }

            }
        });
    }
}
