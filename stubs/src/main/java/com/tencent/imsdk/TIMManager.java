// Stand-in for Tencent IM SDK (com.tencent.imsdk): login state, C2C conversations in memory and
// the message listeners. deliver() is the entry for the replacement server in the same JVM.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        loginUser = identifier;
        cb.onSuccess();
    }

    /** The logged-in identifier, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    /** Logs out and forgets the local conversations. */
    public void logout(TIMCallBack cb) {
        loginUser = null;
        synchronized (conversations) {
            conversations.clear();
        }
        cb.onSuccess();
    }

    /** The conversations, most recent message first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list;
        synchronized (conversations) {
            list = new ArrayList<>(conversations.values());
        }
        Collections.sort(list, (a, b) -> Long.compare(b.lastSeq(), a.lastSeq()));
        return list;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        synchronized (conversations) {
            TIMConversation c = conversations.get(type + "/" + peer);
            if (c == null) {
                c = new TIMConversation(type, peer);
                conversations.put(type + "/" + peer, c);
            }
            return c;
        }
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        synchronized (conversations) {
            return conversations.remove(type + "/" + peer) != null;
        }
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * A message from peerId arrives: it is stored in the C2C conversation with that peer, counted
     * unread, and handed to the listeners on the main thread.
     */
    public void deliver(String peerId, TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        msg.sender = peerId;
        getConversation(TIMConversationType.C2C, peerId).add(msg, true);
        Runnable notify = () -> {
            for (TIMMessageListener l : listeners) {
                l.onNewMessages(new ArrayList<>(Collections.singletonList(msg)));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notify);
        }
    }
}
