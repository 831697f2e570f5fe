package ui.notice;

import android.content.Context;

/** The progress dialog of the call screens and speed-match dialogs: show() without a message. */
public final class ProgressDialogHelper {
    private final app.ui.dialog3.ProgressDialogHelper dialog;

    public ProgressDialogHelper(Context context) {
        dialog = new app.ui.dialog3.ProgressDialogHelper(context);
    }

    /** Default-argument bridge: bit 0 of mask selects the empty message. */
    public static void showDefault(ProgressDialogHelper helper, String msg, int mask) {
        helper.dialog.showMessage((mask & 1) != 0 || msg == null ? "" : msg);
    }

    public void show() {
        dialog.showMessage("");
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
