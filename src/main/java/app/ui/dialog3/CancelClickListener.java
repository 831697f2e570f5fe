/*
 * Click handler that cancels the given CallActionDialog, whichever view was clicked.
 */
package app.ui.dialog3;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final CallActionDialog dialog;

    public final void onClick(View it) {
        dialog.cancel();
    }

    public CancelClickListener(CallActionDialog dialog) {
        this.dialog = dialog;
    }
}
