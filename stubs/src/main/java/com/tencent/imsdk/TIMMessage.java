// Stand-in for Tencent IM SDK (com.tencent.imsdk): a message; its elements travel as JSON.
package com.tencent.imsdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong SEQ = new AtomicLong();

    private final List<TIMElem> elems = new ArrayList<>();
    final long seq = SEQ.incrementAndGet();
    long time = System.currentTimeMillis() / 1000;
    boolean self;
    String sender;
    TIMConversation conversation;

    /** A message of the elements as the server keeps them. */
    static TIMMessage of(JsonArray elems) {
        TIMMessage msg = new TIMMessage();
        for (JsonElement e : elems) {
            String type = e.getAsJsonObject().get("type").getAsString();
            msg.addElement(TIMManager.GSON.fromJson(e, type.equals("Text") ? TIMTextElem.class
                    : type.equals("Image") ? TIMImageElem.class : type.equals("Custom") ? TIMCustomElem.class : TIMElem.class));
        }
        return msg;
    }

    List<TIMElem> elems() {
        return elems;
    }

    public int addElement(TIMElem elem) {
        // The result is always 0 here, while the real SDK returns a non-zero code when the element
        // cannot be added.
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
