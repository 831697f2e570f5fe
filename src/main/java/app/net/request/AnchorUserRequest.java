/*
 * Pairs a nullable userId and anthorId, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class AnchorUserRequest {
    public Integer userId;
    public Integer anthorId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
