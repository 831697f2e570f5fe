/*
 * Static helpers for Java callers: pixel conversion and screen width from the context's display
 * metrics, and thin wrappers over Kotlin standard library functions. Aliases such as dp2px,
 * screenWidth, runLazy and safeLazy each delegate to one implementation.
 */
package app.common;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class StringUtils2 {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the truncating cast rounds to the nearest pixel for positive values:
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // Kotlin's lazy runs the initializer once, synchronized, on the first read of value.
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> runLazy(Function0<? extends T> initializer) {
        return lazy(initializer);
    }

    public static <T> Lazy<T> safeLazy(Function0<? extends T> initializer) {
        return lazy(initializer);
    }

    // mask: the Kotlin default-argument bits of the callers; ignoreCase is always given.
    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean isSamePhone(String a, String b, boolean ignoreCase) {
        // Null-safe: two nulls count as equal, and one null never equals a string.
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static int checkRadix(int radix) {
        // Returns radix when it lies in 2..36 and throws IllegalArgumentException otherwise.
        return CharsKt.checkRadix(radix);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
