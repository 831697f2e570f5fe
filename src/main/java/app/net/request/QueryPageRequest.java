package app.net.request;

import app.util.JsonUtil;

/**
 * Three boxed fields, null until set; toString emits JSON.
 */
public class QueryPageRequest {
    public Integer userId;
    public Integer queryType;
    public Integer page;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
