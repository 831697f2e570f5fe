/*
 * Loads one page of the current user's blocked-user list and reports it on resultEvent. Code 1 is
 * posted when the request starts and 2 when it ends, with one result code in between. Page 1 gives
 * 16, later pages give 32, an empty later page gives 48, and a status other than 1 gives -1280
 * with the server message.
 */
package app.viewmodel;

import com.jalravex.xiaolou.AppManager;

import app.api.ApiObserver;
import app.api.response.ListResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.PageSizeRequest;
import app.util.AppUtils;
import app.util2.ApiClient;

import org.jetbrains.annotations.NotNull;

public final class BlackUserListVM extends BaseViewModel {
    public int pageNumber = 1;

    /**
     * Sends the given page with the user id from getPrimaryText(). The observer captures the page
     * argument, so each response is judged by the page it answers and not by pageNumber.
     */
    public final void loadBlackUserList(final int page) {
        PageSizeRequest pageSizeRequest = new PageSizeRequest();
        pageSizeRequest.page = page;
        pageSizeRequest.userId = AppManager.Companion.getPrimaryText().getUserId();
        ApiClient.getBlackUserList(pageSizeRequest).subscribe(new ApiObserver() {

            @Override
            public void onStart() {
                AppUtils.sendObjectEvent(1, null, BlackUserListVM.this.resultEvent);


            }

            @Override
            public void onComplete() {
                AppUtils.sendObjectEvent(2, null, BlackUserListVM.this.resultEvent);

            }


            @Override
            public void onError(@NotNull Throwable e) {
                // Base error handling runs before the closing 2, so a failed request still ends
                // with the same code as a completed one.
                super.onError(e);
                AppUtils.sendObjectEvent(2, null, BlackUserListVM.this.resultEvent);

            }


            @Override
            public void onNext(Object value) {
                ListResponse listResponse = (ListResponse) value;
                if (listResponse.m_istatus == 1) {
                    androidx.lifecycle.MutableLiveData target;
                    ResultEvent resultEvent;
                    // Page 1 always posts 16 with the list, even when the list is empty. From page
                    // 2 on, an empty list posts 48 with no payload in place of 32. For example,
                    // asking for page 3 of a two-page list yields 48.
                    if (page == 1) {
                        target = BlackUserListVM.this.resultEvent;
                        resultEvent = new ResultEvent(16, listResponse.m_object);
                    } else if (listResponse.m_object.isEmpty()) {
                        AppUtils.sendObjectEvent(48, null, BlackUserListVM.this.resultEvent);
                        return;
                    } else {
                        target = BlackUserListVM.this.resultEvent;
                        resultEvent = new ResultEvent(32, listResponse.m_object);

                    }
                    target.setValue(resultEvent);
                    return;
                }
                // Any status other than 1 posts -1280 with the server message in place of a list.
                androidx.lifecycle.MutableLiveData errorTarget = BlackUserListVM.this.resultEvent;
                ResultEvent errorEvent = new ResultEvent(-1280, listResponse.m_strMessage);

                errorTarget.setValue(errorEvent);
            }
        });
    }
}
