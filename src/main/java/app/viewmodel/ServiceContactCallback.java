/*
 * Saves service contact values from a status-1 response into the "key_qq" shared preferences. When
 * DebugFlags.debugEnabled is set, it also logs the received bean. Any other status leaves the
 * stored values unchanged.
 */
package app.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.vm.SplashVM;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.api.bean.ServiceQq;
import app.debug2.DebugFlags;
import app.util.AppUtils;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

public final class ServiceContactCallback extends ApiObserver {

    @Override
    public void onNext(Object value) {
        ApiResponse apiResponse = (ApiResponse) value;
        if (apiResponse.m_istatus == 1) {
            AppManager.Companion companion = AppManager.Companion;
            Context primaryText = companion.getPrimaryText();
            ServiceQq serviceContact = (ServiceQq) apiResponse.m_object;
            String str = serviceContact.t_service_qq;
            // Mode 0 is Context.MODE_PRIVATE. Each value gets its own editor and a synchronous
            // commit on the same preference file, so the three writes land one after another. The
            // key "qq" takes t_service_qq, "wx" takes t_service_wx, and "kefuid" takes
            // t_customer_idcard.
            SharedPreferences.Editor edit = primaryText.getSharedPreferences("key_qq", 0).edit();
            edit.putString("qq", str);
            edit.commit();
            Context primaryText2 = companion.getPrimaryText();
            String str2 = ((ServiceQq) apiResponse.m_object).t_service_wx;
            SharedPreferences.Editor edit2 = primaryText2.getSharedPreferences("key_qq", 0).edit();
            edit2.putString("wx", str2);
            edit2.commit();
            Context primaryText3 = companion.getPrimaryText();
            String str3 = ((ServiceQq) apiResponse.m_object).t_customer_idcard;
            SharedPreferences.Editor edit3 = primaryText3.getSharedPreferences("key_qq", 0).edit();
            edit3.putString("kefuid", str3);
            edit3.commit();
            // The log text is the 客服qq prefix followed by the bean's toString. It is built even
            // when debug logging is off.
            StringBuilder sb = new StringBuilder();
            sb.append("客服qq");
            sb.append((ServiceQq) apiResponse.m_object);
            String sb2 = sb.toString();
            if (DebugFlags.debugEnabled) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("GLOBL_LOG_PREFIX-->");
                // The tag comes from AppUtils.appendDescription, given SplashVM's Kotlin class and
                // the prefix builder.
                Log.d(AppUtils.appendDescription((ClassReference) Reflection.getOrCreateKotlinClass(SplashVM.class), sb3), sb2.toString());
            }
        }
    }
}
