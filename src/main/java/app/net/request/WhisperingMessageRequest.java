/*
 * Carries a nullable userId and whisperingId with content text, and toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class WhisperingMessageRequest {
    public Integer userId;
    public Integer whisperingId;
    public String content;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
