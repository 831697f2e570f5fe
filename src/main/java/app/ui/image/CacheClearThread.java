package app.ui.image;

import android.content.Context;

import app.cache.c_2;

/**
 * Use start(), not run(), so the cache call stays off the calling thread.
 */
public final class CacheClearThread extends Thread {
    public final Context context;

    public CacheClearThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        c_2.d(context).b();
    }
}
