package app.upload2;

import android.content.Context;
import app.api.bean.PeerInfo;

/**
 * The logged-in session and app identity, provided through AppJoint.service(UserSession.class).
 */
public interface UserSession {
    /** True when request and response logging is on. */
    boolean isCanceled();

    /** Stores the server message of a signature failure (status -1010, -1020 or -1030). */
    void setSignature(String message);

    String getAppName();

    String getUserAgent();

    String getToken();

    /** The id of the token, sent as tokenId beside t_token. */
    String getTimeout();

    /** The WeChat app id (settings). */
    String getAppId();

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
