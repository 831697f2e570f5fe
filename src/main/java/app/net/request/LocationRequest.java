/*
 * Pairs a nullable userId with lng and lat held as strings, and toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class LocationRequest {
    public Integer userId;
    public String lng;
    public String lat;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
