package app.net.request;

import app.util.JsonUtil;

/**
 * Three boxed ids; any that is left unset stays null.
 */
public class SpeedRequest {
    public Integer userId;
    public Integer speedId;
    public Integer speedUserId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
