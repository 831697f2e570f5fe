/*
 * Pairs a nullable t_id and userId, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class IdUserRequest {
    public Integer t_id;
    public Integer userId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
