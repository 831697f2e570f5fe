/*
 * Holds userId and idCard, both as strings, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class IdCardRequest {
    public String userId;
    public String idCard;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
