package app.net.request;

import app.util.JsonUtil;

/**
 * roomId is a primitive int, while the other ids are boxed.
 */
public class RoomVideoRequest {
    public Integer userId;
    public int roomId;
    public Integer videoUserId;
    public Integer videoCoverUserId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
