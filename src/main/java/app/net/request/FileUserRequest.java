/*
 * Pairs a nullable userId and fileId, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class FileUserRequest {
    public Integer userId;
    public Integer fileId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
