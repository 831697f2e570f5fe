/*
 * Carries a primitive userId, dynamicId and coverUserId with comment text, and toString renders
 * the object as JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class DynamicCommentRequest {
    public int userId;
    public int dynamicId;
    public String comment;
    public int coverUserId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
