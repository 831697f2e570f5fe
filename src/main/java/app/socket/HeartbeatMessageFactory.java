/*
 * Lets MINA's keep-alive filter recognise heartbeats and produce them. Incoming text is parsed as
 * a ServerResponse and matched on mid 30000 and msgContent, while the fixed PING and PONG strings
 * are what gets sent.
 */
package app.socket;

import com.google.gson.Gson;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;

/** Heartbeat messages: {"mid":30000,"msgContent":"ping"} answered by "pong". */
public class HeartbeatMessageFactory implements KeepAliveMessageFactory {
    static final String PING = "{\"mid\":30000,\"msgContent\":\"ping\"}";
    static final String PONG = "{\"mid\":30000,\"msgContent\":\"pong\"}";

    private static boolean is(Object message, String content) {
        try {
            // trim drops surrounding whitespace before parsing; any text Gson cannot read throws
            // and counts as no heartbeat, so ordinary messages pass on.
            ServerResponse<?> r = new Gson().fromJson(message.toString().trim(), ServerResponse.class);
            return r != null && r.mid == 30000 && content.equals(r.msgContent);
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public boolean isRequest(IoSession session, Object message) {
        return is(message, "ping");
    }

    @Override
    public boolean isResponse(IoSession session, Object message) {
        return is(message, "pong");
    }

    @Override
    public Object getRequest(IoSession session) {
        return PING;
    }

    @Override
    public Object getResponse(IoSession session, Object request) {
        return PONG;
    }
}
