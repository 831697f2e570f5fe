/*
 * Holds a primitive userId and dynamicId. DynamicPageRequest extends it with a page.
 */
package app.net.request;

import app.util2.GsonUtils;

public class DynamicRequest {
    public int userId;
    public int dynamicId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
