/*
 * A single shared, stateless zero-argument Kotlin function: super(0) declares its arity, and
 * invoke asks the AppManager companion for its instance, so that lookup runs only when the lazy
 * value is first read.
 */
package app.socket;

import com.jalravex.xiaolou.AppManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Supplies the AppManager instance for SocketClient's lazy field.
public final class AppManagerProvider extends Lambda<AppManager> implements Function0<AppManager> {

    public static final AppManagerProvider INSTANCE = new AppManagerProvider();

    public AppManagerProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final AppManager invoke() {
        return AppManager.companion.getInstance();
    }
}
