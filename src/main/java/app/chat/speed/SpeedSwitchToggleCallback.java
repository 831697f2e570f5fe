/*
 * Handles the reply to a request that sets the speed switch: it tracks request progress with
 * events 1 and 2 on the view model's resultEvent, and on success applies the requested value from
 * switchInfo to WelraRiaViewModel and to the "login" preferences.
 */
package app.chat.speed;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.net.request.SwitchValueRequest;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

import androidx.lifecycle.MutableLiveData;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class SpeedSwitchToggleCallback extends ApiObserver {
    public final WelraRiaViewModel viewModel;
    /**
     * The request that was sent; its switchValue is what gets applied, since the response body is
     * not read on success.
     */
    public final SwitchValueRequest switchInfo;

    public SpeedSwitchToggleCallback(WelraRiaViewModel welraRiaViewModel, SwitchValueRequest switchValueRequest) {
        this.viewModel = welraRiaViewModel;
        this.switchInfo = switchValueRequest;
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        MutableLiveData liveData;
        ResultEvent event;
        // A failed status posts -1280 with the server message and leaves both the switch and
        // preferences untouched.
        if (response.m_istatus != 1) {
            liveData = this.viewModel.resultEvent;
            event = new ResultEvent(-1280, response.m_strMessage);
        } else {
            // Only 1 turns the switch on; any other value, such as 0, turns it off.
            if (this.switchInfo.switchValue == 1) {
                this.viewModel.speedSwitch.set(true);
            } else {
                this.viewModel.speedSwitch.set(false);
            }
            Context context = AppManager.Companion.getInstance();
            // Stores the raw requested value. WelraRiaViewModel reads it back as on only when it
            // equals 1.
            int switchValue = this.switchInfo.switchValue;
            SharedPreferences.Editor editor = context.getSharedPreferences("login", 0).edit();
            editor.putInt("t_speed_switch", switchValue);
            editor.apply();
            // Returning here keeps the success path from posting any result event.
            return;
        }
        liveData.setValue(event);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);
    }

    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, null, this.viewModel.resultEvent);
    }

    @Override
    public void onComplete() {
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);
    }
}
