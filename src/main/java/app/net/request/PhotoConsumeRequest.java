/*
 * Adds a string photoId to the ConsumeUserRequest ids, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class PhotoConsumeRequest extends ConsumeUserRequest{
    public String photoId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
