package app.util2;

import java.io.File;

/** File helpers of the app's cache folders. */
public final class FileUtils {
    public static final String FILE_SEP = File.separator;

    private FileUtils() {
    }

    /** Deletes the folder at {@code path} with everything in it. */
    public static void deleteDir(String path) {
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
}
