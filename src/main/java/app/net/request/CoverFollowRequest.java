/*
 * Holds a primitive userId and coverFollowUserId, 0 until set, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class CoverFollowRequest {
    public int userId;
    public int coverFollowUserId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
