/*
 * Pairs a nullable userId and t_vip_type, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class VipTypeRequest {
    public Integer userId;
    public Integer t_vip_type;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
