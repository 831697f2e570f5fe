/*
 * Adds a saved JPEG to the media store for WxPageActivity. When the activity's mediaScanner
 * connects, the image's absolute path is scanned as image/jpeg. When the scan finishes, the
 * connection is disconnected and the activity's field is set to null.
 */
package app.callback;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.jalravex.xiaolou.v.WxPageActivity;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class WxPageMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final WxPageActivity activity;
    private final File imageFile;

    public WxPageMediaScanner(WxPageActivity activity, File imageFile) {
        this.activity = activity;
        this.imageFile = imageFile;
    }

    @Override
    public void onMediaScannerConnected() {
        // A null field means no connection is held, so nothing is scanned.
        if (activity.mediaScanner != null) {
            activity.mediaScanner.scanFile(imageFile.getAbsolutePath(), "image/jpeg");
        }
    }

    @Override
    public void onScanCompleted(@NotNull String path, @NotNull Uri uri) {
        if (activity.mediaScanner != null) {
            if (activity.mediaScanner != null) {
                activity.mediaScanner.disconnect();
            }
        }
        // The field is cleared whether or not a connection was present, which drops the activity's
        // reference to it.
        activity.mediaScanner = null;
    }
}
