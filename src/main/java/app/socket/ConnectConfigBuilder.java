/*
 * Holds a fixed host and port, plus a read buffer size that stays 10240 unless a caller changes
 * it.
 */
package app.socket;

/** Where SocketClient connects (the settings' socket host and port) and its read buffer. */
public final class ConnectConfigBuilder {
    public final String host;
    public final int port;
    public int readBufferSize = 10240;

    public ConnectConfigBuilder(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
