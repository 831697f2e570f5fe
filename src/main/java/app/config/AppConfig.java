/*
 * Holds a static DEBUG flag, taken once at class load from the UserSession service's isCanceled
 * result.
 */
package app.config;

import app.upload2.UserSession;

import io.github.prototypez.appjoint.AppJoint;

public final class AppConfig {
    public static final AppConfig INSTANCE = null;
    public static final boolean DEBUG = AppJoint.service(UserSession.class).isCanceled();
}
