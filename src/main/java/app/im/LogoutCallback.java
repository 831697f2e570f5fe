/*
 * Receives the result of the TIM logout started by ImServiceImpl.logout2 and only writes a debug
 * log line. Neither outcome changes app state or reaches the user. Both methods log only while
 * DebugFlags.enabled is set, and they tag the line with a prefix plus a description of the
 * ImServiceImpl class built by AppUtils.
 */
package app.im;

import android.util.Log;

import app.debug.DebugFlags;

import app.util.AppUtils;

import com.tencent.imsdk.TIMCallBack;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class LogoutCallback implements TIMCallBack {
    @Override
    public void onError(int code, @NotNull String desc) {
        // desc is declared not-null, and a null value throws at once, before the debug flag is
        // checked.
        if (desc == null) {
            throw new NullPointerException("desc");
        }
        DebugFlags flags = DebugFlags.INSTANCE;
        if (DebugFlags.enabled) {
            StringBuilder stringBuilder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            String str = AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(ImServiceImpl.class), stringBuilder);
            String str2 = "TIM logout failed. code: " + code + " errmsg: " + desc;
            Log.d(str, str2.toString());
        }
    }

    @Override
    public void onSuccess() {
        DebugFlags flags = DebugFlags.INSTANCE;
        if (DebugFlags.enabled) {
            StringBuilder stringBuilder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            String str = AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(ImServiceImpl.class), stringBuilder);
            String str2 = "TIM 登出成功";
            Log.d(str, str2.toString());
        }
    }
}
