package app.net.request;

import app.util.JsonUtil;

/**
 * anthorId stays null until set; toString emits JSON via GSON.
 */
public class AnchorUserRequest {
    public Integer userId;
    public Integer anthorId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
