/*
 * Starts both local servers once per JVM over a fresh in-memory State. A second start returns the
 * running state, and stop discards it.
 */
package server;

/**
 * Starts the replacement REST (18080) and socket (18081) servers in this JVM over one shared {@link State};
 * {@link #main} runs them on their own ({@code build/server.sh}). The update offer of getNewVersion is read
 * at start from the environment: UPDATE_VERSION (unset: no update), UPDATE_TEXT, UPDATE_URL, UPDATE_MUST=1.
 */
public final class Servers {
    public static final int REST_PORT = 18080, SOCKET_PORT = 18081;
    private static State state;
    private static RestServer rest;
    private static SocketServer socket;

    private Servers() {}

    public static synchronized State start() throws Exception {
        if (rest != null) return state;
        state = new State();
        state.setVersion(System.getenv("UPDATE_VERSION"), System.getenv("UPDATE_TEXT"), System.getenv("UPDATE_URL"), "1".equals(System.getenv("UPDATE_MUST")));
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

    /** Runs both servers until the process is killed. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("servers: REST http://127.0.0.1:" + REST_PORT + "/, socket 127.0.0.1:" + SOCKET_PORT);
        Thread.currentThread().join();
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
