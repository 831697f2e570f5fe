/*
 * Pairs a nullable userId and queryType, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class QueryTypeRequest {
    public Integer userId;
    public Integer queryType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
