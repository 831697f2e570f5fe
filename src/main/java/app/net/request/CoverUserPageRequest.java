/*
 * Holds userId, page and coverUserId as strings rather than numbers, and toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class CoverUserPageRequest {
    public String userId;
    public String page;
    public String coverUserId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
