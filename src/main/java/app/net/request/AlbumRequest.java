/*
 * Carries userId, coverConsumeUserId, albumId and queryType as nullable integers, and toString
 * prints them as JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class AlbumRequest {
    public Integer userId;
    public Integer coverConsumeUserId;
    public Integer albumId;
    public Integer queryType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
