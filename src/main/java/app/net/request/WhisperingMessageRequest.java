package app.net.request;

import app.util.JsonUtil;

/**
 * content is a String; both ids are boxed.
 */
public class WhisperingMessageRequest {
    public Integer userId;
    public Integer whisperingId;
    public String content;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
