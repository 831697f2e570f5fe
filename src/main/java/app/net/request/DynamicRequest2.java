/*
 * toString renders all five fields as JSON through the shared GSON instance. isVisible is an int,
 * so it is 0 unless set.
 */
package app.net.request;

import app.util2.GsonUtils;

/**
 * A new dynamic: files is the JSON array of the uploaded pictures and videos.
 */
public class DynamicRequest2 {
    public Integer userId;
    public String content;
    public String address;
    public int isVisible;
    public String files;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
