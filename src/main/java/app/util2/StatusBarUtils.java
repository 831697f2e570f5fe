/*
 * Colours a window's status bar, either from a resolved colour or from a colour resource, or makes
 * it transparent with the content drawn beneath. Every route goes through setColor.
 */
package app.util2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

public final class StatusBarUtils {

    // dark: dark status bar icons, for a light bar colour.
    public static void setStatusBarColor(Activity activity, boolean dark, int color) {
        Window window = activity.getWindow();
        setColor(window, color);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }

    public static void setStatusBarColor(Window window, int colorRes) {
        setColor(window, ContextCompat.getColor(window.getContext(), colorRes));
    }

    // The content is laid out under a transparent status bar.
    public static void setTransparent(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        setColor(window, Color.TRANSPARENT);
    }

    private static void setColor(Window window, int color) {
        // setStatusBarColor takes effect only when the window draws system bar backgrounds and
        // translucent status is off, so both flags are changed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
