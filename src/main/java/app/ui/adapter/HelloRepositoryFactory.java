/*
 * A zero-argument function whose invoke returns a new ProgressDialogHelper built from the captured
 * Context on every call; SayHelloAdapter passes one to StringUtils2.runLazy.
 */
package app.ui.adapter;

import android.content.Context;

import app.ui.dialog3.ProgressDialogHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HelloRepositoryFactory extends Lambda<ProgressDialogHelper> implements Function0<ProgressDialogHelper> {
    public final Context context;

    public HelloRepositoryFactory(Context context) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.context = context;
    }

    @NotNull
    @Override
    public final ProgressDialogHelper invoke() {
        return new ProgressDialogHelper(context);
    }
}
