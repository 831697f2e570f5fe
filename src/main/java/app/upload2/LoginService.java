/*
 * Two login entry points: navigateToLogin takes a message, and openWxRegister takes the peer to
 * register.
 */
package app.upload2;

import android.content.Context;
import app.api.bean.PeerInfo;

/** The login module's service (provider: app.nav.service.LoginNavigator), reached through AppJoint. */
public interface LoginService {
    void navigateToLogin(String msg);

    void openWxRegister(Context context, PeerInfo peerInfo);
}
