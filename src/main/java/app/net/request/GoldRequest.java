package app.net.request;

import app.util.JsonUtil;

/**
 * toString output includes the inherited userId and coverConsumeUserId plus gold.
 */
public class GoldRequest extends ConsumeUserRequest{
    public int gold;

    @Override
    public String toString() {
        return JsonUtil.GSON.toJson(this);
    }
}
