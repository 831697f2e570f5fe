/*
 * Holds a primitive userId and coverConsumeUserId. GoldRequest, PhotoConsumeRequest and
 * VideoConsumeRequest extend it.
 */
package app.net.request;

import app.util2.GsonUtils;

public class ConsumeUserRequest {
    public int userId;
    public int coverConsumeUserId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
