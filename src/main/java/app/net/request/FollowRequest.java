package app.net.request;

import app.util.JsonUtil;

/**
 * Both fields are ints that default to 0 when unset.
 */
public class FollowRequest {
    public int userId;
    public int coverFollow;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
