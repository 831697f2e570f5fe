package app.ui.image;

import android.content.Context;

import app.api.service.GiftServiceExtensions;
import app.upload2.GiftService;
import com.lib.api.check.CheckUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Static helpers shared by the screens. */
public final class SdkUtil {
    private SdkUtil() {
    }

    public static boolean isPhoneNumber(String phone) {
        return CheckUtils.isPhoneNumber(phone);
    }

    /** The text of an asset (UTF-8), or "" when it cannot be read. */
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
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
