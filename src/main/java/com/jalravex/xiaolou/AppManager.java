/*
 * In onCreate, records itself as the process-wide instance, gives the network client its key and
 * base URL from string resources, tracks the resumed activity, and only then starts the AppJoint
 * modules. It caches the signed-in user, read lazily as JSON from the user_info preferences and
 * written back on save. It also keeps the last coordinates reported by AMapService. Every static
 * getter, Companion method and Session.get reads the same instance field, so all give null until
 * onCreate has run.
 */
package com.jalravex.xiaolou;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;
import app.api.bean.PeerInfo;
import app.ui.image.TextProvider;
import app.upload2.ChatNavigator;
import app.upload2.LoginService;
import app.util2.ApiClient;
import app.util2.GsonUtils;
import com.szyy.chat.R;
import io.github.prototypez.appjoint.AppJoint;
import io.github.prototypez.appjoint.core.AppSpec;

/**
 * The app's main Application: points the network layer at the server of the settings
 * (res/values/config.xml), hands onCreate to the module applications, keeps the signed-in user and
 * the activity on top. Reached as {@code AppManager.Companion}/{@code companion}, {@code instance},
 * {@code Session.get()} and the static getters, which all give the one instance.
 */
@AppSpec
public class AppManager extends Application {
    public static AppManager instance;
    public static AppManager userPersist;
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    private PeerInfo userInfo;
    private Activity topActivity;
    private String codeLat = "";
    private String codeLng = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Both fields are set first, so module code started by AppJoint.onCreate below already
        // finds the application.
        instance = this;
        userPersist = this;
        // The provider reads the resources on every call: the RSA key string is the primary text
        // and the base URL is the secondary one.
        ApiClient.init(new TextProvider() {
            @Override
            public String getPrimaryText() {
                return getString(R.string.config_rsa_public_key);
            }

            @Override
            public String getSecondaryText() {
                return getString(R.string.config_base_url);
            }
        });
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            // A resumed activity becomes the top one. A paused activity stays recorded until
            // another resumes or it is destroyed.
            public void onActivityResumed(Activity a) { topActivity = a; }
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            // Cleared only when the recorded activity itself is destroyed, so destroying a
            // background activity leaves the current one in place.
            public void onActivityDestroyed(Activity a) { if (topActivity == a) topActivity = null; }
        });
        AppJoint.onCreate(this);
    }

    /** The signed-in user, or an empty one (t_id 0) when nobody is signed in. */
    public PeerInfo getUserInfo() {
        // Loaded once per process, then served from the cache. With no stored JSON, a new empty
        // PeerInfo is cached instead.
        if (userInfo == null) {
            String json = prefs().getString("user", null);
            userInfo = json == null ? new PeerInfo() : GsonUtils.GSON.fromJson(json, PeerInfo.class);
        }
        return userInfo;
    }

    public void saveUserInfo(PeerInfo info) {
        userInfo = info;
        // commit writes synchronously, so the stored copy is on disk when this returns.
        prefs().edit().putString("user", GsonUtils.GSON.toJson(info)).commit();
    }

    /** Signs out: IM, the stored user, then the login screen with {@code msg}. */
    public void logout(String msg) {
        // IM sign-out runs first. Then the stored user is removed and the cache is cleared, so the
        // next getUserInfo builds an empty user. The login screen opens last.
        AppJoint.service(ChatNavigator.class).logout2();
        prefs().edit().remove("user").commit();
        userInfo = null;
        AppJoint.service(LoginService.class).navigateToLogin(msg);
    }

    /** Opens the chat with customer service, whose IM id getServiceQQ stored. */
    public void openQqChat(Context context) {
        String kefuId = getKefuId();
        if (TextUtils.isEmpty(kefuId)) {
            Toast.makeText(context, R.string.no_customer_service, Toast.LENGTH_SHORT).show();
            return;
        }
        // The stored id must be a decimal integer, since parseInt throws otherwise. 10000 is taken
        // off, so a stored "10025" opens chat id 25.
        AppJoint.service(ChatNavigator.class).openChat(context, getString(R.string.customer_service), Integer.parseInt(kefuId) - 10000);
    }

    public int getUserId() { return getUserInfo().t_id; }
    public int getSex() { return getUserInfo().t_sex; }
    public int getRole() { return getUserInfo().t_role; }
    public int getVip() { return getUserInfo().t_is_vip; }
    public int getSvip() { return getUserInfo().t_is_svip; }
    public String getPhone() { return getUserInfo().phone; }
    public String getHeadImgUrl() { return getUserInfo().t_handImg; }
    /**
     * Read from key_qq on every call, giving "" when absent, which openQqChat treats as no
     * customer service.
     */
    public String getKefuId() { return getSharedPreferences("key_qq", 0).getString("kefuid", ""); }
    public Activity getTopActivity() { return topActivity; }
    public String getCodeLat() { return codeLat; }
    public String getCodeLng() { return codeLng; }

    /**
     * Both values are empty strings until the first location fix arrives.
     */
    public void setCoordinate(String lat, String lng) {
        codeLat = lat;
        codeLng = lng;
    }

    private SharedPreferences prefs() {
        return getSharedPreferences("user_info", 0);
    }

    /** The Mine tab's header states, read from the stored user: anchor (t_role 1), sex, SVIP and VIP (0 = is one). */
    public int getVerifyState() { return getRole(); }
    /**
     * getVerifyState and getAnchorState both return t_role. getDisplayState returns t_sex,
     * getReviewState t_is_svip and getPromptState t_is_vip.
     */
    public int getAnchorState() { return getRole(); }
    public int getDisplayState() { return getSex(); }
    public int getReviewState() { return getSvip(); }
    public int getPromptState() { return getVip(); }

    public static AppManager getInstance() { return instance; }
    public static AppManager getSession() { return instance; }
    public static AppManager getPrimaryText() { return instance; }
    public static AppManager getAppContext() { return instance; }

    /** Kotlin-style holder of the one instance. */
    public static final class Companion {
        public AppManager getInstance() { return instance; }
        public AppManager getSession() { return instance; }
        public AppManager getPrimaryText() { return instance; }
        public AppManager getHolder() { return instance; }
        public AppManager get() { return instance; }
        public AppManager getAppContext() { return instance; }
    }

    public static final class Session {
        public static AppManager get() { return instance; }
    }
}
