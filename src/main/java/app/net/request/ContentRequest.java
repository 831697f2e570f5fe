/*
 * Pairs a nullable userId with content text, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class ContentRequest {
    public Integer userId;
    public String content;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
