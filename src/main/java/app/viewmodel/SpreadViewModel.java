/*
 * On construction, asks the server for the signed-in user's promotion totals and share rules,
 * using one shared request. It puts the answers into three observable strings for binding.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.api.bean.ShareTotal;
import app.api.bean.SpreadRules;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.net.request.UserIdOnlyRequest;
import app.util2.ApiClient;

/** The earnings page (EarnMoneyActivity): my promotion income, how many I invited, and the share rules. */
public final class SpreadViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> profitTotal = new ObservableField<>("0");
    @NotNull
    public final ObservableField<String> spreadCount = new ObservableField<>("0");
    @NotNull
    public final ObservableField<String> awardRules = new ObservableField<>("");

    /**
     * Both requests start in the constructor, so every new instance fetches again. The two answers
     * may land in either order, since each writes only its own fields.
     */
    public SpreadViewModel() {
        UserIdOnlyRequest request = new UserIdOnlyRequest();
        request.userId = AppManager.Companion.getInstance().getUserId();
        ApiClient.getShareTotal(request).subscribe(new ApiObserver<ApiResponse<ShareTotal>>() {
            @Override
            public void onNext(ApiResponse<ShareTotal> response) {
                // A status other than 1 leaves the initial "0" values in place.
                if (response.m_istatus != 1) return;
                profitTotal.set(String.valueOf(response.m_object.profitTotal));
                // The invited count is the sum of the two counts: 3 and 4 give "7".
                spreadCount.set(String.valueOf(response.m_object.oneSpreadManCount + response.m_object.oneSpreadGirlCount));
            }
        });
        ApiClient.getSpreadAward(request).subscribe(new ApiObserver<ApiResponse<SpreadRules>>() {
            @Override
            public void onNext(ApiResponse<SpreadRules> response) {
                // Rules are joined one per line, so [a, b] becomes "a\nb". A null rule list leaves
                // the text empty.
                if (response.m_istatus == 1 && response.m_object.rules != null) awardRules.set(TextUtils.join("\n", response.m_object.rules));
            }
        });
    }
}
