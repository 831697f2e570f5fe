/*
 * Implements the UserSession service that other modules reach through AppJoint. Nearly every
 * answer comes from AppManager.instance: the cached user, flags from preference files, resource
 * strings, and main-module screens started by class name through start. Dialogs are either built
 * directly or created by class name through the fragment factory. Every method expects
 * AppManager.onCreate to have run already.
 */
package com.jalravex.xiaolou;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.api.ApiObserver;
import app.api.bean.PeerInfo;
import app.api.response.ApiResponse;
import app.net.request.CoverUserIdRequest;
import app.ui.dialog3.GuardGiftDialog;
import app.upload2.UserSession;
import app.util2.ApiClient;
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
        // Posted to the main looper, so sign-out and the login screen run on the UI thread
        // whatever thread reported the refusal.
        new Handler(Looper.getMainLooper()).post(() -> AppManager.instance.logout(message));
    }

    @Override
    public String getAppName() {
        try {
            AppManager app = AppManager.instance;
            // Returns the installed versionCode as text, such as "42", or "" if the package is not
            // found.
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
    public int getAppId() {
        return getUserId();
    }

    @Override
    public int getUserId() {
        return AppManager.instance.getUserId();
    }

    @Override
    public PeerInfo getUserInfo() {
        return AppManager.instance.getUserInfo();
    }

    @Override
    public boolean isLoggedIn() {
        // Signed in means a positive id, so the empty user with t_id 0 counts as signed out.
        return getUserId() > 0;
    }

    @Override
    public String getOfficialImId() {
        return AppManager.instance.getKefuId();
    }

    @Override
    public int getRetryCount() {
        // Returns the drawable resource id R.mipmap.tianxing.
        return R.mipmap.tianxing;
    }

    @Override
    public boolean getIsHttps() {
        // Reads tip_sound from key_tip, which is true until something stores false.
        return AppManager.instance.getSharedPreferences("key_tip", Context.MODE_PRIVATE).getBoolean("tip_sound", true);
    }

    @Override
    public boolean getIsUploading() {
        // Reads tip_vibrate from key_tip, which is true until something stores false.
        return AppManager.instance.getSharedPreferences("key_tip", Context.MODE_PRIVATE).getBoolean("tip_vibrate", true);
    }

    @Override
    public void saveToken(Context context, String balance) {
        // Opens ChongZhiActivity with the given text as its balance extra.
        start(context, "ChongZhiActivity", "balance", balance);
    }

    @Override
    public void setListener(FragmentManager fm) {
        // The dialog is created by class name through the fragment manager's factory and shown
        // without a tag.
        show(fm, "app.ui.dialog3.BalanceNotEnoughDialog");
    }

    @Override
    public void shouHu(FragmentManager fm, int actorId, String tag) {
        GuardGiftDialog dialog = new GuardGiftDialog();
        dialog.targetUserId = actorId;
        dialog.show(fm, tag);
    }

    @Override
    public void sandian(FragmentManager fm, int userId, String tag) {
        Activity activity = AppManager.instance.getTopActivity();
        // With no resumed activity there is nothing to host the dialog, so the call does nothing.
        if (activity == null) return;
        // Item 0 opens TouSuActivity with idCard set to the user id plus 10000, so 25 gives
        // "10025". Item 1 sends addBlackUser and toasts the server's message whatever the status.
        new AlertDialog.Builder(activity).setItems(new String[]{"举报", "拉黑"}, (d, which) -> {
            if (which == 0) {
                start(activity, "TouSuActivity", "idCard", String.valueOf(userId + 10000));
                return;
            }
            CoverUserIdRequest request = new CoverUserIdRequest();
            request.userId = getUserId();
            request.cover_userId = userId;
            ApiClient.addBlackUser(request).subscribe(new ApiObserver<ApiResponse>() {
                @Override
                public void onNext(ApiResponse r) {
                    android.widget.Toast.makeText(activity, r.m_strMessage, android.widget.Toast.LENGTH_SHORT).show();
                }
            });
        }).show();
    }

    @Override
    public void init(Context context, int actorId) {
        // Opens ActorInfoActivity, whose initViews reads this actorId extra.
        start(context, "ActorInfoActivity", "actorId", actorId);
    }

    @Override
    public void initSdk(Context context, int userId) {
        start(context, "UserInfoActivity", "userId", userId);
    }

    /** Screens of the main module, by name: the chat module does not link them. */
    private static void start(Context context, String screen, String key, java.io.Serializable value) {
        Intent intent = new Intent().setClassName(context, "com.jalravex.xiaolou.v." + screen).putExtra(key, value);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK before startActivity can
        // launch a screen.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void show(FragmentManager fm, String dialog) {
        ((DialogFragment) fm.getFragmentFactory().instantiate(DialogFragment.class.getClassLoader(), dialog)).show(fm, null);
    }

    @Override
    public String getWxAppId() {
        return AppManager.instance.getString(R.string.config_wx_app_id);
    }

    @Override
    public boolean isDebug() {
        // Reads first from the agreement preferences, which is true until clearCache stores false.
        return AppManager.instance.getSharedPreferences("agreement", 0).getBoolean("first", true);
    }

    @Override
    public void clearCache() {
        // apply updates memory at once and writes to disk later, so the next isDebug already
        // returns false.
        AppManager.instance.getSharedPreferences("agreement", 0).edit().putBoolean("first", false).apply();
    }

    @Override
    public void startService(Context context) {
        // Delegates to openQqChat, which shows a toast instead when no customer-service id is
        // stored.
        AppManager.instance.openQqChat(context);
    }

    @Override
    public void saveUserInfo(PeerInfo info) {
        AppManager.instance.saveUserInfo(info);
    }

    @Override
    public void setUploadParams(PeerInfo info) {
        // Same as saveUserInfo: replaces and persists the cached user.
        AppManager.instance.saveUserInfo(info);
    }

    @Override
    public void toMain(Context context) {
        // MainActivity by name, so the session service does not depend on the main screens' build.
        Intent intent = new Intent().setClassName(context, "com.jalravex.xiaolou.v.MainActivity");
        // NEW_TASK together with CLEAR_TASK discards the current back stack, so MainActivity
        // becomes the only screen.
        context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void toNextPage(Context context) {
        toMain(context);
    }
}
