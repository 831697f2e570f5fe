/*
 * Carries a nullable userId and page, with size starting at 10; toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class PageSizeRequest {
    public Integer userId;
    public Integer page;
    public Integer size = 10;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
