/*
 * All three ids are nullable Integers, and toString renders them as JSON through the shared GSON
 * instance.
 */
package app.net.request;

import app.util2.GsonUtils;

/**
 * Withdrawal of the amount dataId to the account putForwardId.
 */
public class PutForwardRequest {
    public Integer userId;
    public Integer dataId;
    public Integer putForwardId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
