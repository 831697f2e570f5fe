/*
 * Carries t_real_name, t_nick_name, t_account_number and qrCodeUrl strings, a nullable userId and
 * t_type starting at 0; toString returns JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class WithdrawAccountRequest {
    public Integer userId;
    public String t_real_name;
    public String t_nick_name;
    public String t_account_number;
    public String qrCodeUrl;
    public Integer t_type = 0;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
