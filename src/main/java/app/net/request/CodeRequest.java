package app.net.request;

import app.util.JsonUtil;

/**
 * Single-field request; toString wraps code in a JSON object.
 */
public class CodeRequest {
    public String code;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
