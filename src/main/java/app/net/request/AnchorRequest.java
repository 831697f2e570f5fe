/*
 * Extends RoomSpeedRequest with anchorUserId, and toString renders it as JSON.
 */
package app.net.request;

import app.util2.GsonUtils;

public class AnchorRequest extends RoomSpeedRequest {
    public Integer anchorUserId;

    @Override
    public String toString() {
        return GsonUtils.GSON.toJson(this);
    }
}
