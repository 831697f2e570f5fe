/*
 * Carries a nullable userId, rank and type, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class RankTypeRequest {
    public Integer userId;
    public Integer rank;
    public Integer type;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
