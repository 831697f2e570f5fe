/*
 * Click handler for the image option of the publish-type dialog: it notifies the dialog's listener
 * if one is set, then dismisses the dialog whether or not a listener exists.
 */
package app.ui.dialog3;

import android.view.View;

public final class ImageOptionClickListener implements View.OnClickListener {
    public final PublishTypeDialog dialog;

    public ImageOptionClickListener(PublishTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        PublishTypeDialog.PublishChoiceListener publishChoiceListener = this.dialog.listener;
        if (publishChoiceListener != null) {
            publishChoiceListener.onImageSelected();
        }
        this.dialog.dismiss();
    }
}
