/*
 * Holds a single primitive userId that defaults to 0, and toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class UserIdRequest {
    public int userId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
