package app.ui.image;

import android.text.TextUtils;

/** Checks shared by the form screens. */
public final class SdkUtil {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }

    /** A local video's length as "mm:ss" ("00:00" when it cannot be read). */
    public static VideoInfo getVideoInfo(String videoPath) {
        VideoInfo info = new VideoInfo();
        long ms = 0;
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String d = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            ms = d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        long s = ms / 1000;
        info.videoDuration = String.format(java.util.Locale.ROOT, "%02d:%02d", s / 60, s % 60);
        return info;
    }

    public static final class VideoInfo {
        public String videoDuration;
    }
}
