/*
 * Carries userId, phoneNumber, coverUserId, comment text and img, and toString renders the object
 * as JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class CommentRequest {
    public Integer userId;
    public String phoneNumber;
    public Integer coverUserId;
    public String comment;
    public String img;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
