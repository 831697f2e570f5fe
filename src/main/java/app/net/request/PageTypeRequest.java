/*
 * Carries a nullable userId, page and type, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class PageTypeRequest {
    public Integer userId;
    public Integer page;
    public Integer type;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
