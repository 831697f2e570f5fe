// Stand-in for Tencent IM SDK (com.tencent.imsdk): a message kept in local memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong SEQ = new AtomicLong();

    private final List<TIMElem> elems = new ArrayList<>();
    final long seq = SEQ.incrementAndGet();
    private final long time = System.currentTimeMillis() / 1000;
    boolean self;
    String sender;
    TIMConversation conversation;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return time;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderNickname() {
        return sender == null ? "" : TIMFriendshipManager.getInstance().profile(sender).nickName;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Removes this message from its conversation. */
    public boolean remove() {
        return conversation != null && conversation.remove(this);
    }
}
