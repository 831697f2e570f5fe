/*
 * Holds one nullable userId, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class UserOnlyRequest {
    public Integer userId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
