// Stand-in for Tencent IM SDK (com.tencent.imsdk): login state, C2C conversations and the message
// listeners. Messages travel through the replacement server at the app's config_base_url
// (im/imSend, im/imFetch, im/imRead, im/imProfiles): sent ones are posted, and while a user is
// logged in the ones to (or from) that user are fetched every second. deliver() hands a message
// straight to this JVM.
package com.tencent.imsdk;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    static final Gson GSON = new Gson();
    private final OkHttpClient http = new OkHttpClient();
    final ScheduledExecutorService io = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "im");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** Server ids of the messages already here. */
    private final Set<Integer> known = Collections.synchronizedSet(new HashSet<>());
    private volatile String loginUser;
    private volatile String base;
    private volatile int after;
    private ScheduledFuture<?> polling;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Takes the replacement server's address from the app's config_base_url. */
    public boolean init(Context context) {
        Resources res = context.getResources();
        base = res.getString(res.getIdentifier("config_base_url", "string", context.getPackageName()));
        return true;
    }

    public synchronized void login(String identifier, String userSig, TIMCallBack cb) {
        // userSig is ignored and login always succeeds, unlike the real SDK, where the server
        // checks the signature and login can fail.
        loginUser = identifier;
        after = 0;
        if (polling == null) {
            polling = io.scheduleWithFixedDelay(this::fetch, 0, 1, TimeUnit.SECONDS);
        }
        cb.onSuccess();
    }

    /** The logged-in identifier, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    /** Logs out and forgets the local conversations. */
    public synchronized void logout(TIMCallBack cb) {
        loginUser = null;
        if (polling != null) {
            polling.cancel(false);
            polling = null;
        }
        synchronized (conversations) {
            conversations.clear();
        }
        known.clear();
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

    /** A message from peerId arrives in this JVM: stored, counted unread and handed to the listeners. */
    public void deliver(String peerId, TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        msg.sender = peerId;
        getConversation(TIMConversationType.C2C, peerId).add(msg, true);
        notify(msg);
    }

    /** Hands the message to each listener on the main thread; one that throws does not stop the others. */
    void notify(TIMMessage msg) {
        onMain(() -> {
            // Every listener is called and its return value is ignored, whereas the real SDK stops
            // calling the later listeners once one returns true.
            for (TIMMessageListener l : listeners) {
                try {
                    l.onNewMessages(new ArrayList<>(Collections.singletonList(msg)));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** POSTs the JSON to the server's im/name and answers its m_object, or null when that fails. */
    JsonElement call(String name, Object body) {
        RequestBody json = RequestBody.create(MediaType.get("application/json"), GSON.toJson(body));
        try (Response res = http.newCall(new Request.Builder().url(base + "im/" + name).post(json).build()).execute()) {
            JsonObject env = JsonParser.parseString(res.body().string()).getAsJsonObject();
            return env.get("m_istatus").getAsInt() == 1 ? env.get("m_object") : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Posts a message of the logged-in user; answers its server id, or 0 when the server refuses it. */
    int post(String to, TIMMessage msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("from", loginUser);
        body.put("to", to);
        body.put("elems", msg.elems());
        synchronized (known) {
            JsonElement id = call("imSend", body);
            if (id == null) {
                return 0;
            }
            known.add(id.getAsInt());
            return id.getAsInt();
        }
    }

    /** Takes the new messages of the logged-in user from the server into their conversations. */
    private void fetch() {
        String me = loginUser;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("user", me);
        body.put("after", after);
        JsonElement list = me == null ? null : call("imFetch", body);
        if (list == null) {
            return;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            int id = m.get("id").getAsInt();
            after = Math.max(after, id);
            synchronized (known) {
                if (!me.equals(loginUser) || !known.add(id)) {
                    continue;
                }
            }
            TIMMessage msg = TIMMessage.of(m.getAsJsonArray("elems"));
            msg.self = me.equals(m.get("from").getAsString());
            msg.sender = m.get("from").getAsString();
            msg.time = m.get("time").getAsLong();
            String peer = msg.self ? m.get("to").getAsString() : msg.sender;
            getConversation(TIMConversationType.C2C, peer).add(msg, !msg.self && !m.get("read").getAsBoolean());
            if (!msg.self) {
                notify(msg);
            }
        }
    }
}
