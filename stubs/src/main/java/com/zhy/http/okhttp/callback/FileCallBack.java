// Stand-in for okhttputils (com.zhy.http.okhttp.callback): saves a download as destFileDir/destFileName.
package com.zhy.http.okhttp.callback;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onResponse(File response, int id);

    public abstract void onError(Call call, Exception e, int id);

    /** Share downloaded (0..1) of total bytes, on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Writes the body to the file, posting progress to main; fails on a non-2xx status. */
    public File parseNetworkResponse(Response response, Handler main) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        long total = body.contentLength();
        File file = new File(destFileDir, destFileName);
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            long done = 0;
            int percent = -1;
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                float progress = total > 0 ? done / (float) total : 0;
                // Progress is posted only when the whole percent changes, so a body of known
                // length gives at most 101 posts, and one of unknown length stays at 0;
                // okhttputils posts after every buffer read.
                if ((int) (progress * 100) != percent) {
                    percent = (int) (progress * 100);
                    main.post(() -> inProgress(progress, total, 0));
                }
            }
        }
        return file;
    }
}
