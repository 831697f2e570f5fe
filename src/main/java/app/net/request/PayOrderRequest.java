/*
 * Carries userId, setMealId, payDeployId and payType as nullable integers, and toString returns
 * JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class PayOrderRequest {
    public Integer userId;
    public Integer setMealId;
    public Integer payDeployId;
    public Integer payType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
