/*
 * Gathers, behind one interface, reads of the signed-in session (token, ids, stored PeerInfo,
 * login state), stored flags and settings, and calls that open screens or dialogs. Every method is
 * abstract, so what each returns or opens rests wholly on the provider bound at runtime. The
 * dialog calls take a FragmentManager and a tag string, and the screen calls take a Context. None
 * of the navigation calls returns a result.
 */
package app.upload2;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import app.api.bean.PeerInfo;

/**
 * The logged-in session and app identity, provided through AppJoint.service(UserSession.class).
 */
public interface UserSession {
    /** True when request and response logging is on. */
    boolean isCanceled();

    /** Stores the server message of a signature failure (status -1010, -1020 or -1030). */
    void setSignature(String message);

    /**
     * getAppName and getUserAgent take no arguments, so their values come wholly from the
     * provider.
     */
    String getAppName();

    String getUserAgent();

    String getToken();

    /** The id of the token, sent as tokenId beside t_token. */
    String getTimeout();

    /** The signed-in user's id (0 when signed out); the chat module's requests send it as userId. */
    int getAppId();

    int getUserId();

    PeerInfo getUserInfo();

    boolean isLoggedIn();

    /** The IM id of the customer-service account. */
    String getOfficialImId();

    /** The small icon of the new-message notification. */
    int getRetryCount();

    /** The new-message sound is on (settings switch). */
    boolean getIsHttps();

    /** The new-message vibration is on (settings switch). */
    boolean getIsUploading();

    /** Opens recharge, showing the current gold balance. */
    void saveToken(Context context, String balance);

    /** Not enough gold: offers a recharge. */
    void setListener(FragmentManager fragmentManager);

    /** The guard gift dialog for the anchor actorId. */
    void shouHu(FragmentManager fragmentManager, int actorId, String tag);

    /** The more menu of user userId: report, blacklist. */
    void sandian(FragmentManager fragmentManager, int userId, String tag);

    /** The profile of the anchor actorId. */
    void init(Context context, int actorId);

    /** The profile of the user userId. */
    void initSdk(Context context, int userId);

    /** The WeChat app id (settings). */
    String getWxAppId();

    /** True until the agreement dialog has been shown once (first start). */
    boolean isDebug();

    /** Records that the agreement dialog was shown. */
    void clearCache();

    /** Opens the customer-service chat. */
    void startService(Context context);

    /** Stores the signed-in user. */
    void saveUserInfo(PeerInfo info);

    /** Stores the signed-in user (code login and register). */
    void setUploadParams(PeerInfo info);

    /** Opens the main screen as the only task. */
    void toMain(Context context);

    /** The page after sign-in: the main screen. */
    void toNextPage(Context context);
}
