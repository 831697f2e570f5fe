/*
 * Click handler for the video option of the publish-type dialog: it notifies the dialog's listener
 * if one is set, then dismisses the dialog whether or not a listener exists.
 */
package app.ui.dialog3;

import android.view.View;

public final class VideoOptionClickListener implements View.OnClickListener {
    public final PublishTypeDialog dialog;

    public VideoOptionClickListener(PublishTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        PublishTypeDialog.PublishChoiceListener publishChoiceListener = this.dialog.listener;
        if (publishChoiceListener != null) {
            publishChoiceListener.onVideoSelected();
        }
        this.dialog.dismiss();
    }
}
