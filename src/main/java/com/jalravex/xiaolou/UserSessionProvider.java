package com.jalravex.xiaolou;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import app.api.bean.PeerInfo;
import app.upload2.UserSession;
import com.szyy.chat.R;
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
    public String getAppId() {
        return AppManager.instance.getString(R.string.config_wx_app_id);
    }

    @Override
    public boolean isDebug() {
        return AppManager.instance.getSharedPreferences("agreement", 0).getBoolean("first", true);
    }

    @Override
    public void clearCache() {
        AppManager.instance.getSharedPreferences("agreement", 0).edit().putBoolean("first", false).apply();
    }

    @Override
    public void startService(Context context) {
        AppManager.instance.openQqChat(context);
    }

    @Override
    public void saveUserInfo(PeerInfo info) {
        AppManager.instance.saveUserInfo(info);
    }

    @Override
    public void setUploadParams(PeerInfo info) {
        AppManager.instance.saveUserInfo(info);
    }

    @Override
    public void toMain(Context context) {
        // MainActivity by name, so the session service does not depend on the main screens' build.
        Intent intent = new Intent().setClassName(context, "com.jalravex.xiaolou.v.MainActivity");
        context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void toNextPage(Context context) {
        toMain(context);
    }
}
