/*
 * Loads one page of the current user's cover follow list, with the request type fixed at 1, and
 * reports it on resultEvent. The request is framed by codes 1 and 2. Results use 16 for page 1, 32
 * for a non-empty later page, 48 for an empty later page, and -1280 with the server message
 * otherwise.
 */
package app.viewmodel;

import com.jalravex.xiaolou.AppManager;

import app.api.ApiObserver;
import app.api.response.ListResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.PageTypeRequest;
import app.util.AppUtils;
import app.util2.ApiClient;

import org.jetbrains.annotations.NotNull;

public final class CoverFollowListVM extends BaseViewModel {
    public int pageNumber = 1;

    public final void loadCoverFollowList(final int page) {
        PageTypeRequest pageTypeRequest = new PageTypeRequest();
        pageTypeRequest.page = page;
        // The type is always 1 here; only the page and the user id from getPrimaryText() vary
        // between calls.
        pageTypeRequest.type = 1;
        pageTypeRequest.userId = AppManager.Companion.getPrimaryText().getUserId();
        ApiClient.getCoverFollowList(pageTypeRequest).subscribe(new ApiObserver() {

            @Override
            public void onStart() {
                AppUtils.sendObjectEvent(1, null, CoverFollowListVM.this.resultEvent);
            }

            @Override
            public void onComplete() {
                AppUtils.sendObjectEvent(2, null, CoverFollowListVM.this.resultEvent);

            }


            @Override
            public void onError(@NotNull Throwable e) {
                // The base handler runs first, and then 2 is posted. A stream ends with either
                // onComplete or onError, so 2 follows 1 on both paths.
                super.onError(e);
                AppUtils.sendObjectEvent(2, null, CoverFollowListVM.this.resultEvent);


            }


            @Override
            public void onNext(Object value) {
                ListResponse listResponse = (ListResponse) value;
                if (listResponse.m_istatus == 1) {
                    androidx.lifecycle.MutableLiveData target;
                    ResultEvent resultEvent;
                    // An empty first page still posts 16, so the view gets an empty list rather
                    // than the end code. For pages 2 and up, an empty list posts 48 with no
                    // payload, for example when page 4 of a three-page list is asked for.
                    if (page == 1) {
                        target = CoverFollowListVM.this.resultEvent;
                        resultEvent = new ResultEvent(16, listResponse.m_object);

                    } else if (listResponse.m_object.isEmpty()) {
                        AppUtils.sendObjectEvent(48, null, CoverFollowListVM.this.resultEvent);
                        return;
                    } else {
                        target = CoverFollowListVM.this.resultEvent;
                        resultEvent = new ResultEvent(32, listResponse.m_object);

                    }
                    target.setValue(resultEvent);
                    return;
                }
                // With a status other than 1, the server message replaces the list, under code
                // -1280.
                androidx.lifecycle.MutableLiveData errorTarget = CoverFollowListVM.this.resultEvent;
                ResultEvent errorEvent = new ResultEvent(-1280, listResponse.m_strMessage);

                errorTarget.setValue(errorEvent);
            }
        });
    }
}
