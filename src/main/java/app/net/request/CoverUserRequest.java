/*
 * Holds a primitive userId and coverUserId, 0 until set, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class CoverUserRequest {
    public int userId;
    public int coverUserId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
