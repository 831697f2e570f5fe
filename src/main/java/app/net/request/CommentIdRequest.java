package app.net.request;

import app.util.JsonUtil;

/**
 * Both ids are ints that default to 0.
 */
public class CommentIdRequest {
    public int userId;
    public int commentId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
