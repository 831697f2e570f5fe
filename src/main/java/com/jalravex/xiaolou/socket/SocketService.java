/*
 * A sticky service that builds one SocketClient in onCreate from the host and port string
 * resources. While alive, it listens for a connect broadcast named after the package. Each
 * broadcast with isopen 1 starts a new thread running ConnectRunnable. Destroying the service
 * unregisters the receiver and disconnects on another thread.
 */
package com.jalravex.xiaolou.socket;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import app.socket.ConnectConfigBuilder;
import app.socket.ConnectRunnable;
import app.socket.SocketClient;

import com.szyy.chat.R;

/**
 * Owns the long-lived socket (SocketClient) to the settings' socket host; the broadcast
 * {@code <pkg>.socket.connect} with isopen 1 (re)connects it on a worker thread.
 */
public class SocketService extends Service {
    private SocketClient connector;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing isopen extra reads as 0 and is ignored.
            if (intent.getIntExtra("isopen", 0) == 1) {
                new Thread(new ConnectRunnable(SocketService.this)).start();
            }
        }
    };

    public static SocketClient getConnector(SocketService service) {
        return service.connector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The port resource must hold a decimal integer, or parseInt throws and onCreate fails.
        connector = new SocketClient(new ConnectConfigBuilder(getString(R.string.config_socket_host),
                Integer.parseInt(getString(R.string.config_socket_port))));
        IntentFilter filter = new IntentFilter(getPackageName() + ".socket.connect");
        // The exported flag exists from API 33, and RECEIVER_NOT_EXPORTED limits the receiver to
        // this app's broadcasts.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after the process is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        SocketClient client = connector;
        // The client is held in a local and disconnected on its own thread, so the main thread
        // does not wait for the socket to close.
        new Thread(client::disconnect).start();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
