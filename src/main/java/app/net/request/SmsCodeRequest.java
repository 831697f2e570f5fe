/*
 * Carries a nullable userId with phone and smsCode strings, and toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class SmsCodeRequest {
    public Integer userId;
    public String phone;
    public String smsCode;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
