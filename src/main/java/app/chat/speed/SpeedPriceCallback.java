/*
 * Handles the speed price response for WelraRiaLaunchViewModel, copying the rules text and a
 * two-part price into its observable fields.
 */
package app.chat.speed;

import androidx.databinding.ObservableField;

import app.api.ApiObserver;
import app.api.bean.SpeedPriceData;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

import kotlin.text.StringsKt;

public final class SpeedPriceCallback extends ApiObserver {
    public final WelraRiaLaunchViewModel viewModel;

    public SpeedPriceCallback(WelraRiaLaunchViewModel welraRiaLaunchViewModel) {
        this.viewModel = welraRiaLaunchViewModel;
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        // On a success status the rules text is always copied; a failed status only posts -1280
        // with the server message and changes no field.
        if (response.m_istatus == 1) {
            this.viewModel.speedHint.set(((SpeedPriceData) response.m_object).t_speed_user_rules);
            String t_speed_price = ((SpeedPriceData) response.m_object).t_speed_price;
            // the price field holds two comma-separated values
            if (StringsKt.contains(t_speed_price, ",", false)) {
                ObservableField<String> speedTitle = this.viewModel.speedTitle;
                String t_speed_price2 = ((SpeedPriceData) response.m_object).t_speed_price;
                // For "5,8" the title gets "5" and the price gets "8", each followed by the same
                // unit suffix; a limit of 0 splits on every comma, so only the first two parts are
                // used. With no comma neither field changes.
                speedTitle.set(StringsKt.split(t_speed_price2, new String[]{","}, false, 0).get(0) + "甜星/分钟");
                ObservableField<String> speedPrice = this.viewModel.speedPrice;
                String t_speed_price3 = ((SpeedPriceData) response.m_object).t_speed_price;
                speedPrice.set(StringsKt.split(t_speed_price3, new String[]{","}, false, 0).get(1) + "甜星/分钟");
            }
        } else {
            this.viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }
}
