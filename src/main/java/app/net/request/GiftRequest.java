/*
 * Carries userId, coverConsumeUserId and giftId, with giftNum starting at 1; toString returns
 * JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class GiftRequest {
    public Integer userId;
    public Integer coverConsumeUserId;
    public Integer giftId;
    public Integer giftNum = 1;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
