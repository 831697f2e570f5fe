package app.net.request;

import app.util.JsonUtil;

/**
 * page and type are boxed and stay null until assigned.
 */
public class PageTypeRequest {
    public Integer userId;
    public Integer page;
    public Integer type;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
