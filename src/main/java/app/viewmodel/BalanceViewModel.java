package app.viewmodel;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.ApiClient;
import app.net.request.UserIdOnlyRequest;
import app.model.BaseViewModel;
import b.k.k_2;

public final class BalanceViewModel extends BaseViewModel {
    @NotNull
    public final k_2<String> goldText = new k_2<>("");
    @NotNull
    public final k_2<String> balanceText = new k_2<>("");
    @Nullable
    public String remark;

    /**
     * The usable-gold request runs once per instance, in the constructor; both texts stay empty
     * until the callback sets them.
     */
    public BalanceViewModel() {
        UserIdOnlyRequest userIdOnlyRequest = new UserIdOnlyRequest();
        userIdOnlyRequest.userId = AppManager.Companion.getPrimaryText().getUserId();
        ApiClient.getUsableGold(userIdOnlyRequest).e(new BankCardListCallback(this));
    }
}
