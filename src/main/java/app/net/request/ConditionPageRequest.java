/*
 * Carries a nullable userId and page plus a condition string, and toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class ConditionPageRequest {
    public Integer userId;
    public Integer page;
    public String condition;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
