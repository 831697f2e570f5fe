/*
 * Pairs a nullable userId and anchorId, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class AnchorIdRequest {
    public Integer userId;
    public Integer anchorId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
