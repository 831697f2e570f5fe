package app.debug2;

import app.locator.ServiceLocator;
import app.upload2.UserSession;

/**
 * debugEnabled is computed once, when this class is first initialized.
 */
public final class DebugFlags {

    public static final DebugFlags instance = null;

    // 是否输出调试日志
    public static final boolean debugEnabled =
            ServiceLocator.get(UserSession.class).isCanceled();
}
