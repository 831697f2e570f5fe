/*
 * Holds a debug-logging switch computed once, at class load, from the UserSession service that
 * AppJoint resolves.
 */
package app.debug2;

import io.github.prototypez.appjoint.AppJoint;
import app.upload2.UserSession;

public final class DebugFlags {

    public static final DebugFlags instance = null;

    // 是否输出调试日志
    public static final boolean debugEnabled =
            AppJoint.service(UserSession.class).isCanceled();
}
