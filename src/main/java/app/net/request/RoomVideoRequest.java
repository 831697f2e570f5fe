/*
 * Carries nullable user ids with a primitive roomId, which reads 0 rather than null when unset;
 * toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class RoomVideoRequest {
    public Integer userId;
    public int roomId;
    public Integer videoUserId;
    public Integer videoCoverUserId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
