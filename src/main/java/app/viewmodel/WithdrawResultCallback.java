/*
 * Reports a withdrawal request's outcome on a BalanceViewModel's resultEvent. Code 1 is posted at
 * the start and 2 at the end, with 512 or -1280 in between.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class WithdrawResultCallback extends ApiObserver {
    public final BalanceViewModel viewModel;

    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, null, this.viewModel.resultEvent);

    }

    public WithdrawResultCallback(BalanceViewModel balanceViewModel) {
        this.viewModel = balanceViewModel;
    }

    @Override
    public void onComplete() {
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Base error handling runs first, and then 2 is posted, so the view gets the closing code
        // on failure too.
        super.onError(e);
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);

    }

    @Override
    public void onNext(Object value) {
        ApiResponse apiResponse = (ApiResponse) value;
        androidx.lifecycle.MutableLiveData target;
        ResultEvent resultEvent;
        // Both outcomes carry the server message as payload, so the view gets text either way.
        // Status 1 selects 512, and any other status selects -1280.
        if (apiResponse.m_istatus == 1) {
            target = this.viewModel.resultEvent;
            resultEvent = new ResultEvent(512, apiResponse.m_strMessage);
        } else {
            target = this.viewModel.resultEvent;
            resultEvent = new ResultEvent(-1280, apiResponse.m_strMessage);
        }
        target.setValue(resultEvent);
    }
}
