package app.net.request;

import app.util.JsonUtil;

/**
 * userId is boxed here, so it can be null.
 */
public class UserOnlyRequest {
    public Integer userId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
