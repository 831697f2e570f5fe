/*
 * Holds one static flag, fixed once at class init from the UserSession service's isCanceled
 * result.
 */
package app.debug;

import app.upload2.UserSession;

import io.github.prototypez.appjoint.AppJoint;

public final class DebugFlags {
    public static final DebugFlags INSTANCE = null;
    public static final boolean enabled
        = AppJoint.service(UserSession.class).isCanceled();

}
