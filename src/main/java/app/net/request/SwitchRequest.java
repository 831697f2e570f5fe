/*
 * Carries a nullable userId, switchType and chatType, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class SwitchRequest {
    public Integer userId;
    public Integer switchType;
    public Integer chatType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
