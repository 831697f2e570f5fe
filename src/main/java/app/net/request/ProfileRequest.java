/*
 * Carries a nullable userId and profile fields such as coverImg, t_nickName, t_height, t_birthday
 * and lables. Every one of these fields is a string, so numeric-looking values such as t_height or
 * t_age travel as text; toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class ProfileRequest {
    public Integer userId;
    public String coverImg;
    public String t_height;
    public String t_weight;
    public String t_city;
    public String t_birthday;
    public String t_first;
    public String t_autograph;
    public String lables;
    public String t_dating_demand;
    public String t_nickName;
    public String t_constellation;
    public String t_age;
    public String t_vocation;
    public String t_phone;
    public String t_weixin;
    public String t_handImg;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
