/*
 * Carries base64Data text with a primitive userId that defaults to 0, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class Base64ImageRequest {
    public int userId;
    public String base64Data;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
