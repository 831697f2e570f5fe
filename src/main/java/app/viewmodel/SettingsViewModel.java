/*
 * Fills the settings observables once, in the constructor. It reads the installed version name,
 * sums the internal cache directory with the external one when storage is mounted, and formats
 * that total with a unit. It also reads two notification toggles from shared preferences and sets
 * a role flag. Two extra fields expose existing objects under other names for binding.
 */
package app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jalravex.xiaolou.AppManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

import app.livedata.EventBus;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.tools.MyDataCleanManager;

public final class SettingsViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> version = new ObservableField<>("");

    @NotNull
    public final ObservableField<String> cacheSize = new ObservableField<>("");

    @NotNull
    public final ObservableBoolean soundEnabled = new ObservableBoolean(true);

    @NotNull
    public final ObservableBoolean vibrateEnabled = new ObservableBoolean(true);

    @NotNull
    public final ObservableBoolean roleFlag = new ObservableBoolean(false);

    /** The names SettingBinding reads: the anchor flag and the event stream. */
    public final ObservableBoolean isAuthenticated = roleFlag;
    /**
     * Refers to the object resultEvent holds when this initializer runs, which is after the
     * BaseViewModel constructor has finished.
     */
    public final EventBus<ResultEvent> uiEvent = resultEvent;

    /** Closes the screen (event -1). */
    public void finish() {
        postError();
    }

    /**
     * Declares throws Exception because getPackageInfo can throw when the package is not found, so
     * whatever builds this model must handle that.
     */
    public SettingsViewModel() throws Exception {
        this.version.set(AppManager.Companion.getInstance().getPackageManager().getPackageInfo(AppManager.Companion.getInstance().getPackageName(), 0).versionName);

        Context application = AppManager.Companion.getInstance();
        double totalCacheSize = MyDataCleanManager.getDirSize(application.getCacheDir());
        // Only the plain mounted state counts, so read-only or absent external storage adds
        // nothing to the total.
        if (Environment.getExternalStorageState().equals("mounted")) {
            totalCacheSize += MyDataCleanManager.getDirSize(application.getExternalCacheDir());
        }

        // Show the size in the largest unit that keeps the value at or above 1
        double bin = 1024.0;
        double d1 = totalCacheSize / bin;
        String result;
        // Example: 1,536,000 bytes gives d1 = 1500 and total = 1.46484375, and total2 falls below
        // 1, so the MB branch rounds half-up to 1.46MB; under 1024 bytes the raw double shows,
        // e.g. 512.0Byte.
        if (d1 < 1) {
            result = totalCacheSize + "Byte";
        } else {
            double total = d1 / bin;
            if (total < 1) {
                result = (new BigDecimal(Double.toString(d1)).setScale(2, RoundingMode.HALF_UP).toPlainString()) + "KB";
            } else {
                double total2 = total / bin;
                if (total2 < 1) {
                    result = (new BigDecimal(Double.toString(total)).setScale(2, RoundingMode.HALF_UP).toPlainString()) + "MB";
                } else {
                    double total3 = total2 / bin;
                    if (total3 < 1) {
                        result = (new BigDecimal(Double.toString(total2)).setScale(2, RoundingMode.HALF_UP).toPlainString()) + "GB";
                    } else {
                        result = (new BigDecimal(total3).setScale(2, RoundingMode.HALF_UP).toPlainString()) + "TB";
                    }
                }
            }
        }

        cacheSize.set(result);
        // Missing keys default to true, so both toggles start on until false has been stored.
        SharedPreferences tipPrefs = AppManager.Companion.getInstance().getSharedPreferences("key_tip", Context.MODE_PRIVATE);
        soundEnabled.set(tipPrefs.getBoolean("tip_sound", true));
        vibrateEnabled.set(tipPrefs.getBoolean("tip_vibrate", true));

        // Only role 1 sets the flag; any other value leaves it false.
        roleFlag.set(AppManager.Companion.getInstance().getRole() == 1);
    }
}
