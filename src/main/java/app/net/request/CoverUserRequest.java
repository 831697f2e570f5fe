package app.net.request;

import app.util.JsonUtil;

/**
 * Both ids are ints that default to 0.
 */
public class CoverUserRequest {
    public int userId;
    public int coverUserId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
