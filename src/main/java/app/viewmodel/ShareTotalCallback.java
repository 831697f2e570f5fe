/*
 * Fills MineProfitVM's observable texts from the share total response. Code 1 is posted at the
 * start of the request and 2 at its end, on that model's resultEvent.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.api.bean.ShareTotal;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class ShareTotalCallback extends ApiObserver {
    public final MineProfitVM viewModel;


    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, null, this.viewModel.resultEvent);

    }

    public ShareTotalCallback(MineProfitVM mineProfitVM) {
        this.viewModel = mineProfitVM;
    }

    @Override
    public void onComplete() {
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);

    }


    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);

    }


    @Override
    public void onNext(Object value) {
        ApiResponse apiResponse = (ApiResponse) value;
        // Any status other than 1 leaves every text as it was.
        if (apiResponse.m_istatus == 1) {
            ObservableField<String> profitTotalText = this.viewModel.profitTotalText;
            StringBuilder sb = new StringBuilder();
            sb.append(((ShareTotal) apiResponse.m_object).profitTotal);
            sb.append("");
            // Appending "" only turns the value into its string form before it is set.
            profitTotalText.set(sb.toString());
            ObservableField<String> peopleCountText = this.viewModel.peopleCountText;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(((ShareTotal) apiResponse.m_object).oneSpreadManCount + ((ShareTotal) apiResponse.m_object).oneSpreadGirlCount);
            sb2.append("");
            peopleCountText.set(sb2.toString());
            // The income text wraps dayIncome between a fixed prefix and a fixed unit suffix.
            this.viewModel.incomeText.set("今日收入" + ((ShareTotal) apiResponse.m_object).dayIncome + "甜星");
            this.viewModel.guildCountText.set(((ShareTotal) apiResponse.m_object).guild + "");
            // The counts get the 人 suffix that MineProfitVM's push methods strip before parsing. A
            // count of 3 becomes "3人" and is later posted back as 3.
            this.viewModel.manCountText.set(((ShareTotal) apiResponse.m_object).oneSpreadManCount + "人");
            this.viewModel.girlCountText.set(((ShareTotal) apiResponse.m_object).oneSpreadGirlCount + "人");
        }
    }
}
