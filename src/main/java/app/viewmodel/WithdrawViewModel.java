/*
 * Fetches a balance and an account list by user id each time loadBalance runs, and writes the
 * results into observables for binding. The total goes into balance, and the details of a type-0
 * account go into accountId, accountInfo and the button label. Progress goes out through
 * resultEvent as 1 on start and 2 on completion or error.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalravex.xiaolou.AppManager;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.ApiObserver;
import app.api.bean.BalanceResult;
import app.api.bean.BankAccount;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.net.request.UserIdOnlyRequest;
import app.util.AppUtils;
import app.util2.ApiClient;

public final class WithdrawViewModel extends BaseViewModel {
    @Nullable
    public Integer accountId;

    @Nullable
    public Integer selectedAccountId;

    @NotNull
    public final ObservableField<BigDecimal> balance = new ObservableField<>();

    @NotNull
    public final ObservableField<String> withdrawText = new ObservableField<>("提现:\t￥0.00");

    /**
     * accountInfo and bindButtonText keep these starting texts when no type-0 account comes back
     * or the request fails.
     */
    @NotNull
    public final ObservableField<String> accountInfo = new ObservableField<>("您还未绑定提现账号");

    @NotNull
    public final ObservableField<String> bindButtonText = new ObservableField<>("立即绑定");

    public final void loadBalance() {
        UserIdOnlyRequest userIdOnlyRequest = new UserIdOnlyRequest();
        AppManager companion = AppManager.Companion.getInstance();
        userIdOnlyRequest.userId = companion.getUserId();
        ApiClient.getUsableGold(userIdOnlyRequest).subscribe(new ApiObserver() {
            @Override
            public void onStart() {
                AppUtils.sendObjectEvent(1, (Object) null, WithdrawViewModel.this.resultEvent);
            }

            @Override
            public void onComplete() {
                AppUtils.sendObjectEvent(2, (Object) null, WithdrawViewModel.this.resultEvent);
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                super.onError(throwable);
                AppUtils.sendObjectEvent(2, (Object) null, WithdrawViewModel.this.resultEvent);
            }

            @Override
            public void onNext(Object o) {
                ApiResponse response = (ApiResponse) o;
                // A status other than 1 changes nothing and posts no event beyond the start and
                // end codes.
                if (response.m_istatus == 1) {
                    WithdrawViewModel.this.balance.set(((BalanceResult) response.m_object).totalMoney);
                    Iterable data = ((BalanceResult) response.m_object).data;
                    // Each type-0 entry overwrites the one before, so when there are several the
                    // last in the list wins.
                    for (BankAccount account : (Iterable<BankAccount>) data) {
                        // Type 0 is the withdrawal account shown on this screen
                        if (account.t_type == 0) {
                            WithdrawViewModel.this.accountId = account.t_id;
                            // Written regardless of the check below; string concatenation turns a
                            // null name or number into the text null.
                            WithdrawViewModel.this.accountInfo.set(account.t_real_name + "\t" + account.t_account_number);
                            // The label switches only when both parts are non-empty, and nothing
                            // here switches it back.
                            if (!TextUtils.isEmpty(account.t_real_name) && !TextUtils.isEmpty(account.t_account_number)) {
                                WithdrawViewModel.this.bindButtonText.set("修改绑定");
                            }
                        }
                    }
                }
            }
        });
    }
}
