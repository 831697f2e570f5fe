/*
 * Carries userId, roomId, coverLinkUserId and chatType as nullable integers, and toString
 * serializes them to JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class ChatLinkRequest {
    public Integer userId;
    public Integer roomId;
    public Integer coverLinkUserId;
    public Integer chatType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
