package app.ui.adapter;

import android.content.Context;

import app.ui.dialog.ProgressDialogHelper;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Makes a new ProgressDialogHelper for the stored context on each invoke. VideoListAdapter wraps
 * it with StringUtils2.lazy.
 */
public final class ProgressDialogFactory extends Lambda<ProgressDialogHelper> implements Function0<ProgressDialogHelper> {
    public final Context context;

    @Override
    @NotNull
    public final ProgressDialogHelper invoke() {
        return new ProgressDialogHelper(this.context);
    }

    public ProgressDialogFactory(Context context) {
        super(0);
        this.context = context;
    }
}
