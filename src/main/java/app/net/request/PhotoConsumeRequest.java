package app.net.request;

import app.util.JsonUtil;

/**
 * JSON includes the inherited userId and coverConsumeUserId; photoId is a String.
 */
public class PhotoConsumeRequest extends ConsumeUserRequest{
    public String photoId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
