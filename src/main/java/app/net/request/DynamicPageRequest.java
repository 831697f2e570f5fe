/*
 * Adds a primitive page to the ids inherited from DynamicRequest, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class DynamicPageRequest extends DynamicRequest {
    public int page;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
