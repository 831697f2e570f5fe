/*
 * Shows and hides one non-cancelable progress dialog for a Context. showProgress builds and shows
 * an AlertDialog only when none is held, so repeated calls keep a single dialog. dismiss closes it
 * and clears the field, so the next showProgress builds a fresh one.
 */
package app.ui.dialog2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import app.login.LayoutIds;
import app.login.ViewIds;


import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LoadingDialog {
    public final Context context;
    public Dialog dialog;

    public LoadingDialog(@NotNull Context context) {
        if (context == null) {
            throw new NullPointerException("parameter context");
        }
        this.context = context;
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            dialog.dismiss();
            // Clearing the reference is what lets a later showProgress create a new dialog.
            this.dialog = null;
        }
    }

    // Only the default message is shown: with bit 1 of the mask set the text is "", otherwise there is none.
    public static void showProgress$default(LoadingDialog loadingDialog, String str, int i) {
        String msg;
        if ((i & 1) != 0) {
            msg = "";
        } else {
            msg = null;
        }
        // An even mask leaves msg null and this throws; showProgress passes 1.
        if (msg == null) {
            throw new NullPointerException("parameter msg");
        }
        // An existing dialog is left untouched, so a second showProgress does not stack another.
        if (loadingDialog.dialog == null) {
            Dialog create = new AlertDialog.Builder(loadingDialog.context).create();
            loadingDialog.dialog = create;
            if (create == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The progress layout is set on the window after show(), once the dialog has built its
            // own content.
            create.show();
            Dialog dialog = loadingDialog.dialog;
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            dialog.setCancelable(false);
            Dialog dialog2 = loadingDialog.dialog;
            if (dialog2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Window window = dialog2.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            window.setContentView(LayoutIds.dialog_progress_layout);
            // An empty BitmapDrawable replaces the default window background, leaving only the
            // layout visible.
            window.setBackgroundDrawable(new BitmapDrawable());
            TextView textView = (TextView) window.findViewById(ViewIds.public_progress_message);
            boolean empty = TextUtils.isEmpty(msg);
            Intrinsics.checkExpressionValueIsNotNull(textView, "textView");
            // 8 is View.GONE and 0 is View.VISIBLE; with the default "" message the text view is
            // hidden.
            if (empty) {
                textView.setVisibility(8);
            } else {
                textView.setVisibility(0);
                textView.setText(msg);
            }
        }
    }

    public final void showProgress() {
        showProgress$default(this, null, 1);
    }
}
