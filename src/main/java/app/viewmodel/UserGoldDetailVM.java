/*
 * Shows a user's gold records for one month, page by page. The constructor labels the month and
 * loads page 1. Each response posts the records and updates the page limit and the balance, income
 * and expense texts. Requests are framed by codes 1 and 2 on resultEvent.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import com.jalravex.xiaolou.AppManager;

import java.util.Calendar;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.api.bean.GoldDetailsPage;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.DateQueryRequest;
import app.util.AppUtils;
import app.util2.ApiClient;

import org.jetbrains.annotations.NotNull;

public final class UserGoldDetailVM extends BaseViewModel {
    @NotNull
    public final ObservableField<String> balanceText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> incomeText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> expendText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> dateText = new ObservableField<>("");
    /**
     * Set once at construction and read both for the label and for each request's year and month.
     * All pages therefore come from the month the model was created in.
     */
    public final Calendar calendar = Calendar.getInstance();
    public int pageCount = 1;
    public int page = 1;

    public UserGoldDetailVM() {
        // Calendar.get(1) is the year and get(2) is the zero-based month, hence the +1. In the
        // third month, get(2) returns 2, so the label and the requests use 3.
        this.dateText.set("" + this.calendar.get(1) + "年" + (this.calendar.get(2) + 1) + "月");
        this.page = 1;
        this.pageCount = 1;
        // Loading begins at construction, so no call is needed to fetch the first page.
        loadUserGoldDetails(1);
    }

    /**
     * The page parameter hides the page field. Loading reads only the argument and leaves the
     * field at 1.
     */
    public final void loadUserGoldDetails(final int page) {
        // Asking beyond pageCount posts 64 and sends no request. pageCount is 1 until a response
        // arrives, so page 2 asked before page 1 answers gets 64.
        if (page > this.pageCount) {
            AppUtils.sendObjectEvent(64, null, this.resultEvent);

            return;
        }
        DateQueryRequest dateQueryRequest = new DateQueryRequest();
        dateQueryRequest.year = this.calendar.get(1);
        dateQueryRequest.month = this.calendar.get(2) + 1;
        dateQueryRequest.page = page;
        dateQueryRequest.userId = AppUtils.getHolderId(AppManager.Companion);
        ApiClient.getUserGoldDetails(dateQueryRequest).subscribe(new ApiObserver() {

            @Override
            public void onStart() {
                AppUtils.sendObjectEvent(1, null, UserGoldDetailVM.this.resultEvent);

            }

            @Override
            public void onComplete() {
                AppUtils.sendObjectEvent(2, null, UserGoldDetailVM.this.resultEvent);

            }


            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppUtils.sendObjectEvent(2, null, UserGoldDetailVM.this.resultEvent);

            }

            @Override
            public void onNext(Object value) {
                ApiResponse apiResponse = (ApiResponse) value;
                if (apiResponse.m_istatus == 1) {
                    androidx.lifecycle.MutableLiveData target;
                    ResultEvent resultEvent;
                    // Page 1 posts 32 and later pages post 48. This differs from the 16 and 32
                    // pair used by the other list models.
                    if (page == 1) {
                        target = UserGoldDetailVM.this.resultEvent;
                        resultEvent = new ResultEvent(32, ((GoldDetailsPage) apiResponse.m_object).data);
                    } else {
                        target = UserGoldDetailVM.this.resultEvent;
                        resultEvent = new ResultEvent(48, ((GoldDetailsPage) apiResponse.m_object).data);
                    }
                    target.setValue(resultEvent);
                    UserGoldDetailVM userGoldDetailVM = UserGoldDetailVM.this;
                    // The Integer page count is unboxed into the int field.
                    Integer num = ((GoldDetailsPage) apiResponse.m_object).pageCount;
                    userGoldDetailVM.pageCount = num;
                    // The balance text is income.add(expend), with both values taken from this
                    // response. The three texts therefore reflect whichever page answered last.
                    UserGoldDetailVM.this.balanceText.set(((GoldDetailsPage) apiResponse.m_object).income.add(((GoldDetailsPage) apiResponse.m_object).expend).toString());
                    UserGoldDetailVM.this.incomeText.set(((GoldDetailsPage) apiResponse.m_object).income.toString());
                    UserGoldDetailVM.this.expendText.set(((GoldDetailsPage) apiResponse.m_object).expend.toString());
                    return;
                }
                UserGoldDetailVM.this.resultEvent.setValue(new ResultEvent(-1280, apiResponse.m_strMessage));
            }
        });
    }


}
