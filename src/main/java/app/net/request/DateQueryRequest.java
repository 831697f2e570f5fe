/*
 * Carries userId, year, month and page as nullable integers, with queryType starting at -1;
 * toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class DateQueryRequest {
    public Integer userId;
    public Integer year;
    public Integer month;
    public Integer page;
    public Integer queryType = -1;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
