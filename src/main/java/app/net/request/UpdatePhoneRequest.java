/*
 * toString renders userId, phone and smsCode as JSON through the shared GSON instance.
 */
package app.net.request;

import app.util2.GsonUtils;

/**
 * Binds phone to userId, confirmed by the SMS code sent to it.
 */
public class UpdatePhoneRequest {
    public Integer userId;
    public String phone;
    public String smsCode;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
