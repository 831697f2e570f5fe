/*
 * Pairs a nullable userId and whisperingId, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class WhisperingRequest {
    public Integer userId;
    public Integer whisperingId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
