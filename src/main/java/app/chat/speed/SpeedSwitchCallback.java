/*
 * Applies the speed settings response to WelraRiaViewModel and mirrors the switch value into the
 * "login" preferences that the view model's constructor reads.
 */
package app.chat.speed;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiObserver;
import app.api.bean.SpeedSettingData;
import app.api.response.ApiResponse;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jalravex.xiaolou.AppManager;

public final class SpeedSwitchCallback extends ApiObserver {
    public final WelraRiaViewModel viewModel;

    public SpeedSwitchCallback(WelraRiaViewModel welraRiaViewModel) {
        this.viewModel = welraRiaViewModel;
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response.m_istatus == 1) {
            ObservableBoolean speedSwitch = this.viewModel.speedSwitch;
            Integer t_speed_switch = ((SpeedSettingData) response.m_object).t_speed_switch;
            boolean enabled = true;
            // The switch shows as on only for a non-null value equal to 1; null, 0 or 2 all show
            // off.
            if (t_speed_switch == null || t_speed_switch.intValue() != 1) {
                enabled = false;
            }
            speedSwitch.set(enabled);
            Context context = AppManager.Companion.getInstance();
            Integer switchValue = ((SpeedSettingData) response.m_object).t_speed_switch;
            SharedPreferences.Editor editor = context.getSharedPreferences("login", 0).edit();
            // A null value removes the key, so the constructor's default of 0 later reads it as
            // off; otherwise the raw integer is stored.
            if (switchValue == null) {
                editor.remove("t_speed_switch");
            } else {
                editor.putInt("t_speed_switch", switchValue);
            }
            editor.apply();
            ObservableField<String> speedRule = this.viewModel.speedRule;
            String rule = ((SpeedSettingData) response.m_object).rule;
            // A missing rule becomes an empty string; a failed status skips this whole block and
            // changes nothing.
            if (rule == null) {
                rule = "";
            }
            speedRule.set(rule);
        }
    }
}
