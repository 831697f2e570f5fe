/*
 * Pairs a nullable userId and chatType, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class ChatTypeRequest {
    public Integer userId;
    public Integer chatType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
