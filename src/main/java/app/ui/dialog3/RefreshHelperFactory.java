/*
 * Kotlin zero-argument function object that builds an AlarmPlayer for the raw refresh sound; the
 * shared INSTANCE serves as a lazy initializer, and each invoke creates a new player.
 */
package app.ui.dialog3;

import app.util2.AlarmPlayer;

import com.szyy.chat.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RefreshHelperFactory extends Lambda<AlarmPlayer> implements Function0<AlarmPlayer> {
    public static final RefreshHelperFactory INSTANCE = new RefreshHelperFactory();

    public RefreshHelperFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final AlarmPlayer invoke() {
        return new AlarmPlayer(R.raw.refresh);
    }
}
