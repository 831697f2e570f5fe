/*
 * Holds sourceId and userId, both as strings, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class SourceUserRequest {
    public String sourceId;
    public String userId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
