/*
 * Carries a nullable userId and page, with searchType starting at 1; toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class SearchRequest {
    public Integer userId;
    public Integer page;
    public Integer searchType = 1;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
