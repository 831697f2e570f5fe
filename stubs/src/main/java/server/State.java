/*
 * Holds all data in memory under the instance lock, so it is gone once Servers.stop drops it.
 * Payments, anchor certification and withdrawals finish only when a test calls markPaid, certify
 * or finishWithdraw. SMS codes are printed to the console rather than sent.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.*;

/**
 * In-memory state of the replacement servers (REST and socket share one instance). Callers lock
 * on the instance. Public hooks for tests: {@link #smsCode}, {@link #markPaid}, {@link #certify},
 * {@link #finishWithdraw}, {@link #addNotice}, {@link #systemMessage}, {@link #setVersion},
 * {@link #user}, {@link #byPhone}, {@link #orders}, {@link #pushes}.
 */
public final class State {
    /** Socket side: delivers one message to a logged-in user, or to everybody. */
    public interface Pusher {
        boolean push(int userId, Map<String, Object> msg);
        void broadcast(Map<String, Object> msg);
        boolean online(int userId);
    }

    public static final class User {
        public int id, sex = 1, role, age = 18, vip = 1, svip = 1, notDisturb = 1, voiceSw = 1, textSw = 1, speedSw, cert = -1, referee, whisper, guild;
        public int gold, earn, video = 30, voice = 20, text = 2, phoneGold = 100, wxGold = 100;
        public long created = now(), login, vipEnd, svipEnd;
        public String phone, pwd, openid, nick, head, city = "", job = "", sign = "", birthday, height = "", weight = "", star = "", demand = "", labels, weixin, lat, lng, token, certPhoto, certVideo;
        public List<String> covers = new ArrayList<>();
    }

    public static final class Dyn { public int id, userId, visible; public String content, address; public long time = now(); public List<Map<String, Object>> files = new ArrayList<>(); public Set<Integer> likes = new LinkedHashSet<>(); public int views; }
    public static final class Comment { public int id, dynId, userId, toUserId; public String text; public long time = now(); }
    public static final class Media { public int id, userId, type, gold, views; public String url, cover, title; public long time = now(); public Set<Integer> buyers = new HashSet<>(); }
    public static final class Gift { public int id, gold; public String name, img; }
    /** One line of the gold ledger; cat is the app's category code (0 recharge, 2 video, 9 gift, 10 withdraw …). */
    public static final class Tx { public int userId, cat, value, other; public boolean earn; public String detail; public long time = now(); }
    public static final class Order { public String id; public int userId, vip, mealId, payType, payDeployId, money, gold, days; public boolean paid; public long time = now(); }
    public static final class Room { public int id, userId, anchorId, caller, speedId, chatType = 1, state, minutes; public long begin, end, time = now(); }
    public static final class Speed { public int id, userId, anchorId, roomId, state; public long time = now(); }
    public static final class Msg { public int id, userId, type; public String text; public boolean read; public long time = now(); }
    public static final class Letter { public int from, to; public String text; public boolean read; public long time = now(); }
    /** An IM message between IM ids (user id + 10000); elems are the IM elements as the sender's SDK wrote them. */
    public static final class ImMsg { public int id; public String from, to; public Object elems; public boolean read; public long time = now(); }
    public static final class Whisper { public int id, userId, state = 1; public String content; }
    public static final class Account { public int id, userId, type; public String name, nick, number, qr; }
    public static final class Withdraw { public int id, userId, accountId, gold, money, state; public long time = now(); }
    public static final class Report { public int id, userId, target; public String text, img, phone; public long time = now(); }
    public static final class Notice { public int id, tab; public String title, content; public Set<Integer> seen = new HashSet<>(); }
    public static final class Visit { public int viewer, viewed; public long time = now(); }
    public static final class Rating { public int from, to, score; public String labels; public long time = now(); }
    public static final class GiftTx { public int from, to, giftId, num, gold; public long time = now(); }
    public static final class Envelope { public int id, from, to, gold; public boolean taken; public long time = now(); }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Set<Integer>> follows = new HashMap<>(), black = new HashMap<>();
    public final List<Dyn> dyns = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Media> media = new ArrayList<>();
    public final List<Gift> gifts = new ArrayList<>();
    public final List<Tx> txs = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, Room> rooms = new LinkedHashMap<>();
    public final Map<Integer, Speed> speeds = new LinkedHashMap<>();
    public final List<Msg> msgs = new ArrayList<>();
    public final List<Letter> letters = new ArrayList<>();
    public final List<ImMsg> ims = new ArrayList<>();
    public final List<Whisper> whispers = new ArrayList<>();
    public final List<Account> accounts = new ArrayList<>();
    public final List<Withdraw> withdraws = new ArrayList<>();
    public final List<Report> complaints = new ArrayList<>(), feedback = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Visit> visits = new ArrayList<>();
    public final List<Rating> ratings = new ArrayList<>();
    public final List<Envelope> envelopes = new ArrayList<>();
    public final List<GiftTx> giftLog = new ArrayList<>();
    public final List<Map<String, Object>> banners = new ArrayList<>(), screenshots = new ArrayList<>();
    public final Set<String> rewards = new HashSet<>();
    public final Map<String, String> codes = new HashMap<>(), secrets = new HashMap<>();
    /** Every message pushed over the socket, in order (user id 0 = broadcast). */
    public final List<Map<String, Object>> pushes = new ArrayList<>();
    public final String[] labels = {"温柔", "可爱", "有趣", "善解人意", "颜值高", "声音好听"};
    public String base = "http://127.0.0.1:18080/", version, versionText, downloadUrl, qq = "800800", wx = "kefu_wx";
    public int mustUpdate, kefu = 1;
    public Pusher pusher;
    private int seq = 100;
    private final Random random = new Random();

