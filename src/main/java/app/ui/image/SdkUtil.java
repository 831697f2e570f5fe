package app.ui.image;

import android.media.MediaMetadataRetriever;

/** Static helpers. */
public final class SdkUtil {
    private SdkUtil() {
    }

    /** A local video's length as "mm:ss" ("00:00" when it cannot be read). */
    public static VideoInfo getVideoInfo(String videoPath) {
        VideoInfo info = new VideoInfo();
        long ms = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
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
