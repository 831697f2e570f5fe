/*
 * Carries phone, verifyCode and resType strings, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class ResVerifyRequest {
    public String phone;
    public String verifyCode;
    public String resType;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
