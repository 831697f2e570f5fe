package app.net.request;

import app.util.JsonUtil;

/**
 * chatType is boxed and stays null until the caller assigns it.
 */
public class ChatTypeRequest {
    public Integer userId;
    public Integer chatType;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
