package app.net.request;

import app.util.JsonUtil;

/**
 * queryType has no default here and stays null until assigned.
 */
public class QueryTypeRequest {
    public Integer userId;
    public Integer queryType;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
