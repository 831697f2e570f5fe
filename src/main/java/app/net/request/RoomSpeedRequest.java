/*
 * Carries a nullable userId, roomId and speedId. AnchorRequest extends it with anchorUserId.
 */
package app.net.request;

import app.util2.GsonUtils;

public class RoomSpeedRequest {
    public Integer userId;
    public Integer roomId;
    public Integer speedId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
