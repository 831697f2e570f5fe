/*
 * Plays one sound resource through a MediaPlayer that play creates on demand and reuses until stop
 * releases and clears it.
 */
package app.util2;

import android.content.Context;
import android.media.MediaPlayer;

public class AlarmPlayer {

    public MediaPlayer player;
    public int resId;

    public AlarmPlayer(int resId) {
        this.resId = resId;
    }

    /**
     * The loop flag is applied only when a player is created, so it is ignored while an earlier
     * player is still held.
     */
    public final void play(Context context, final boolean loop) {
        if(player != null && player.isPlaying()){
            return;
        }
        if(context == null) {
            return;
        }
        try {
            if (player == null) {
                player = MediaPlayer.create(context, resId);
                player.setLooping(loop);
            }
            player.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

}
