/*
 * A Runnable that, when run, broadcasts an intent whose action is the app's package name followed
 * by .socket.connect, with the extra isopen set to 1.
 */
package app.callback;

import android.content.Intent;

import com.jalravex.xiaolou.v.MainActivity;

public final class MainSocketConnectTask implements Runnable {
    private final MainActivity activity;

    public MainSocketConnectTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Broadcast asking the socket connection to open
        Intent intent = new Intent(this.activity.getPackageName() + ".socket.connect");
        intent.putExtra("isopen", 1);
        this.activity.sendBroadcast(intent);
    }
}
