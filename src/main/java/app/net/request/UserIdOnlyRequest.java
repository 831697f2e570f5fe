/*
 * Holds one primitive userId, 0 until set, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class UserIdOnlyRequest {
    public int userId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
