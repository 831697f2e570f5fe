/*
 * Holds a primitive userId and coverLinkUserId, 0 until set, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class CoverLinkRequest {
    public int userId;
    public int coverLinkUserId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
