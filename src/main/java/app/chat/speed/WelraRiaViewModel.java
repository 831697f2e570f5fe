/*
 * Holds the speed switch and its rule text, which SpeedSwitchCallback and
 * SpeedSwitchToggleCallback update from server replies.
 */
package app.chat.speed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.BaseViewModel;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class WelraRiaViewModel extends BaseViewModel {

    @NotNull
    public final ObservableField<String> speedRule;
    @NotNull
    public final ObservableBoolean speedSwitch;

    public WelraRiaViewModel() {
        ObservableField<String> ruleField = new ObservableField<>("");
        this.speedRule = ruleField;
        ObservableBoolean switchFlag = new ObservableBoolean(false);
        this.speedSwitch = switchFlag;
        // Restores the switch from the stored "t_speed_switch" value: only 1 means on, and an
        // absent key defaults to 0, so it starts off.
        switchFlag.set(AppManager.Companion.getInstance().getSharedPreferences("login", 0).getInt("t_speed_switch", 0) == 1);
    }
}
