/*
 * Dialog button handler that closes the clicked dialog when one is given, then reports through the
 * onPassed callback held inside the SVipSwitchCallback.
 */
package app.ui.dialog3;

import android.content.DialogInterface;

import com.jalravex.xiaolou.dialog.ShiPinTongHuaTipsDialog.SVipSwitchCallback;

import org.jetbrains.annotations.Nullable;

public final class TipsDialogClickListener implements DialogInterface.OnClickListener {
    public final SVipSwitchCallback callback;

    public void onClick(@Nullable DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }

        // onPassed runs even when no dialog was passed in.
        this.callback.callback.onPassed();
    }

    public TipsDialogClickListener(SVipSwitchCallback callback) {
        this.callback = callback;
    }
}
