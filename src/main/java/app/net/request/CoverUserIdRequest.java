/*
 * Pairs a nullable userId and cover_userId, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class CoverUserIdRequest {
    public Integer userId;
    public Integer cover_userId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
