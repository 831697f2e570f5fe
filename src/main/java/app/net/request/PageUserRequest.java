/*
 * Pairs a nullable userId and page, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class PageUserRequest {
    public Integer userId;
    public Integer page;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
