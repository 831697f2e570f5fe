/*
 * Toggles playback of the current video in ShiPinPagerDetailActivity when clicked. The holder is
 * read from a shared ObjectRef at click time, so it follows whatever the ref holds at that moment.
 * A playing video is paused through the activity; otherwise the video starts and the pause view is
 * hidden.
 */
package app.callback;

import android.view.View;

import app.ui.adapter.VideoListAdapter;

import com.jalravex.xiaolou.v.ShiPinPagerDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class VideoPagerClickListener implements View.OnClickListener {
    private final ShiPinPagerDetailActivity activity;
    /**
     * Its element must be a VideoListAdapter.VideoViewHolder and must not be null when a click
     * happens.
     */
    private final ObjectRef elementRef;

    public VideoPagerClickListener(ShiPinPagerDetailActivity activity, ObjectRef elementRef) {
        this.activity = activity;
        this.elementRef = elementRef;
    }

    @Override
    public final void onClick(View view) {
        if (((VideoListAdapter.VideoViewHolder) this.elementRef.element).videoView.isPlaying()) {
            this.activity.pauseCurrentVideo();
        } else {
            VideoListAdapter.VideoViewHolder holder = (VideoListAdapter.VideoViewHolder) this.elementRef.element;
            holder.videoView.start();
            holder = (VideoListAdapter.VideoViewHolder) this.elementRef.element;
            // Hiding the pause view is done here, while pausing is left entirely to
            // pauseCurrentVideo.
            holder.pauseView.setVisibility(View.GONE);
        }
    }
}
