package com.jalravex.xiaolou;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import app.upload2.UserSession;
import io.github.prototypez.appjoint.core.ServiceProvider;

/** The session service of the main module (UserSession through AppJoint). */
@ServiceProvider
public final class UserSessionProvider implements UserSession {

    @Override
    public boolean isCanceled() {
        return false;
    }

    /** The server refused the session (-1010/-1020/-1030): sign out with its message. */
    @Override
    public void setSignature(String message) {
        new Handler(Looper.getMainLooper()).post(() -> AppManager.instance.logout(message));
    }

    @Override
    public String getAppName() {
        try {
            AppManager app = AppManager.instance;
            return String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public String getUserAgent() {
        return AppManager.instance.getPackageName();
    }

    @Override
    public String getToken() {
        return AppManager.instance.getUserInfo().t_token;
    }

    @Override
    public String getTimeout() {
        return "";
    }

    @Override
    public String getWxAppId() {
        return AppManager.instance.getString(com.szyy.chat.R.string.config_wx_app_id);
    }

    @Override
    public int getAppId() {
        return AppManager.instance.getUserId();
    }
}
