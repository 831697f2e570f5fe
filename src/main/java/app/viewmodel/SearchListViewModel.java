/*
 * Searches by the text in keyword one page at a time and reports the results as events. An empty
 * keyword posts -1280 asking for input and sends no request. A page beyond the last known
 * pageCount posts 48 instead. Otherwise it sends the keyword, page and current user id, posts
 * events 1 and 2 around loading, and posts page 1 as 16 and later pages as 32 before storing the
 * new page count.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.api.ApiObserver;
import app.api.bean.CallLogData;
import app.util2.ApiClient;
import app.net.request.ConditionPageRequest;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import androidx.databinding.ObservableField;
import com.jalravex.xiaolou.AppManager;
import org.jetbrains.annotations.NotNull;

public final class SearchListViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> keyword = new ObservableField<>("");
    /**
     * Starts at 1, so before any reply only page 1 passes the bound check. Each successful reply
     * replaces it.
     */
    public int pageCount = 1;
    public int page = 1;

    public final void searchList(final int page) {
        if (!TextUtils.isEmpty(keyword.get())) {
            // For example, with pageCount 3, page 4 posts event 48 and sends nothing, while page 3
            // still goes to the server.
            if (page > pageCount) {
                resultEvent.setValue(new ResultEvent(48, null));
                return;
            } else {
                ConditionPageRequest conditionPageRequest = new ConditionPageRequest();
                {
                    conditionPageRequest.condition = keyword.get();
                    conditionPageRequest.page = page;
                    conditionPageRequest.userId = AppManager.Companion.getInstance().getUserId();
                }
                ApiClient.getSearchList(conditionPageRequest).subscribe(new ApiObserver() {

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
                        if (response.m_istatus == 1) {
                            if (page == 1) {
                                resultEvent.setValue(new ResultEvent(16, ((CallLogData) response.m_object).data));
                            } else {
                                resultEvent.setValue(new ResultEvent(32, ((CallLogData) response.m_object).data));
                            }
                            // The count is stored after the list event, so the next call's bound
                            // check uses this reply's count.
                            pageCount = ((CallLogData) response.m_object).pageCount;
                        } else {
                            resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                        }
                    }
                });
            }

        } else {
            resultEvent.setValue(new ResultEvent(-1280, "请输入搜索的内容"));
        }
    }
}
