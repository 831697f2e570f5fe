/*
 * File helpers over java.io.File and the content resolver: recursive delete and clear of folders,
 * directory creation, a size limit, file copy, and turning a Uri into a file path. Most failures
 * come back as a false or an empty string, or are ignored, instead of propagating, so callers
 * check the returned value.
 */
package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers of the pickers, uploads and cache folders. */
public final class FileUtils {
    /** Directory under the external cache that picked images are cropped into. */
    public static final String IMAGE_PATH = "/image/";
    /** Directory under the external cache that the edit-profile crops are saved in. */
    public static final String cropDir = "/crop/";
    public static final String FILE_SEP = File.separator;

    private FileUtils() {
    }

    /** Deletes the folder at {@code path} with everything in it. */
    public static void deleteDir(String path) {
        // Depth-first: children go first because File.delete fails on a non-empty directory. Each
        // delete's result is ignored, and a missing path does nothing.
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The file path behind a file or media content Uri ("" when there is none). */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return "";
        // A file Uri already carries its path; only other schemes are looked up in MediaStore's
        // DATA column.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // A RuntimeException from the query, such as a refused permission, falls through to "".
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
        // The limit is 73,400,320 bytes inclusive; a missing file reports length 0 and so passes.
        return file.length() <= 70L * 1024 * 1024;
    }


    /** Makes the directory and its parents when missing. */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // True when the directory already exists or mkdirs made it; false when the path is an
        // existing file or creation failed.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createDir(String path) {
        return createDirectory(path);
    }

    /** Deletes the files inside the directory (not the directory itself). */
    public static void clearDirectory(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File f : files) {
            // Subdirectories are emptied first so that their own delete can succeed; unlike
            // deleteDir, the top directory is kept.
            if (f.isDirectory()) clearDirectory(f.getPath());
            f.delete();
        }
    }

    public static void clearDir(String path) {
        clearDirectory(path);
    }

    /** Copies {@code from} to {@code to}; false when there is no source or the copy fails. */
    public static boolean copyFile(String from, String to) {
        // A directory or a missing source returns false before the destination is opened.
        if (from == null || !new File(from).isFile()) return false;
        // FileOutputStream creates or truncates the destination, and both streams close on every
        // path.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
