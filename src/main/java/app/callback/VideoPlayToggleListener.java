/*
 * Toggles the video in VideoActivity when clicked. A playing video is paused and the pause view
 * shown; otherwise the video starts and the pause view is hidden.
 */
package app.callback;

import android.view.View;

import com.jalravex.xiaolou.v.VideoActivity;

public final class VideoPlayToggleListener implements View.OnClickListener {
    private final VideoActivity activity;

    public VideoPlayToggleListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.getVideoView().isPlaying()) {
            // The pause view is shown before pause is called, and in the other branch it is hidden
            // after start.
            this.activity.getPauseView().setVisibility(View.VISIBLE);
            this.activity.getVideoView().pause();
        } else {
            this.activity.getVideoView().start();
            this.activity.getPauseView().setVisibility(View.GONE);
        }
    }
}
