/*
 * Click handler for the publish-type dialog's cancel button; it calls cancel() rather than
 * dismiss(), so any cancel listener on the dialog runs before it closes.
 */
package app.ui.dialog3;

import android.view.View;

public final class CancelClickListener2 implements View.OnClickListener {
    public final PublishTypeDialog dialog;

    public CancelClickListener2(PublishTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.dialog.cancel();
    }
}
