/*
 * Holds the phone, the new password and the SMS code as strings, and toString renders them as
 * JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

/**
 * Password reset, confirmed by the SMS code sent to phone.
 */
public class UpPasswordRequest {
    public String phone;
    public String password;
    public String smsCode;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
