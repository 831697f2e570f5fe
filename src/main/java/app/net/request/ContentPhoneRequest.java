/*
 * Carries userId, content text, t_phone and t_img_url, and toString renders the object as JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class ContentPhoneRequest {
    public Integer userId;
    public String content;
    public String t_phone;
    public String t_img_url;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
