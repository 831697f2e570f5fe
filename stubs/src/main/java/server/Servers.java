package server;

/** Starts the replacement REST (18080) and socket (18081) servers in this JVM over one shared {@link State}. */
public final class Servers {
    public static final int REST_PORT = 18080, SOCKET_PORT = 18081;
    private static State state;
    private static RestServer rest;
    private static SocketServer socket;

    private Servers() {}

    public static synchronized State start() throws Exception {
        if (rest != null) return state;
        state = new State();
        rest = new RestServer(state);
        socket = new SocketServer(state);
        try {
            rest.start(REST_PORT);
            socket.start(SOCKET_PORT);
        } catch (Exception e) {
            stop();
            throw e;
        }
        return state;
    }

    public static synchronized void stop() {
        if (socket != null) socket.stop();
        if (rest != null) rest.stop();
        rest = null;
        socket = null;
        state = null;
    }

    /** The running servers' state (null when stopped): the tests' handle for the hooks on {@link State}. */
    public static synchronized State state() { return state; }
}
