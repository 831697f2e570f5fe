/*
 * toString renders the fields as JSON. lat and lng are strings, so the coordinates go out in
 * whatever text form the caller gives.
 */
package app.net.request;

import app.util2.GsonUtils;

/**
 * One page of nearby anchors around lat/lng, as kept by AppManager.
 */
public class PageQueryRequest {
    public Integer userId;
    public int page;
    public String lat;
    public String lng;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
