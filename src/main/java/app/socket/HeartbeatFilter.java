/*
 * Sets up MINA's KeepAliveFilter with a given message factory. The forwardEvent field takes effect
 * only in onPreAdd, so it has to be set before the filter joins a chain.
 */
package app.socket;

import org.apache.mina.core.filterchain.IoFilterChain;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;
import org.apache.mina.filter.keepalive.KeepAliveRequestTimeoutHandler;

/**
 * Pings after 60 s without a message; no answer within 30 s closes the session, which makes
 * SocketClient reconnect. {@code forwardEvent} also hands the idle events to the handler.
 */
public class HeartbeatFilter extends KeepAliveFilter {
    public boolean forwardEvent;

    public HeartbeatFilter(KeepAliveMessageFactory messageFactory) {
        // READER_IDLE counts only the time since the last read, so outgoing writes do not delay
        // the ping.
        super(messageFactory, IdleStatus.READER_IDLE, KeepAliveRequestTimeoutHandler.CLOSE, 60, 30);
    }

    @Override
    public void onPreAdd(IoFilterChain parent, String name, NextFilter nextFilter) throws Exception {
        setForwardEvent(forwardEvent);
        super.onPreAdd(parent, name, nextFilter);
    }
}