    public static long now() { return System.currentTimeMillis() / 1000; }
    public static String time(long secs) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(secs * 1000)); }
    public synchronized int next() { return ++seq; }

    public User user(int id) { return users.get(id); }

    public User byPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    /** Sends a fresh 6-digit code to the phone: kept here and printed on the console. */
    public synchronized String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[sms] code for " + phone + ": " + code);
        return code;
    }

    /** Test hook: the last code "sent" to the phone. */
    public synchronized String smsCode(String phone) { return codes.get(phone); }

    public synchronized boolean checkCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    public User newUser(String phone) { return newUser(phone, next()); }

    User newUser(String phone, int id) {
        User u = new User();
        u.id = id;
        u.phone = phone;
        u.nick = "用户" + u.id;
        u.token = UUID.randomUUID().toString();
        users.put(u.id, u);
        return u;
    }

    /** Moves gold and writes the ledger; earn selects the withdrawable balance. */
    public void tx(User u, int cat, int value, int other, String detail, boolean earn) {
        if (u == null || value == 0) return;
        if (earn) u.earn += value; else u.gold += value;
        Tx t = new Tx();
        t.userId = u.id; t.cat = cat; t.value = value; t.other = other; t.detail = detail; t.earn = earn;
        txs.add(t);
    }

    /** Payer pays price gold; the anchor earns it. False when the payer cannot afford it. */
    public boolean pay(User payer, User anchor, int price, int cat, String detail) {
        if (price <= 0) return true;
        if (payer == null || payer.gold < price) return false;
        tx(payer, cat, -price, anchor == null ? 0 : anchor.id, detail, false);
        tx(anchor, cat, price, payer.id, detail, true);
        return true;
    }

    public boolean isVip(User u) { return u.vip == 0 && u.vipEnd > now() || isSvip(u); }
    public boolean isSvip(User u) { return u.svip == 0 && u.svipEnd > now(); }

    public Map<String, Object> msg(int mid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mid", mid);
        return m;
    }

    public void push(int userId, Map<String, Object> msg) {
        Map<String, Object> logged = new LinkedHashMap<>(msg);
        logged.put("to", userId);
        pushes.add(logged);
        if (pusher != null) { if (userId == 0) pusher.broadcast(msg); else pusher.push(userId, msg); }
    }

    public boolean online(User u) { return pusher != null && pusher.online(u.id) || u.login > now() - 600; }

    public Room activeRoom(int userId) {
        for (Room r : rooms.values()) if (r.state == 2 && (r.userId == userId || r.anchorId == userId)) return r;
        return null;
    }

    /** 0 free, 1 busy (in a call), 2 offline — the app's t_state/t_onLine. */
    public int status(User u) { return activeRoom(u.id) != null ? 1 : online(u) ? 0 : 2; }

    /** Ends a call: both sides get 30005 except the one who hung up (0 = both). */
    public void endRoom(Room r, int by) {
        if (r == null || r.state == 3) return;
        r.state = 3;
        r.end = now();
        for (int id : new int[]{r.userId, r.anchorId}) {
            if (id == by) continue;
            Map<String, Object> m = msg(30005);
            m.put("roomId", r.id);
            m.put("breakUserId", by);
            push(id, m);
        }
    }

    /** Charges one minute of a call: ends it (30005) when the payer cannot pay, warns the payer (30010) when the next minute is not covered. */
    public boolean charge(Room r) {
        User payer = user(r.userId), anchor = user(r.anchorId);
        if (payer == null || anchor == null || !pay(payer, anchor, anchor.video, 2, "视频聊天")) { endRoom(r, 0); return false; }
        r.minutes++;
        if (payer.gold < anchor.video) {
            Map<String, Object> m = msg(30010);
            m.put("roomId", r.id);
            m.put("gold", String.valueOf(payer.gold));
            push(payer.id, m);
        }
        return true;
    }

    /** Per-minute billing of running calls; the REST server calls it every few seconds. */
    public synchronized void tick() {
        // Call billing is driven only by this local timer, which charges a minute once the call
        // has run 60 seconds times the minutes already billed.
        for (Room r : new ArrayList<>(rooms.values())) if (r.state == 2 && now() - r.begin >= 60L * r.minutes) charge(r);
    }

    public void systemMessage(int userId, String text) {
        Msg m = new Msg();
        m.id = next(); m.userId = userId; m.text = text; m.type = 0;
        msgs.add(m);
    }

    /** Test hook: pays an order (gold credited, or VIP/SVIP days added). */
    public synchronized boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) return false;
        o.paid = true;
        User u = user(o.userId);
        if (o.vip == 0) {
            tx(u, 0, o.gold, 0, "充值" + o.money + "元", false);
            if (u.referee > 0) tx(user(u.referee), 11, o.gold / 10, u.id, "推荐分成", true);
        } else {
            long from = Math.max(now(), o.vip == 2 ? u.svipEnd : u.vipEnd);
            if (o.vip == 2) { u.svip = 0; u.svipEnd = from + o.days * 86400L; } else { u.vip = 0; u.vipEnd = from + o.days * 86400L; }
            Tx t = new Tx();
            t.userId = u.id; t.cat = 8; t.value = o.money; t.detail = o.vip == 2 ? "SVIP" : "VIP";
            txs.add(t);
        }
        systemMessage(u.id, "订单" + o.id + "支付成功");
        return true;
    }

    /** Test hook: decides an anchor application; passing makes the user an anchor. */
    public synchronized void certify(int userId, boolean pass) {
        User u = user(userId);
        u.cert = pass ? 1 : 2;
        if (pass) u.role = 1;
        systemMessage(userId, pass ? "主播认证已通过" : "主播认证未通过");
    }

    /** Test hook: settles a withdraw request; a refusal gives the gold back. */
    public synchronized void finishWithdraw(int id, boolean ok) {
        for (Withdraw w : withdraws) if (w.id == id && w.state == 0) {
            w.state = ok ? 1 : 2;
            if (!ok) tx(user(w.userId), 12, w.gold, 0, "提现失败原路退回", true);
            systemMessage(w.userId, ok ? "提现已到账" : "提现失败，金额已退回");
        }
    }

    public synchronized void addNotice(int tab, String title, String content) {
        Notice n = new Notice();
        n.id = next(); n.tab = tab; n.title = title; n.content = content;
        notices.add(n);
    }

    /** Test hook: the version getNewVersion offers (null = no update). */
    public synchronized void setVersion(String version, String text, String url, boolean must) {
        this.version = version; versionText = text; downloadUrl = url; mustUpdate = must ? 1 : 0;
    }

    public String img(String name) { return base + "cos/seed/" + name + ".png"; }

    /** A small plain seed: customer service, five anchors, two users, gifts, banners and templates. */
    void seed() {
        String[] names = {"客服", "小雨", "安琪", "晴晴", "米娅", "心怡", "阿杰", "大伟"};
        String[] cities = {"深圳", "上海", "广州", "杭州", "成都"};
        for (int i = 0; i < names.length; i++) {
            User u = newUser(String.format("1380000%04d", i + 1), i + 1);
            u.nick = names[i];
            u.pwd = "123456";
            u.head = img("head" + u.id);
            u.city = cities[i % cities.length];
            u.age = 20 + i;
            boolean anchor = i >= 1 && i <= 5;
            u.sex = anchor || i == 0 ? 0 : 1;
            u.role = anchor ? 1 : 0;
            u.cert = anchor ? 1 : -1;
            u.speedSw = anchor ? 1 : 0;
            u.sign = anchor ? "来聊天吧" : "";
            u.job = anchor ? "模特" : "工程师";
            u.created = now() - 86400L * (10 - i);
            if (anchor) {
                u.covers.add(img("cover" + u.id));
                u.lat = String.valueOf(22.54 + i / 100.0);
                u.lng = String.valueOf(114.05 + i / 100.0);
                u.video = 20 + 10 * i;
                Dyn d = new Dyn();
                d.id = next(); d.userId = u.id; d.content = "今天心情不错～"; d.time = now() - 3600L * i;
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("fileType", 0); f.put("fileUrl", img("cover" + u.id));
                d.files.add(f);
                dyns.add(d);
                for (int t = 0; t < 2; t++) {
                    Media m = new Media();
                    m.id = next(); m.userId = u.id; m.type = t; m.title = t == 0 ? "照片" : "视频";
                    m.cover = img("cover" + u.id);
                    m.url = t == 0 ? m.cover : base + "cos/seed/video" + u.id + ".mp4";
                    m.gold = t == 0 ? 0 : 20;
                    media.add(m);
                }
            } else if (i > 0) {
                tx(u, 13, i == 7 ? 3000 : 1000, 0, "注册赠送", false);
            }
        }
        String[][] g = {{"玫瑰", "10"}, {"棒棒糖", "20"}, {"爱心", "52"}, {"香槟", "99"}, {"跑车", "520"}, {"城堡", "1314"}};
        for (String[] x : g) {
            Gift gift = new Gift();
            gift.id = gifts.size() + 1; gift.name = x[0]; gift.gold = Integer.parseInt(x[1]); gift.img = img("gift" + gift.id);
            gifts.add(gift);
        }
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("t_id", i); b.put("t_img_url", img("banner" + i)); b.put("t_link_url", base + "cos/seed/banner" + i + ".html"); b.put("title", "活动" + i);
            banners.add(b);
        }
        for (String s : new String[]{"你好呀，可以认识一下吗？", "在吗？想和你视频聊聊", "看了你的主页，很喜欢你的风格"}) {
            Whisper w = new Whisper();
            w.id = next(); w.content = s;
            whispers.add(w);
        }
        String[] tabs = {"直播", "发现", "速配", "消息", "我的"};
        for (int t = 0; t < tabs.length; t++) addNotice(t, tabs[t] + "公告", "欢迎来到" + tabs[t] + "，文明聊天");
        follow(7, 2);
        follow(8, 2);
        follow(7, 3);
        giveGift(user(7), user(2), gifts.get(2), 1);
        giveGift(user(8), user(3), gifts.get(1), 2);
    }

    public void follow(int from, int to) { follows.computeIfAbsent(from, k -> new LinkedHashSet<>()).add(to); }
    public boolean follows(int from, int to) { return follows.getOrDefault(from, Set.of()).contains(to); }
    public boolean blocked(int from, int to) { return black.getOrDefault(from, Set.of()).contains(to); }

    /** Gift giving: the sender pays, the receiver earns, everybody online sees the danmu (30022). */
    public boolean giveGift(User from, User to, Gift g, int num) {
        if (!pay(from, to, g.gold * num, 9, g.name + "x" + num)) return false;
        GiftTx t = new GiftTx();
        t.from = from.id; t.to = to.id; t.giftId = g.id; t.num = num; t.gold = g.gold * num;
        giftLog.add(t);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uid", from.id); d.put("head", from.head); d.put("nick", from.nick); d.put("sex", from.sex);
        d.put("type", 4); d.put("gift", g.img); d.put("desc", "送给" + to.nick + " " + g.name + "x" + num);
        Map<String, Object> m = msg(30022);
        m.put("content", d);
        push(0, m);
        Room r = activeRoom(from.id);
        if (r != null && (r.anchorId == to.id || r.userId == to.id)) {
            Map<String, Object> n = msg(30012);
            n.put("roomId", r.id);
            n.put("msgContent", from.nick + "送出" + g.name + "x" + num);
            push(to.id, n);
        }
        return true;
    }
}
