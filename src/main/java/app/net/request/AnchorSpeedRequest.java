/*
 * Pairs a nullable anchorUserId and speedId, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class AnchorSpeedRequest {
    public Integer anchorUserId;
    public Integer speedId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
