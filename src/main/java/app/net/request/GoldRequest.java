/*
 * Adds a primitive gold value to the ConsumeUserRequest ids, and toString gives JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class GoldRequest extends ConsumeUserRequest{
    public int gold;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
