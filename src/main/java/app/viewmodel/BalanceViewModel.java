/*
 * Holds two bindable text fields and a nullable remark for a balance screen, and starts a
 * usable-gold request as soon as it is built.
 */
package app.viewmodel;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.ApiClient;
import app.net.request.UserIdOnlyRequest;
import app.model.BaseViewModel;
import androidx.databinding.ObservableField;

public final class BalanceViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> goldText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> balanceText = new ObservableField<>("");
    @Nullable
    public String remark;

    /**
     * Each new instance sends one request, using the user id read from AppManager at construction;
     * a BankCardListCallback that holds this view model handles the response.
     */
    public BalanceViewModel() {
        UserIdOnlyRequest userIdOnlyRequest = new UserIdOnlyRequest();
        userIdOnlyRequest.userId = AppManager.Companion.getPrimaryText().getUserId();
        ApiClient.getUsableGold(userIdOnlyRequest).subscribe(new BankCardListCallback(this));
    }
}
