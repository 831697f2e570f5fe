/*
 * Shows or hides the activity's tracking hint whenever the renderer reports a tracking change.
 */
package beauty.tracking;

import android.view.View;

import app.databinding.StringIds;

import com.faceunity.nama.FURenderer;
import com.mivara.video.agora.activities.FUChatActivity;

public class FaceTrackListener implements FURenderer.OnTrackStatusChangedListener {

    public final FUChatActivity activity;

    public FaceTrackListener(FUChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrackStatusChanged(int type, int status) {
        // The activity's views are changed only on the UI thread, so the update is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type 1024 picks the face-only message and any other type the face-or-body one; a
                // status above zero hides the hint, and zero or below shows it.
                activity.trackText.setText(type == 1024 ? StringIds.toast_not_detect_face : StringIds.toast_not_detect_face_or_body);
                activity.trackText.setVisibility(status > 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

}
