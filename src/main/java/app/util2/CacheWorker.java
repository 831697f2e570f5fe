/*
 * Thread that, when started, clears Glide's disk cache for the stored context off the calling
 * thread.
 */
package app.util2;

import android.content.Context;

public final class CacheWorker
        extends Thread {

    public final Context context;

    public CacheWorker(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        com.bumptech.glide.Glide.get(context)
                .clearDiskCache();
    }
}
