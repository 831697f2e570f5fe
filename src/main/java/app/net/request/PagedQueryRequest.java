/*
 * Holds userId, page, size and queryType as primitives, so each is 0 until set; toString gives
 * JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class PagedQueryRequest {
    public int userId;
    public int page;
    public int size;
    public int queryType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
