/*
 * Holds a primitive userId and commentId, both 0 until set, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class CommentIdRequest {
    public int userId;
    public int commentId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
