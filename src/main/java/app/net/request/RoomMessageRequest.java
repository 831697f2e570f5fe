/*
 * Carries userId, roomId, fromUserId and toUserId as nullable integers with message text, and
 * toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class RoomMessageRequest {
    public Integer userId;
    public Integer roomId;
    public Integer fromUserId;
    public Integer toUserId;
    public String message;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
