package app.net.request;

import app.util.JsonUtil;

/**
 * userId is a String here, unlike the int or Integer used elsewhere.
 */
public class IdCardRequest {
    public String userId;
    public String idCard;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
