/*
 * Shows a blocking progress dialog with an optional message, reusing one dialog across calls until
 * dismissed. showMessage creates, shows and configures the dialog only when none exists, then
 * updates the message view on every call. dismiss closes the dialog and clears the field so the
 * next showMessage builds a fresh one. The context is held through a WeakReference so the helper
 * does not keep it reachable.
 */
package app.ui.dialog3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogHelper {
    /**
     * Null when no dialog is showing; showMessage and dismiss both test this field to decide
     * whether to create or close.
     */
    public Dialog dialog;
    /**
     * Set when the dialog is built; if the lookup finds nothing, later message updates do nothing.
     */
    @Nullable
    public TextView messageView;
    @NotNull
    public final WeakReference<Context> contextRef;

    public ProgressDialogHelper(@NotNull Context context) {
        if (context == null) {
            throw new NullPointerException("parameter context");
        }
        this.contextRef = new WeakReference<>(context);
    }

    // Default-argument bridge: bit 0 of the mask selects the empty message.
    public static void showMessageDefault(ProgressDialogHelper progressDialogHelper, String str, int i) {
        if ((i & 1) != 0) {
            str = "";
        }
        progressDialogHelper.showMessage(str);
    }

    public final void showMessage(@NotNull String msg) {
        if (msg == null) {
            throw new NullPointerException("parameter msg");
        }

        // First call only: builds the dialog, shows it, makes it non-cancelable and replaces the
        // window content with the progress layout; each repeated read of this.dialog throws if the
        // field has become null.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(contextRef.get()).create();

            Dialog dialog = this.dialog;
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            dialog.show();

            dialog = this.dialog;
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            dialog.setCancelable(false);

            dialog = this.dialog;
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Window window = dialog.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            window.setContentView(R.layout.dialog_progress_layout);
            window.setBackgroundDrawable(new BitmapDrawable());
            messageView = (TextView) window.findViewById(R.id.public_progress_message);
        }

        // An empty message hides the text view; a non-empty one makes it visible and sets the
        // text. For example, showMessage("") then showMessage("Saving") reuses the same dialog and
        // reveals the label.
        if (TextUtils.isEmpty(msg)) {
            TextView textView = messageView;
            if (textView != null) {
                textView.setVisibility(8);
            }
        } else {
            TextView textView2 = messageView;
            if (textView2 != null) {
                textView2.setVisibility(View.VISIBLE);
            }
            TextView textView3 = messageView;
            if (textView3 != null) {
                textView3.setText(msg);
            }
        }
    }

    public final void dismiss() {
        if (dialog != null) {
            Dialog dialog2 = this.dialog;
            if (dialog2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            dialog2.dismiss();
            // Clearing the reference lets showMessage build a new dialog next time; calling
            // dismiss with no dialog does nothing.
            this.dialog = null;
        }
    }
}
