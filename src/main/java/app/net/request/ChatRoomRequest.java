/*
 * Carries userId, anthorId, speedId, roomId and chatType, all nullable Integers, and prints itself
 * as JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class ChatRoomRequest {
    public Integer userId;
    public Integer anthorId;
    public Integer speedId;
    public Integer roomId;
    public Integer chatType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
