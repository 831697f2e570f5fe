package app.net.request;

import app.util.JsonUtil;

/**
 * t_id and userId are boxed and stay null until assigned.
 */
public class IdUserRequest {
    public Integer t_id;
    public Integer userId;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
