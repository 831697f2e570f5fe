/*
 * Adds a saved JPEG to the media store for ErCodeActivity. When the activity's
 * MediaScannerConnection connects, the image's absolute path is scanned as image/jpeg. When the
 * scan finishes, the connection is disconnected and the activity's field is cleared.
 */
package app.callback;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.jalravex.xiaolou.v.ErCodeActivity;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class ErCodeMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final ErCodeActivity activity;
    private final File imageFile;

    public ErCodeMediaScanner(ErCodeActivity activity, File imageFile) {
        this.activity = activity;
        this.imageFile = imageFile;
    }

    @Override
    public void onMediaScannerConnected() {
        // If the activity holds no connection, nothing is scanned and onScanCompleted is not
        // triggered by this client.
        if (activity.mediaScannerConnection != null) {
            activity.mediaScannerConnection.scanFile(imageFile.getAbsolutePath(), "image/jpeg");
        }
    }

    @Override
    public void onScanCompleted(@NotNull String path, @NotNull Uri uri) {
        if (activity.mediaScannerConnection != null) {
            if (activity.mediaScannerConnection != null) {
                activity.mediaScannerConnection.disconnect();
            }
        }
        // The field is cleared even when it was already null, which drops the activity's reference
        // to the finished connection.
        activity.mediaScannerConnection = null;
    }
}
