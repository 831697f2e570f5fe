package app.net.request;

import app.util.JsonUtil;

/**
 * Adds videoId to the inherited consume ids; toString emits all three.
 */
public class VideoConsumeRequest extends ConsumeUserRequest {
    public String videoId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
