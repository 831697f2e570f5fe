/*
 * Carries a nullable userId and t_type with t_user_photo and t_user_video strings, and toString
 * returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class UserMediaRequest {
    public Integer userId;
    public String t_user_photo;
    public String t_user_video;
    public Integer t_type;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
