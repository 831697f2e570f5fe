/*
 * Loads pages of a user list filtered by sex and posts the rows through resultEvent. It posts 1 at
 * start and 2 at the end or on error. The class also holds observable text fields for binding.
 * pageCount is refreshed from each successful response and bounds which pages may be requested.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.ApiObserver;
import app.api.bean.CallLogData;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.SexPageRequest;
import app.util.AppUtils;
import app.util2.ApiClient;

public final class SpreadUserViewModel extends BaseViewModel {

    @NotNull
    public final ObservableField<String> fanCount = new ObservableField<>("0");

    @NotNull
    public final ObservableField<String> searchText = new ObservableField<>("");

    @NotNull
    public final ObservableField<String> filterText = new ObservableField<>("");

    public int pageCount = 1;

    public int currentPage = 1;

    /**
     * Starts at -1 and goes into every request as it stands; being nullable, a null value is
     * passed through too.
     */
    @Nullable
    public Integer sex = -1;

    public final void loadSpreadUsers(final int i) {
        // Pages past the known count post 48 with no request; with the starting pageCount of 1,
        // only page 1 or lower passes before a response arrives.
        if (i > this.pageCount) {
            AppUtils.sendObjectEvent(48, (Object) null, this.resultEvent);
            return;
        }
        SexPageRequest sexPageRequest = new SexPageRequest();
        sexPageRequest.page = i;
        sexPageRequest.sex = this.sex;
        sexPageRequest.userId = AppUtils.getHolderId(AppManager.Companion);
        ApiClient.getSpreadUserList(sexPageRequest).subscribe(new ApiObserver() {
            @Override
            public void onStart() {
                AppUtils.sendObjectEvent(1, (Object) null, SpreadUserViewModel.this.resultEvent);
            }

            @Override
            public void onComplete() {
                AppUtils.sendObjectEvent(2, (Object) null, SpreadUserViewModel.this.resultEvent);
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                super.onError(throwable);
                AppUtils.sendObjectEvent(2, (Object) null, SpreadUserViewModel.this.resultEvent);
            }

            @Override
            public void onNext(Object o) {
                ApiResponse response = (ApiResponse) o;
                // A status other than 1 posts no event and leaves pageCount as it was.
                if (response.m_istatus == 1) {
                    // Page 1 rows post under 64 and later pages under 80, so a first page and a
                    // following page arrive as different events.
                    if (i == 1) {
                        SpreadUserViewModel.this.resultEvent.setValue(new ResultEvent(64, ((CallLogData) response.m_object).data));
                    } else {
                        SpreadUserViewModel.this.resultEvent.setValue(new ResultEvent(80, ((CallLogData) response.m_object).data));
                    }
                    SpreadUserViewModel.this.pageCount = ((CallLogData) response.m_object).pageCount;
                }
            }
        });
    }
}
