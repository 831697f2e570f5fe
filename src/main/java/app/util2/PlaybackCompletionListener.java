/*
 * Forwards MediaPlayer completion to the owning RecorderUtil's play callback, passing the owner's
 * player field instead of the mp argument; does nothing without a callback.
 */
package app.util2;

import android.media.MediaPlayer;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public PlaybackCompletionListener(RecorderUtil recorderUtil) {
        this.owner = recorderUtil;
    }

    public final RecorderUtil owner;

    @Override
    public void onCompletion(MediaPlayer mp) {
        RecorderUtil.PlayStateListener playerCallback = owner.playerCallback;
        if(playerCallback != null) {
            playerCallback.onPlayComplete(owner.player);
        }
    }
}
