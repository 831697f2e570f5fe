package app.upload2;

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

    /** The WeChat OpenSDK app id (pay, share). */
    String getWxAppId();

    /** The signed-in user's id. */
    int getAppId();
}
