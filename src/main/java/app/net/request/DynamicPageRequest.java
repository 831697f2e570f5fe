package app.net.request;

import app.util.JsonUtil;

/**
 * JSON includes the inherited userId and dynamicId plus page.
 */
public class DynamicPageRequest extends DynamicRequest {
    public int page;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
