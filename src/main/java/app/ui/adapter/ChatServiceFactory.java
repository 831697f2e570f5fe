/*
 * Kotlin Function0 that builds a ProgressDialogHelper from the context captured at construction;
 * CallRecordAdapter wraps it in a Lazy and reads the result through getChatService.
 */
package app.ui.adapter;

import android.content.Context;

import app.ui.dialog3.ProgressDialogHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ChatServiceFactory extends Lambda<ProgressDialogHelper> implements Function0<ProgressDialogHelper> {
    public final Context $context;

    public ChatServiceFactory(Context context) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final ProgressDialogHelper invoke() {
        // Returns a new helper on every call; keeping a single instance is left to the Lazy that
        // wraps this factory.
        return new ProgressDialogHelper(this.$context);
    }
}
