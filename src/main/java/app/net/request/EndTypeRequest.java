/*
 * Pairs a nullable userId with t_end_type, which starts at 0; toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class EndTypeRequest {
    public Integer userId;
    public Integer t_end_type = 0;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
