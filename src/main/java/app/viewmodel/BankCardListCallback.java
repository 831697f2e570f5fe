/*
 * Fills a BalanceViewModel from a bank account list response. The request is framed by code 1 and
 * code 2 on that model's resultEvent.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.api.bean.BalanceResult;
import app.api.bean.BankAccount;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class BankCardListCallback extends ApiObserver {
    public final BalanceViewModel viewModel;

    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, null, this.viewModel.resultEvent);

    }

    public BankCardListCallback(BalanceViewModel balanceViewModel) {
        this.viewModel = balanceViewModel;
    }

    @Override
    public void onComplete() {
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);

    }


    /**
     * Runs the base error handling first and then posts 2, as onComplete does. The 2 that closes
     * the 1 from onStart is therefore sent whether the stream ends normally or with an error.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);

    }


    @Override
    public void onNext(Object value) {
        ApiResponse apiResponse = (ApiResponse) value;
        if (apiResponse.m_istatus == 1) {
            // Each account with t_type 0 overwrites balanceText, goldText and remark, and each one
            // sends its own code 16 event. With two such accounts the view gets two events and
            // keeps the second account's values. Accounts of other types are skipped.
            for (BankAccount bankAccount : (Iterable<BankAccount>) ((BalanceResult) apiResponse.m_object).data) {
                if (bankAccount.t_type == 0) {
                    this.viewModel.balanceText.set(bankAccount.t_real_name);
                    this.viewModel.goldText.set(bankAccount.t_account_number);

                    viewModel.remark = bankAccount.qrCode;
                    AppUtils.emitEvent(16, viewModel.remark, this.viewModel.resultEvent);
                }
            }
        }
    }
}
