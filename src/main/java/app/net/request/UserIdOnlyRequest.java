package app.net.request;

import app.util.JsonUtil;

/**
 * userId is a primitive int and defaults to 0.
 */
public class UserIdOnlyRequest {
    public int userId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
