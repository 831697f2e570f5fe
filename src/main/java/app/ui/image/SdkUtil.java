/*
 * Static helpers for the screens: a phone-number check passed through to CheckUtils, reading an
 * asset as text, opening call screens, and reading a local video's length. The anchor-side call
 * helpers all end in callService. The user-side ones pass every argument unchanged to
 * GiftServiceExtensions.startVideoCall.
 */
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
        // Try-with-resources closes the asset stream on every path; a missing asset makes open
        // throw IOException, which yields "".
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            // The bytes are decoded once at the end, so a multi-byte character split across two
            // 8192-byte reads still decodes whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /** The anchor's call screen after the anchor called a user. */
    public static void callService(GiftService service, int roomId, int userId, Context context, int speedId, int mask, Object marker) {
        // Bit 8 of mask zeroes the speed id: mask 9 (9 & 8 = 8) sends 0, while mask 5 (5 & 8 = 0)
        // sends speedId as given.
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

    /** A local video's length as "mm:ss" ("00:00" when it cannot be read). */
    public static VideoInfo getVideoInfo(String videoPath) {
        VideoInfo info = new VideoInfo();
        long ms = 0;
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String d = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A bad path or a non-numeric value throws a RuntimeException and leaves ms at 0,
            // which formats as "00:00".
            ms = d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                // Release runs even after a failure, and its own exceptions are swallowed so the
                // formatted result is still returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        long s = ms / 1000;
        // Minutes are not capped at 59: 3725000 ms gives 3725 s, shown as "62:05"; Locale.ROOT
        // keeps the digits ASCII.
        info.videoDuration = String.format(java.util.Locale.ROOT, "%02d:%02d", s / 60, s % 60);
        return info;
    }

    public static final class VideoInfo {
        public String videoDuration;
    }
}
