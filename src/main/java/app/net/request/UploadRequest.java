/*
 * Carries userId and type as nullable integers, with fileId, gold, url, video_img and t_title as
 * strings; toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class UploadRequest {
    public Integer userId;
    public String fileId;
    public String gold;
    public String url;
    public String video_img;
    public Integer type;
    public String t_title;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
