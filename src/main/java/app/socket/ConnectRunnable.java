/*
 * Task that gets the connector from the given SocketService and has it rebuild its pipeline, then
 * connect, in that order, on whatever thread runs it.
 */
package app.socket;

import com.jalravex.xiaolou.socket.SocketService;

public final class ConnectRunnable implements Runnable {
    public final SocketService service;

    public ConnectRunnable(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void run() {
        SocketService.getConnector(this.service).rebuildConnector();
        SocketService.getConnector(this.service).connect();
    }
}
