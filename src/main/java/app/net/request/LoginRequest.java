/*
 * Holds phone and password strings, and toString returns the JSON form.
 */
package app.net.request;

import app.util2.GsonUtils;

public class LoginRequest {
    public String password;
    public String phone;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
