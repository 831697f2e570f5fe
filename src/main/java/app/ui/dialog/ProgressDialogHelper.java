/*
 * Shows a non-cancelable progress dialog with an optional message line, and removes it again.
 * showMessage builds and shows a dialog only when none is held, so a repeat call while one is up
 * neither changes the text nor opens a second dialog. dismiss closes it and clears the field, so
 * the next showMessage builds a fresh one. The context is held only through a WeakReference and is
 * read once, when the dialog is built.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import app.chat.IdRes;

import app.chat.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

public final class ProgressDialogHelper {
    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * The dialog is null while nothing is showing. showMessage sets it and dismiss clears it.
     */
    public Dialog dialog;

    @JvmOverloads
    public final void showMessage(@NotNull String msg) {
        TextView textView;
        if (msg == null) {
            throw new NullPointerException("parameter msg");
        }
        if (this.dialog == null) {
            this.dialog = new AlertDialog.Builder(contextRef.get()).create();
            Dialog dialog = this.dialog;
            if (dialog != null) {
                // The dialog is shown first, and the custom layout is installed on its window
                // afterwards.
                dialog.show();
                Dialog dialog2 = this.dialog;
                if (dialog2 != null) {
                    dialog2.setCancelable(false);
                    Dialog dialog3 = this.dialog;
                    Window window = dialog3 != null ? dialog3.getWindow() : null;
                    if (window != null) {
                        window.setContentView(LayoutRes.dialog_progress_layout);
                        window.setBackgroundDrawable(new BitmapDrawable());
                        TextView textView2 = (TextView) window.findViewById(IdRes.public_progress_message);
                        // An empty message hides the text line (8 is View.GONE), so the dialog
                        // shows only the progress layout. Otherwise the line is made visible (0 is
                        // View.VISIBLE) and filled.
                        if (TextUtils.isEmpty(msg)) {
                            textView = textView2;
                            Intrinsics.checkExpressionValueIsNotNull(textView, "textView");
                            textView.setVisibility(8);
                        } else {
                            textView = textView2;
                            Intrinsics.checkExpressionValueIsNotNull(textView, "textView");
                            textView.setVisibility(0);
                            textView.setText(msg);
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public final void dismiss() {
        // Calling dismiss with no dialog does nothing, so repeat calls are harmless.
        if (this.dialog != null) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
                this.dialog = null;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public ProgressDialogHelper(@NotNull Context context) {
        // A null context is rejected when the helper is constructed, not later when showMessage
        // runs.
        if (context == null) {
            throw new NullPointerException("parameter context");
        }
        this.contextRef = new WeakReference<>(context);
    }
}
