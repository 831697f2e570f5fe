package app.util2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers of the poster screens (save, copy into the gallery folder). */
public final class FileUtils {
    private FileUtils() {
    }

    /** Makes the directory and its parents when missing. */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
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
            if (f.isDirectory()) clearDirectory(f.getPath());
            f.delete();
        }
    }

    public static void clearDir(String path) {
        clearDirectory(path);
    }

    /** Copies {@code from} to {@code to}; false when there is no source or the copy fails. */
    public static boolean copyFile(String from, String to) {
        if (from == null || !new File(from).isFile()) return false;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
