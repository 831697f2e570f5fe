/*
 * Carries t_text_gold, t_voice_gold, t_video_gold, t_weixin_gold and t_phone_gold as strings plus
 * a nullable userId, and toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class GoldPriceRequest {
    public String t_text_gold;
    public String t_voice_gold;
    public String t_video_gold;
    public String t_weixin_gold;
    public String t_phone_gold;
    public Integer userId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
