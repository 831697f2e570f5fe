/*
 * Logs the result of a coordinate upload request. A status of 1 logs a success message and any
 * other status logs a failure message. Both use a tag built from the log prefix and the
 * AMapService class. Nothing is logged unless DebugFlags.debugEnabled is set.
 */
package app.callback;

import android.util.Log;

import com.jalravex.xiaolou.location.AMapService;

import app.api.ApiObserver;

import app.debug2.DebugFlags;

import app.util.AppUtils;

import app.api.response.ApiResponse;
public final class CoordinateUploadObserver extends ApiObserver {
    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response == null) {
            throw new NullPointerException("response");
        }
        String tag;
        String message;
        // Only a status of exactly 1 counts as success; 0, negative or any other code takes the
        // failure branch.
        if (response.m_istatus == 1) {
            // The debug check is repeated in each branch, so with debugging off the method returns
            // before any tag or message is built.
            if (!DebugFlags.debugEnabled) {
                return;
            }
            StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            tag = AppUtils.appendDescription((kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AMapService.class), builder);
            message = "上传坐标成功";
        } else {
            if (!DebugFlags.debugEnabled) {
                return;
            }
            StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            tag = AppUtils.appendDescription((kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AMapService.class), builder);
            message = "上传坐标失败";
        }
        Log.d(tag, message.toString());
    }
}
