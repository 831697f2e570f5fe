/*
 * Carries openid, phone and verifyCode strings, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class PhoneVerifyRequest {
    public String openid;
    public String phone;
    public String verifyCode;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
