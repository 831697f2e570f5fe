/*
 * Turns a picked image's Uri into a local file path. A file Uri gives its path directly; any other
 * Uri is looked up through the content resolver's _data column.
 */
package com.lib.api.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** File paths of picked and cropped images. */
public final class FileUtil {
    /** Appended to the cache folder's path. */
    public static final String CACHE_DIR = "/";

    private FileUtil() {
    }

    /** The local path of a file or media Uri, or "" when it has none. */
    public static String getPathAbove19(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor on every return. A null cursor, an empty result, a
        // null column or a RuntimeException from the query all lead to the empty string.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no local path
        }
        return "";
    }
}
