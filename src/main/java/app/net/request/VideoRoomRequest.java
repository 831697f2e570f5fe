/*
 * Holds userId, roomId, videoUserId and videoAnchorUserId as primitives, 0 until set, plus
 * videoImgUrl; toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class VideoRoomRequest {
    public int userId;
    public int roomId;
    public int videoUserId;
    public String videoImgUrl;
    public int videoAnchorUserId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
