// Stand-in for Tencent IM SDK (com.tencent.imsdk): a conversation and its messages; sending and
// reading go to the replacement server through TIMManager.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> msgs = new ArrayList<>();
    private long unread;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public synchronized long getUnreadMessageNum() {
        return unread;
    }

    public synchronized TIMMessage getLastMsg() {
        return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
    }

    /** Posts the message to the server as sent by the logged-in user, and stores it here. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            cb.onError(6014, "not logged in");
            return;
        }
        // The post blocks on the network on the calling thread, and the callback runs on that
        // thread before this method returns, whereas the real SDK sends asynchronously.
        if (TIMManager.getInstance().post(peer, msg) == 0) {
            cb.onError(6200, "send failed");
            return;
        }
        msg.self = true;
        msg.sender = me;
        add(msg, false);
        cb.onSuccess(msg);
    }

    /** Up to count messages before lastMsg (or the newest when null), newest first. */
    public synchronized void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        // The answer comes at once from the in-memory list, on the caller's thread, rather than
        // asynchronously from local storage as in the real SDK.
        int end = lastMsg == null ? msgs.size() : Math.max(msgs.indexOf(lastMsg), 0);
        List<TIMMessage> out = new ArrayList<>();
        for (int i = end - 1; i >= 0 && out.size() < count; i--) {
            out.add(msgs.get(i));
        }
        cb.onSuccess(out);
    }

    public synchronized void setReadMessage(TIMMessage lastRead, TIMCallBack cb) {
        unread = 0;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("user", TIMManager.getInstance().getLoginUser());
        body.put("peer", peer);
        TIMManager.getInstance().io.execute(() -> TIMManager.getInstance().call("imRead", body));
        if (cb != null) {
            cb.onSuccess();
        }
    }

    synchronized void add(TIMMessage msg, boolean unreadToo) {
        msg.conversation = this;
        msgs.add(msg);
        if (unreadToo) {
            unread++;
        }
    }

    synchronized boolean remove(TIMMessage msg) {
        return msgs.remove(msg);
    }

    synchronized long lastSeq() {
        return msgs.isEmpty() ? 0 : msgs.get(msgs.size() - 1).seq;
    }
}
