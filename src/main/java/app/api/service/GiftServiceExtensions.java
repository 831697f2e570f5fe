/*
 * Forwards to GiftService.startActorVideo with the same room, anchor and context; for example mask
 * 9 with speedId 5 passes 0, while mask 1 passes 5.
 */
package app.api.service;

import android.content.Context;

import app.upload2.GiftService;

/** Default-argument bridge of GiftService: bit 3 of mask leaves speedId at 0. */
public final class GiftServiceExtensions {
    private GiftServiceExtensions() {
    }

    public static void startVideoCall(GiftService service, int roomId, int anchorId, Context context, int speedId, int mask, Object marker) {
        service.startActorVideo(roomId, anchorId, context, (mask & 8) != 0 ? 0 : speedId);
    }
}
