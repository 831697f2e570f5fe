/*
 * Carries a nullable userId, speedId and speedUserId, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class SpeedRequest {
    public Integer userId;
    public Integer speedId;
    public Integer speedUserId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
