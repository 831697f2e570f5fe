/*
 * Pairs a users string with a primitive userId, and toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class UsersRequest {
    public String users;
    public int userId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
