// Stand-in for Luban (top.zibin.luban): re-encodes each picture as a JPEG in the target folder with
// Android's Bitmap API (longest side at most 1280 px), one at a time off the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            targetDir = context.getCacheDir().getPath();
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            if (paths.isEmpty()) {
                main.post(() -> listener.onError(new NullPointerException("image file cannot be null")));
            }
            for (String path : paths) {
                AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                    main.post(listener::onStart);
                    try {
                        File out = compress(path);
                        main.post(() -> listener.onSuccess(out));
                    } catch (Exception e) {
                        main.post(() -> listener.onError(e));
                    }
                });
            }
            paths.clear();
        }

        private File compress(String path) throws IOException {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            opts.inSampleSize = 1;
            // Halves the picture until its longest side is at most 1280 px, a power-of-two rule of
            // this stub rather than Luban's own size calculation; a 5000×3000 image reaches
            // inSampleSize 4 and decodes at about 1250×750.
            while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > 1280) {
                opts.inSampleSize *= 2;
            }
            opts.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            File out = new File(targetDir, System.nanoTime() + ".jpg");
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            return out;
        }
    }
}
