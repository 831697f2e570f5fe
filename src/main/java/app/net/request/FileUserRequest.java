package app.net.request;

import app.util.JsonUtil;

/**
 * Boxed ids stay null until assigned; toString renders JSON via GSON.
 */
public class FileUserRequest {
    public Integer userId;
    public Integer fileId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
