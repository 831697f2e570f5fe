package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** File helpers of the pickers and uploads. */
public final class FileUtils {
    /** Directory under the external cache that picked images are cropped into. */
    public static final String IMAGE_PATH = "/image/";

    private FileUtils() {
    }

    /** The file path behind a file or media content Uri ("" when there is none). */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return "";
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) return c.getString(0);
        } catch (RuntimeException ignored) {
        }
        return "";
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    /** Creates the directory (and its parents) when missing. */
    public static void ensureDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) dir.mkdirs();
    }

    /** Uploads are limited to 70 MiB. */
    public static boolean isFileSizeValid(File file) {
        return file.length() <= 70L * 1024 * 1024;
    }
}
