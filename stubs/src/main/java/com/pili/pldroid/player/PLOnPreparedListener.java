// Stand-in for the PLDroid player (com.pili.pldroid.player): called when a video is ready to play.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
