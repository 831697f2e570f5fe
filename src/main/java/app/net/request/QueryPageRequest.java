/*
 * Carries a nullable userId, queryType and page, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class QueryPageRequest {
    public Integer userId;
    public Integer queryType;
    public Integer page;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
