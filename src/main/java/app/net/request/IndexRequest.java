/*
 * Carries a nullable userId with t_end_type and t_index, both starting at 0; toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class IndexRequest {
    public Integer userId;
    public Integer t_end_type = 0;
    public Integer t_index = 0;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
