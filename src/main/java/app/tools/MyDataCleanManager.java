/*
 * Measures and empties the app's cache folders by walking them recursively with File.listFiles;
 * the cache folders themselves are kept and only their contents are removed.
 */
package app.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Size and clearing of the app's cache folders. */
public final class MyDataCleanManager {

    /** Total size in bytes of the files under {@code dir} (0 for a missing folder). */
    public static long getDirSize(File dir) {
        long size = 0;
        // listFiles gives null for a plain file or an unreadable folder, so those count as 0.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getDirSize(f) : f.length();
            }
        }
        return size;
    }

    /** Deletes what the internal cache and, while mounted, the external cache hold. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children go first because File.delete fails on a non-empty folder.
                deleteContents(f);
                f.delete();
            }
        }
    }
}
