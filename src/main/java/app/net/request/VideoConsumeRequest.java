/*
 * Adds a string videoId to the ConsumeUserRequest ids, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class VideoConsumeRequest extends ConsumeUserRequest {
    public String videoId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
