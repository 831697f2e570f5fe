package app.upload2;

import android.content.Context;

/**
 * The video module's call service (provider: com.mivara.video.VideoCallService), reached through
 * AppJoint. "Actor video" is the user's screen facing an anchor, "user video" the anchor's.
 */
public interface GiftService {
    /** Opens the user's call screen with anchor anchorId; speedId is 0 unless a speed match. */
    void startActorVideo(int roomId, int anchorId, Context context, int speedId);

    /** Opens the anchor's call screen with user userId. */
    void startUserVideo(int roomId, int userId, Context context, int speedId);

    /** Socket 30004: an anchor calls this user. */
    void onConnectEvent(int roomId, int connectUserId, Context context);

    /** Socket 30008: a user calls this anchor. */
    void onRoomEvent(int roomId, int connectUserId, Context context);
}
