/*
 * Carries phone, referId, deviceNumber, shareUserId, t_system_version, smsCode and ip strings,
 * with t_phone_type preset to "Android"; toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class RegisterDeviceRequest {
    public String phone;
    public String referId;
    public String deviceNumber;
    public String shareUserId;
    public String t_phone_type = "Android";
    public String t_system_version;
    public String smsCode;
    public String ip;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
