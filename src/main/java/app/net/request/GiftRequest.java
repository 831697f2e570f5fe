package app.net.request;

import app.util.JsonUtil;

/**
 * giftNum defaults to 1, so one gift is sent unless it is set otherwise.
 */
public class GiftRequest {
    public Integer userId;
    public Integer coverConsumeUserId;
    public Integer giftId;
    public Integer giftNum = 1;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
