/*
 * Carries sign-up data: deviceNumber, phone, openid, nickName, headImg, city, vocation,
 * registerSecret and ipAddress as strings, with sex, age and refereeId as nullable integers.
 * toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class UserRegisterRequest {
    public String deviceNumber;
    public String phone;
    public String openid;
    public String nickName;
    public String headImg;
    public Integer sex;
    public String city;
    public String vocation;
    public Integer age;
    public Integer refereeId;
    public String registerSecret;
    public String ipAddress;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
