package app.net.request;

import app.util.JsonUtil;

/**
 * Both ids are Strings, so their values go out as text.
 */
public class SourceUserRequest {
    public String sourceId;
    public String userId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
