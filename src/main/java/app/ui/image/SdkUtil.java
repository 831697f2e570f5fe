package app.ui.image;

import android.content.Context;

import app.api.service.GiftServiceExtensions;
import app.upload2.GiftService;

/** Static helpers; the call ones are default-argument bridges of GiftService (bit 3 of mask: speedId 0). */
public final class SdkUtil {
    private SdkUtil() {
    }

    /** The anchor's call screen after the anchor called a user. */
    public static void callService(GiftService service, int roomId, int userId, Context context, int speedId, int mask, Object marker) {
        service.startUserVideo(roomId, userId, context, (mask & 8) != 0 ? 0 : speedId);
    }

    public static void startVipPay(GiftService service, int roomId, int userId, Context context, int speedId, int mask, Object marker) {
        callService(service, roomId, userId, context, speedId, mask, marker);
    }

    public static void acceptCall(GiftService service, int roomId, int userId, Context context, int speedId, int mask, Object marker) {
        callService(service, roomId, userId, context, speedId, mask, marker);
    }

    /** The user's call screen after the user called an anchor. */
    public static void startCoinPay(GiftService service, int roomId, int anchorId, Context context, int speedId, int mask, Object marker) {
        GiftServiceExtensions.startVideoCall(service, roomId, anchorId, context, speedId, mask, marker);
    }

    public static void acceptVideoCall(GiftService service, int roomId, int anchorId, Context context, int speedId, int mask, Object marker) {
        GiftServiceExtensions.startVideoCall(service, roomId, anchorId, context, speedId, mask, marker);
    }
}
