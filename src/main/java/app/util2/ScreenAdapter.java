/*
 * Rescales display density so that designWidth layout units span the application's screen width in
 * pixels. It writes the same density, scaled density and dpi into both the application and the
 * activity display metrics. The first call records the original densities and registers a callback
 * that refreshes the scaled-density baseline when the font scale changes; later calls reuse those
 * baselines.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenAdapter {

    public static final ScreenAdapter instance = new ScreenAdapter();

    /**
     * Zero means the baselines have not been captured yet, which triggers the one-time setup
     * below.
     */
    public static float baseDensity = 0;
    public static float baseScaledDensity;

    public static void adaptDensity(@NotNull Activity activity, @NotNull final Application application, final float designWidth) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (baseDensity == (float)0) {
            baseDensity = appDisplayMetrics.density;
            baseScaledDensity = appDisplayMetrics.scaledDensity;
            ComponentCallbacks callbacks = (ComponentCallbacks)(new ComponentCallbacks() {
                public void onLowMemory() {
                }

                public void onConfigurationChanged(@Nullable Configuration configuration) {
                    if (configuration != null && configuration.fontScale > 0.0F) {
                        ScreenAdapter.baseScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }

                }
            });
            application.registerComponentCallbacks(callbacks);
        }

        // e.g. 1080 px wide with designWidth 360 gives density 3.0 and densityDpi 480; with
        // baselines 2.75 and 3.025 (font scale 1.1), scaled density becomes 3.025 / 2.75 × 3.0 =
        // 3.3, keeping the user's font scale.
        float targetDensity = (float)appDisplayMetrics.widthPixels / designWidth;
        float targetManyKDensity = baseScaledDensity / baseDensity * targetDensity;
        int targetDensityDpi = (int)(160.0F * targetDensity);
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetManyKDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;
        Resources resources = activity.getResources();
        DisplayMetrics activityDisplayMetrics = resources.getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetManyKDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
