/*
 * Clears Glide's disk cache on its own thread once started, because Glide requires clearDiskCache
 * to run off the main thread.
 */
package app.ui.image;

import android.content.Context;
import com.bumptech.glide.Glide;


public final class CacheClearThread extends Thread {
    public final Context context;

    public CacheClearThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
