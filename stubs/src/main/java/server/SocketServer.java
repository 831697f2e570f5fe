/*
 * Keeps at most one MINA session per user id: a new login replaces the older session and closes
 * it. A session that sends nothing for 180 seconds is closed.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.LineDelimiter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

/**
 * Replacement for the app's socket server (Apache MINA on 127.0.0.1). Wire format: one UTF-8 JSON
 * object per line ("\n"). The client logs in with {@code {"mid":30001,"userId":…}} and gets
 * {@code {"mid":30002}}; heartbeat {@code {"mid":30000,"msgContent":"ping"}} is answered with
 * {@code {"mid":30000,"msgContent":"pong"}}; pushes carry the fields of the app's ServerResponse.
 */
public final class SocketServer implements State.Pusher {
    private final State st;
    private final Gson gson = new Gson();
    private final Map<Integer, IoSession> sessions = new ConcurrentHashMap<>();
    private NioSocketAcceptor acceptor;

    public SocketServer(State st) { this.st = st; }

    public void start(int port) throws IOException {
        acceptor = new NioSocketAcceptor();
        TextLineCodecFactory codec = new TextLineCodecFactory(StandardCharsets.UTF_8, LineDelimiter.UNIX, LineDelimiter.AUTO);
        codec.setDecoderMaxLineLength(1 << 20);
        codec.setEncoderMaxLineLength(1 << 20);
        acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(codec));
        acceptor.getSessionConfig().setIdleTime(IdleStatus.READER_IDLE, 180);
        acceptor.setReuseAddress(true);
        acceptor.setHandler(new IoHandlerAdapter() {
            @Override
            public void messageReceived(IoSession s, Object message) {
                JsonObject o;
                try { o = JsonParser.parseString(message.toString().trim()).getAsJsonObject(); } catch (RuntimeException e) { return; }
                int mid = o.has("mid") ? o.get("mid").getAsInt() : 0;
                if (mid == 30000) {
                    s.write("{\"mid\":30000,\"msgContent\":\"pong\"}");
                } else if (mid == 30001 && o.has("userId")) {
                    int id = o.get("userId").getAsInt();
                    IoSession old = sessions.put(id, s);
                    if (old != null && old != s) old.closeNow();
                    s.setAttribute("uid", id);
                    synchronized (st) { State.User u = st.user(id); if (u != null) u.login = Math.max(u.login, State.now()); }
                    s.write("{\"mid\":30002,\"msgContent\":\"ok\"}");
                }
            }

            @Override
            public void sessionIdle(IoSession s, IdleStatus status) { s.closeNow(); }

            @Override
            public void sessionClosed(IoSession s) {
                Object id = s.getAttribute("uid");
                if (id != null) sessions.remove(id, s);
            }

            @Override
            public void exceptionCaught(IoSession s, Throwable cause) { s.closeNow(); }
        });
        acceptor.bind(new InetSocketAddress("127.0.0.1", port));
        st.pusher = this;
    }

    public void stop() {
        if (st.pusher == this) st.pusher = null;
        if (acceptor != null) acceptor.dispose(true);
        sessions.clear();
        acceptor = null;
    }

    @Override
    public boolean push(int userId, Map<String, Object> msg) {
        IoSession s = sessions.get(userId);
        if (s == null || !s.isConnected()) return false;
        s.write(gson.toJson(msg));
        return true;
    }

    @Override
    public void broadcast(Map<String, Object> msg) {
        String line = gson.toJson(msg);
        for (IoSession s : sessions.values()) s.write(line);
    }

    @Override
    public boolean online(int userId) { IoSession s = sessions.get(userId); return s != null && s.isConnected(); }
}
