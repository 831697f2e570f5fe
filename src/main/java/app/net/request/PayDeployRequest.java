/*
 * Pairs a nullable userId and payDeployId, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class PayDeployRequest {
    public Integer userId;
    public Integer payDeployId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
