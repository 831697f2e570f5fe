package app.net.request;

import app.util.JsonUtil;

/**
 * cover_userId uses an underscore, unlike coverUserId in other requests.
 */
public class CoverUserIdRequest {
    public Integer userId;
    public Integer cover_userId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
