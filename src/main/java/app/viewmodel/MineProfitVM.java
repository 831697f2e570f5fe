/*
 * Holds the texts shown for share earnings. The constructor fires the share-total request, and
 * ShareTotalCallback fills the fields when it answers. pushManCount and pushGirlCount turn the
 * count texts back into numbers and post them on resultEvent with codes 64 and 80.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jalravex.xiaolou.AppManager;

import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.UserIdOnlyRequest;
import app.util2.ApiClient;
import app.common.StringUtils2;

import org.jetbrains.annotations.NotNull;

public final class MineProfitVM extends BaseViewModel {
    @NotNull
    public final ObservableField<String> profitTotalText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> peopleCountText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> incomeText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> guildCountText = new ObservableField<>("");
    /**
     * Starts as "0人" so the push methods have something to parse before any response arrives.
     * ShareTotalCallback writes the same count-then-人 form.
     */
    @NotNull
    public final ObservableField<String> manCountText = new ObservableField<>("0人");
    @NotNull
    public final ObservableField<String> girlCountText = new ObservableField<>("0人");
    @NotNull
    public final ObservableBoolean isGuest = new ObservableBoolean(false);

    public MineProfitVM() {
        // isGuest is true only when getSex() returns 0. It is set once here and not changed later
        // by this class.
        this.isGuest.set(AppManager.Companion.getPrimaryText().getSex() == 0);
        UserIdOnlyRequest userIdOnlyRequest = new UserIdOnlyRequest();
        userIdOnlyRequest.userId = AppManager.Companion.getPrimaryText().getUserId();
        // The callback gets this model and writes into its fields, so the request starts as soon
        // as the model is built.
        ApiClient.getShareTotal(userIdOnlyRequest).subscribe(new ShareTotalCallback(this));
    }

    public final void pushManCount() {
        Integer num;
        androidx.lifecycle.MutableLiveData target = this.resultEvent;
        // The text goes through StringUtils2.replace with 人 and an empty replacement and is then
        // parsed, so "12人" posts 12. A null text posts 0.
        String str = (String) this.manCountText.get();
        if (str != null) {
            num = Integer.valueOf(Integer.parseInt(StringUtils2.replace(str, "人", "", false, 4)));
        } else {
            num = 0;
        }
        target.setValue(new ResultEvent(64, num));
    }

    public final void pushGirlCount() {
        Integer num;
        androidx.lifecycle.MutableLiveData target = this.resultEvent;
        // Same steps as pushManCount, applied to girlCountText, with the number posted under 80;
        // for example, "5人" posts 5.
        String str = (String) this.girlCountText.get();
        if (str != null) {
            num = Integer.valueOf(Integer.parseInt(StringUtils2.replace(str, "人", "", false, 4)));
        } else {
            num = 0;
        }
        target.setValue(new ResultEvent(80, num));
    }
}
