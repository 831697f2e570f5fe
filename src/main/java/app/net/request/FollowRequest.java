/*
 * Holds a primitive userId and coverFollow, 0 until set, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class FollowRequest {
    public int userId;
    public int coverFollow;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
