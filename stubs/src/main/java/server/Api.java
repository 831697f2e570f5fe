/*
 * Serves the app's endpoints from the in-memory State. Each route reads the request through Q and
 * answers with the m_istatus/m_strMessage/m_object envelope. Login keys, signatures, payment order
 * data and content checks are made up locally rather than issued by the outside services they
 * imitate.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import server.State.*;

/** The endpoints of the app's AppService, computed from {@link State}; JSON keys are the app's bean field names. */
final class Api {
    /** The decrypted request; reads a field under any of the names the app's request classes use. */
    static final class Q {
        final JsonObject o;
        /** The caller: the user of the request's token, or for a request without one (a GET) the last token on its connection. */
        int who;
        String via;
        Q(JsonObject o) { this.o = o; }
        JsonElement e(String... k) {
            for (String s : k) { JsonElement v = o.get(s); if (v != null && !v.isJsonNull()) return v; }
            return null;
        }
        int i(String... k) {
            JsonElement v = e(k);
            try { return v == null ? 0 : (int) v.getAsDouble(); } catch (RuntimeException x) { return 0; }
        }
        // The file store is http only: an https:// address of this host (the app's upload listeners make one) names the same file.
        String s(String... k) { JsonElement v = e(k); return v == null ? null : (v.isJsonPrimitive() ? v.getAsString() : v.toString()).replace("https://127.0.0.1:", "http://127.0.0.1:"); }
        int uid() { return i("userId"); }
        int page() { return Math.max(1, i("page")); }
    }

    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    private final RestServer rs;
    private final State st;
    private final Map<String, Function<Q, Object>> r = new HashMap<>();
    private final Map<String, Integer> callers = new HashMap<>();

    Api(RestServer rs) { this.rs = rs; this.st = rs.st; routes(); }

    Object call(String name, Q q) {
        Function<Q, Object> f = r.get(name);
        if (f == null) return null;
        String token = q.s("t_token");
        if (token != null) callers.remove(q.via);
        if (token != null) for (User u : st.users.values()) if (token.equals(u.token)) callers.put(q.via, u.id);
        q.who = callers.getOrDefault(q.via, 0);
        try { return f.apply(q); } catch (Fail e) { return env(e.status, e.getMessage(), null); }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static Map<String, Object> env(int status, String msg, Object o) { return m("m_istatus", status, "m_strMessage", msg, "m_object", o); }
    static Map<String, Object> ok(Object o) { return env(1, "操作成功", o); }
    static Map<String, Object> ok() { return ok(null); }
    static Fail fail(String msg) { return new Fail(-1, msg); }

    User need(int id) { User u = st.user(id); if (u == null) throw fail("用户不存在"); return u; }
    User me(Q q) { return need(q.uid()); }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
    /** The app's paged payload (CallLogData): data and pageCount. */
    static Map<String, Object> paged(List<?> all, int page, int size) {
        return m("data", slice(all, page, size), "pageCount", Math.max(1, (all.size() + size - 1) / size));
    }
    static <T> List<Map<String, Object>> map(Collection<T> c, Function<T, Map<String, Object>> f) {
        return c.stream().map(f).collect(Collectors.toList());
    }

    int vip(User u) { return st.isVip(u) ? 0 : 1; }
    int svip(User u) { return st.isSvip(u) ? 0 : 1; }
    Set<Integer> fans(int id) {
        Set<Integer> s = new LinkedHashSet<>();
        st.follows.forEach((k, v) -> { if (v.contains(id) && st.user(k) != null) s.add(k); });
        return s;
    }

    Map<String, Object> peer(User u) {
        return m("t_id", u.id, "t_idcard", u.id + 10000, "t_nickName", u.nick, "t_handImg", u.head, "t_sex", u.sex, "t_role", u.role,
                "t_is_vip", vip(u), "t_is_svip", svip(u), "phone", u.phone, "amount", u.gold, "t_token", u.token);
    }

    /** One user in a list: the union of the fields the app's list beans read. */
    Map<String, Object> card(User u, int viewer) {
        int s = st.status(u);
        return m("t_id", u.id, "t_idcard", u.id + 10000, "t_nickName", u.nick, "nickName", u.nick, "t_handImg", u.head, "t_age", u.age,
                "t_sex", u.sex, "t_role", u.role, "t_city", u.city, "t_vocation", u.job, "t_autograph", u.sign,
                "t_cover_img", u.covers.isEmpty() ? u.head : u.covers.get(0), "t_video_gold", u.video, "t_state", s, "t_online", s, "t_onLine", s,
                "t_is_not_disturb", u.notDisturb, "t_is_vip", vip(u), "t_is_svip", svip(u), "isFollow", st.follows(viewer, u.id) ? 1 : 0);
    }
    Function<User, Map<String, Object>> card(int viewer) { return u -> card(u, viewer); }

    Map<String, Object> setup(User u) {
        return m("t_video_gold", u.video, "t_voice_gold", u.voice, "t_text_gold", u.text, "t_phone_gold", u.phoneGold, "t_weixin_gold", u.wxGold);
    }

    List<Map<String, Object>> covers(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 0; i < u.covers.size(); i++) l.add(m("t_id", i + 1, "t_img_url", u.covers.get(i)));
        return l;
    }

    static String mask(String s) { return s == null || s.isEmpty() ? "" : s.length() > 4 ? s.substring(0, 3) + "****" + s.substring(s.length() - 1) : "****"; }

    Map<String, Object> gift(Gift g) {
        return m("t_gift_id", g.id, "t_gift_name", g.name, "t_gift_gold", g.gold, "t_gift_still_url", g.img, "t_gift_gif_url", g.img);
    }

    Map<String, Object> dyn(Dyn d, int viewer) {
        User u = st.user(d.userId);
        Map<String, Object> v = card(u, viewer);
        List<Map<String, Object>> files = new ArrayList<>();
        for (Map<String, Object> f : d.files)
            files.add(m("t_id", f.get("fileId"), "t_file_type", f.get("fileType"), "t_file_url", f.get("fileUrl"),
                    "t_cover_img_url", f.get("t_cover_img_url"), "t_video_time", f.get("t_video_time")));
        v.putAll(m("dynamicId", d.id, "t_content", d.content, "t_create_time", d.time, "t_is_top", 0, "isPraise", d.likes.contains(viewer) ? 1 : 0,
                "praiseCount", d.likes.size(), "commentCount", st.comments.stream().filter(c -> c.dynId == d.id).count(), "dynamicFiles", files,
                "t_address", d.address));
        return v;
    }

    Map<String, Object> media(Media x, int viewer) {
        User u = st.user(x.userId);
        boolean see = x.gold == 0 || x.userId == viewer || x.buyers.contains(viewer);
        return m("t_id", x.id, "t_user_id", x.userId, "t_file_type", x.type, "t_title", x.title, "t_video_img", x.cover,
                "t_addres_url", x.url, "t_money", x.gold, "is_see", see ? 1 : 0, "t_see_count", x.views,
                "t_nickName", u.nick, "t_handImg", u.head, "t_city", u.city, "t_create_time", x.time);
    }

    Map<String, Object> info2(User u) {
        return m("t_id", u.id, "t_idcard", u.id + 10000, "nickName", u.nick, "t_nickName", u.nick, "handImg", u.head, "t_handImg", u.head,
                "t_age", u.age, "t_autograph", u.sign, "t_city", u.city, "myLikeCount", st.follows.getOrDefault(u.id, Set.of()).size(),
                "likeMeCount", fans(u.id).size(), "amount", u.gold, "extractGold", u.earn,
                "endTime", st.isVip(u) ? State.time(u.vipEnd) : "", "svipEndTime", st.isSvip(u) ? State.time(u.svipEnd) : "",
                "t_phone", u.phone, "t_is_vip", vip(u), "t_is_svip", svip(u), "t_role", u.role, "t_sex", u.sex,
                "t_is_not_disturb", u.notDisturb, "t_voice_switch", u.voiceSw, "t_text_switch", u.textSw, "t_onLine", st.status(u));
    }

    Map<String, Object> login(User u) {
        u.login = State.now();
        u.token = UUID.randomUUID().toString();
        return ok(peer(u));
    }

    Map<String, Object> newcomer(String phone, String openid) {
        String secret = UUID.randomUUID().toString();
        st.secrets.put(phone, secret);
        if (openid != null) st.secrets.put(phone + "#openid", openid);
        return env(-5, "请完善资料", m("registersecret", secret, "phone", phone, "openid", openid));
    }

    Map<String, Object> codeLogin(String phone, String code, String openid) {
        if (!st.checkCode(phone, code)) throw fail("验证码错误");
        User u = st.byPhone(phone);
        if (u == null) return newcomer(phone, openid);
        if (openid != null && !openid.isEmpty()) u.openid = openid;
        return login(u);
    }

    List<User> anchors(int viewer) {
        return st.users.values().stream().filter(u -> u.role == 1 && u.id != viewer && !st.blocked(viewer, u.id) && !st.blocked(u.id, viewer))
                .collect(Collectors.toList());
    }

    /** Start of the ranking period: 1 day, 2 week, 3 month, else all time (epoch seconds). */
    static long since(int type) {
        LocalDate d = LocalDate.now();
        if (type == 1) return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        if (type == 2) return d.with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        if (type == 3) return d.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return 0;
    }

    /** rank 1 glamour (anchor earnings), 2 consume (spending), 3 courtesy (gift gold received). */
    List<Map<String, Object>> ranking(int rank, int type, int viewer) {
        long from = since(type);
        Map<Integer, Integer> sum = new HashMap<>();
        for (Tx t : st.txs) {
            if (t.time < from || t.cat == 0 || t.cat == 8 || t.cat == 12 || t.cat == 13) continue;
            boolean in = rank == 1 ? t.earn && t.value > 0 && t.cat != 11 : rank == 2 ? !t.earn && t.value < 0 : t.earn && t.value > 0 && t.cat == 9;
            if (in) sum.merge(t.userId, Math.abs(t.value), Integer::sum);
        }
        List<Map.Entry<Integer, Integer>> top = sum.entrySet().stream().filter(e -> st.user(e.getKey()) != null)
                .sorted((a, b) -> b.getValue() - a.getValue()).limit(20).collect(Collectors.toList());
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 0; i < top.size(); i++) {
            User u = st.user(top.get(i).getKey());
            int reward = i < 3 ? (300 - 100 * i) * (type == 3 ? 10 : type == 2 ? 3 : 1) : 0;
            l.add(m("t_id", u.id, "t_idcard", u.id + 10000, "t_nickName", u.nick, "t_handImg", u.head, "gold", top.get(i).getValue(),
                    "totalGold", top.get(i).getValue(), "rewardGold", reward, "isReward", st.rewards.contains(rank + ":" + type + ":" + from + ":" + u.id)));
        }
        return l;
    }

    Room room(Q q) {
        Room x = st.rooms.get(q.i("roomId"));
        if (x == null) throw new Fail(-4, "房间不存在");
        return x;
    }

    int id(String s) { try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return 0; } }

    private void on(String name, Function<Q, Object> f) { r.put(name, f); }

    private void routes() {
        // Start, login and account.
        on("getServiceQQ", q -> ok(m("t_service_qq", st.qq, "t_service_wx", st.wx, "t_customer_idcard", String.valueOf(st.kefu + 10000))));
        on("getUserNewData", q -> ok(peer(me(q))));
        on("getNewVersion", q -> ok(st.version == null ? null : m("t_version", st.version, "t_version_depict", st.versionText,
                "t_download_url", st.downloadUrl, "t_is_must", st.mustUpdate)));
        on("getDoloadUrl", q -> ok(m("t_android_download", st.downloadUrl != null ? st.downloadUrl : st.base + "cos/download/app.apk")));
        on("sendPhoneNoVerificationCode", q -> {
            String phone = q.s("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw fail("手机号格式错误");
            st.newCode(phone);
            return env(1, "验证码已发送", null);
        });
        on("userLogin", q -> {
            User u = st.byPhone(q.s("phone"));
            if (u == null) throw fail("账号不存在");
            if (u.pwd == null || !u.pwd.equals(q.s("password"))) throw fail("密码错误");
            return login(u);
        });
        on("phoneVerifyCodeLogin", q -> codeLogin(q.s("phone"), q.s("verifyCode", "smsCode"), q.s("openid")));
        on("login", q -> codeLogin(q.s("phone"), q.s("smsCode", "verifyCode"), q.s("openid")));
        on("wxLogin", q -> {
            // The openid is built from the code itself, so the same code always reaches the same
            // account. WeChat's OAuth code is single-use and is exchanged with WeChat for an
            // openid that is not derived from it.
            String openid = "wx_" + q.s("code");
            for (User u : st.users.values()) if (openid.equals(u.openid)) return login(u);
            return env(-5, "请绑定手机号", m("openid", openid, "t_nickName", "微信用户", "registersecret", null));
        });
        on("register", q -> {
            String phone = q.s("phone");
            if (phone == null || !st.secrets.getOrDefault(phone, "-").equals(q.s("registerSecret", "registersecret"))) throw fail("注册信息已失效，请重新验证");
            if (st.byPhone(phone) != null) throw fail("该手机号已注册");
            User u = st.newUser(phone);
            st.secrets.remove(phone);
            String openid = q.s("openid");
            u.openid = openid != null && !openid.isEmpty() ? openid : st.secrets.remove(phone + "#openid");
            if (q.s("nickName") != null) u.nick = q.s("nickName");
            u.head = q.s("headImg");
            u.sex = q.e("sex") == null ? 1 : q.i("sex");
            u.city = q.s("city") == null ? "" : q.s("city");
            u.job = q.s("vocation") == null ? "" : q.s("vocation");
            if (q.i("age") > 0) u.age = q.i("age");
            int ref = q.i("refereeId");
            u.referee = st.user(ref) != null ? ref : st.user(ref - 10000) != null ? ref - 10000 : 0;
            st.systemMessage(u.id, "欢迎加入，祝你聊得开心");
            return login(u);
        });
        // Every caller gets the same loopback address and fixed city, whatever address it really
        // calls from. A public IP lookup reports the caller's own address and location.
        on("cityjson", q -> m("cip", "127.0.0.1", "cid", "00", "cname", "本机"));  // registration's public-IP lookup (plain JSON)
        on("logout", q -> { User u = me(q); u.token = null; u.login = 0; return ok(); });
        on("writeOff", q -> {
            User u = me(q);
            st.users.remove(u.id);
            st.follows.remove(u.id);
            st.follows.values().forEach(s -> s.remove(u.id));
            return ok();
        });
        on("upPassword", q -> {
            String pwd = q.s("password");
            if (pwd == null || pwd.length() < 6 || pwd.length() > 16) throw fail("密码长度为6到16位之间");
            if (!st.checkCode(q.s("phone"), q.s("smsCode", "verifyCode"))) throw fail("验证码错误");
            User u = st.byPhone(q.s("phone"));
            if (u == null) throw fail("账号不存在");
            u.pwd = pwd;
            return ok();
        });
        on("updatePhone", q -> {
            User u = me(q);
            String phone = q.s("phone");
            if (!st.checkCode(phone, q.s("smsCode", "verifyCode"))) throw fail("验证码错误");
            User other = st.byPhone(phone);
            if (other != null && other != u) throw fail("该手机号已被绑定");
            u.phone = phone;
            return ok();
        });
        // The signature is only the user id plus the hex hash of the current token, with no key or
        // expiry behind it. A signature issued by an IM service is cryptographically signed and
        // time-limited.
        on("getUserImSig", q -> { User u = me(q); return ok("sig_" + u.id + "_" + Integer.toHexString(Objects.hashCode(u.token))); });

        // Profiles.
        on("index", q -> ok(info2(me(q))));
        on("getUserData", q -> {
            int viewer = q.uid();
            User u = need(q.i("coverUserId") > 0 ? q.i("coverUserId") : viewer);
            if (viewer != u.id && st.user(viewer) != null) {
                st.visits.removeIf(v -> v.viewer == viewer && v.viewed == u.id);
                State.Visit v = new State.Visit();
                v.viewer = viewer; v.viewed = u.id;
                st.visits.add(v);
            }
            Map<String, Object> o = card(u, viewer);
            List<Map<String, Object>> lables = new ArrayList<>();
            if (u.labels != null) for (String l : u.labels.split(",")) if (!l.isEmpty()) lables.add(m("t_label_name", l));
            long answered = st.rooms.values().stream().filter(x -> x.anchorId == u.id && x.caller != u.id && x.state >= 1).count();
            long talked = st.rooms.values().stream().filter(x -> x.anchorId == u.id && x.caller != u.id && x.begin > 0).count();
            o.putAll(m("t_constellation", u.star, "t_height", u.height, "t_weight", u.weight, "t_create_time", State.time(u.created),
                    "t_login_time", u.login > 0 ? State.time(u.login) : "", "t_phone", mask(u.phone), "t_weixin", mask(u.weixin),
                    "t_reception", answered == 0 ? "100%" : talked * 100 / answered + "%", "t_dating_demand", u.demand,
                    "lunbotu", covers(u), "anchorSetup", u.role == 1 ? List.of(setup(u)) : List.of(), "lable", lables,
                    "totalCount", st.giftLog.stream().filter(g -> g.to == u.id).mapToInt(g -> g.num).sum(),
                    "followCount", fans(u.id).size(), "t_browse_sum", st.visits.stream().filter(v -> v.viewed == u.id).count()));
            return ok(o);
        });
        on("getPersonalData", q -> {
            User u = me(q);
            return ok(m("t_nickName", u.nick, "t_handImg", u.head, "t_autograph", u.sign, "t_city", u.city, "t_vocation", u.job,
                    "t_dating_demand", u.demand, "birthday", u.birthday, "t_birthday", u.birthday, "t_age", u.age, "t_sex", u.sex,
                    "t_height", u.height, "t_weight", u.weight, "t_constellation", u.star, "t_weixin", u.weixin, "t_phone", u.phone,
                    "lables", u.labels, "coverList", covers(u), "t_first", u.covers.isEmpty() ? null : u.covers.get(0)));
        });
        on("updatePersonalData", q -> {
            User u = me(q);
            if (q.s("coverImg") != null) {
                u.covers.clear();
                for (String c : q.s("coverImg").split(",")) if (!c.isBlank()) u.covers.add(c.trim());
            }
            String first = q.s("t_first");
            if (first != null && !first.isEmpty()) { u.covers.remove(first); u.covers.add(0, first); }
            if (q.s("t_nickName") != null) u.nick = q.s("t_nickName");
            if (q.s("t_handImg") != null) u.head = q.s("t_handImg");
            if (q.s("t_city") != null) u.city = q.s("t_city");
            if (q.s("t_vocation") != null) u.job = q.s("t_vocation");
            if (q.s("t_autograph") != null) u.sign = q.s("t_autograph");
            if (q.s("t_dating_demand") != null) u.demand = q.s("t_dating_demand");
            if (q.s("t_height") != null) u.height = q.s("t_height");
            if (q.s("t_weight") != null) u.weight = q.s("t_weight");
            if (q.s("t_constellation") != null) u.star = q.s("t_constellation");
            if (q.s("t_weixin") != null) u.weixin = q.s("t_weixin");
            if (q.s("lables") != null) u.labels = q.s("lables");
            if (q.i("t_age") > 0) u.age = q.i("t_age");
            String b = q.s("t_birthday");
            if (b != null && !b.isEmpty()) {
                u.birthday = b;
                if (b.matches("\\d{4}\\D.*")) u.age = LocalDate.now().getYear() - Integer.parseInt(b.substring(0, 4));
            }
            return ok();
        });
        on("uploadCoordinate", q -> { User u = me(q); u.lat = q.s("lat"); u.lng = q.s("lng"); u.login = Math.max(u.login, State.now()); return ok(); });
        on("getAnthorDistanceList", q -> {
            User me = me(q);
            double lat = parse(q.s("lat"), parse(me.lat, Double.NaN)), lng = parse(q.s("lng"), parse(me.lng, Double.NaN));
            List<Map<String, Object>> l = new ArrayList<>();
            Map<Map<String, Object>, Double> far = new IdentityHashMap<>();
            for (User u : anchors(me.id)) {
                if (u.lat == null || u.lng == null) continue;
                double d = km(lat, lng, parse(u.lat, Double.NaN), parse(u.lng, Double.NaN));
                Map<String, Object> c = card(u, me.id);
                c.put("distance", Double.isNaN(d) ? "" : String.format("%.2f", d));
                far.put(c, Double.isNaN(d) ? 1e9 : d);
                l.add(c);
            }
            l.sort(Comparator.comparingDouble(far::get));
            return ok(paged(l, q.page(), 10));
        });
        on("getSearchList", q -> {
            String c = q.s("condition") == null ? "" : q.s("condition").trim();
            List<User> l = st.users.values().stream().filter(u -> u.id != q.uid() && !c.isEmpty()
                    && (u.nick.contains(c) || String.valueOf(u.id + 10000).equals(c))).collect(Collectors.toList());
            return ok(paged(map(l, card(q.uid())), q.page(), 10));
        });
        on("getOnLineUserList", q -> {
            List<User> l = st.users.values().stream().filter(u -> u.role == 0 && u.sex == 1 && u.id != q.uid())
                    .sorted(Comparator.comparingInt(st::status)).collect(Collectors.toList());
            return ok(paged(map(l, card(q.uid())), q.page(), 10));
        });
        on("getHomePageList", q -> {
            int type = q.i("queryType");
            List<User> l = anchors(q.uid());
            Comparator<User> by = type == 2 ? Comparator.comparingLong(u -> -u.created)
                    : type == 1 || type == 3 ? Comparator.comparingInt(u -> -u.earn) : Comparator.comparingInt(st::status);
            l.sort(by.thenComparingInt(u -> u.id));
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : l) {
                Map<String, Object> c = card(u, q.uid());
                st.media.stream().filter(x -> x.userId == u.id && x.type == 1).findFirst().ifPresent(x -> c.put("t_addres_url", x.url));
                if (type != 4 || c.containsKey("t_addres_url")) out.add(c);
            }
            return ok(paged(out, q.page(), q.i("size") > 0 ? q.i("size") : 10));
        });
        on("getLagunaList", q -> {
            List<User> l = anchors(q.uid());
            l.sort(Comparator.comparingLong(u -> -u.created));
            return ok(map(slice(l, 1, 6), card(q.uid())));
        });
        on("getTopList", q -> {
            List<User> l = anchors(q.uid());
            l.sort(Comparator.comparingInt(u -> -u.earn));
            List<Map<String, Object>> out = map(slice(l, 1, 3), card(q.uid()));
            for (int i = 0; i < out.size(); i++) out.get(i).put("t_grade", i + 1);
            return ok(out);
        });
        on("getBannerList", q -> ok(st.banners));
        on("getWxPageSetUp", q -> ok(m("t_wx_name", st.wx, "t_imgurl", st.img("banner1"), "t_url", st.base + "cos/seed/wx.html")));

        // Follows, fans, visitors, blacklist.
        on("saveFollow", q -> {
            User u = me(q), t = need(q.i("coverFollowUserId", "coverFollow", "coverUserId"));
            if (u == t) throw fail("不能关注自己");
            st.follow(u.id, t.id);
            return env(1, "关注成功", null);
        });
        on("delFollow", q -> {
            st.follows.getOrDefault(q.uid(), new HashSet<>()).remove(q.i("coverFollowUserId", "coverFollow", "coverUserId"));
            return env(1, "已取消关注", null);
        });
        on("getFollowList", q -> ok(paged(map(following(q.uid()), card(q.uid())), q.page(), 10)));
        on("getCoverFollowList", q -> {
            Collection<User> l = q.i("type") == 1 ? following(q.uid()) : fans(q.uid()).stream().map(st::user).collect(Collectors.toList());
            return ok(slice(map(l, card(q.uid())), q.page(), 10));
        });
        on("getCoverBrowseList", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = st.visits.size() - 1; i >= 0; i--) {
                State.Visit v = st.visits.get(i);
                if (v.viewed != q.uid() || st.user(v.viewer) == null) continue;
                Map<String, Object> c = card(st.user(v.viewer), q.uid());
                c.put("t_create_time", v.time);
                l.add(c);
            }
            return ok(paged(l, q.page(), q.i("size") > 0 ? q.i("size") : 10));
        });
        on("getBlackUserList", q -> {
            List<User> l = st.black.getOrDefault(q.uid(), Set.of()).stream().map(st::user).filter(Objects::nonNull).collect(Collectors.toList());
            return ok(slice(map(l, card(q.uid())), q.page(), q.i("size") > 0 ? q.i("size") : 10));
        });
        on("addBlackUser", q -> {
            User t = need(q.i("cover_userId", "coverUserId"));
            st.black.computeIfAbsent(me(q).id, k -> new LinkedHashSet<>()).add(t.id);
            return env(1, "已加入黑名单", null);
        });
        on("delBlackUser", q -> { st.black.getOrDefault(q.uid(), new HashSet<>()).remove(q.i("t_id", "cover_userId")); return env(1, "已移出黑名单", null); });
        on("checkDisableList", q -> {
            List<String> l = new ArrayList<>();
            for (String s : String.valueOf(q.s("users")).split(",")) {
                int id = id(s);
                if (id > 0 && st.user(id > 10000 ? id - 10000 : id) == null) l.add(s.trim());
            }
            return ok(l);
        });

        // Dynamics and comments.
        on("releaseDynamic", q -> {
            User u = me(q);
            Dyn d = new Dyn();
            d.id = st.next(); d.userId = u.id; d.content = q.s("content"); d.address = q.s("address"); d.visible = q.i("isVisible");
            JsonElement f = q.e("files");
            if (f != null && f.isJsonPrimitive()) f = JsonParser.parseString(f.getAsString());
            if (f != null && f.isJsonArray())
                for (JsonElement e : (JsonArray) f) {
                    JsonObject o = e.getAsJsonObject();
                    Q x = new Q(o);
                    d.files.add(m("fileId", x.i("fileId", "t_id"), "fileType", x.i("fileType", "t_file_type"), "fileUrl", x.s("fileUrl", "t_file_url"),
                            "t_cover_img_url", x.s("t_cover_img_url"), "t_video_time", x.s("t_video_time")));
                }
            if ((d.content == null || d.content.isBlank()) && d.files.isEmpty()) throw fail("动态内容为空");
            st.dyns.add(d);
            return env(1, "发布成功", null);
        });
        on("getUserDynamicList", q -> {
            int me = q.uid();
            List<Map<String, Object>> l = new ArrayList<>();
            for (Dyn d : st.dyns.stream().sorted(Comparator.comparingLong((Dyn x) -> x.time).thenComparingInt(x -> x.id).reversed()).collect(Collectors.toList())) {
                if (st.user(d.userId) == null || st.blocked(me, d.userId) || q.i("reqType") == 1 && !st.follows(me, d.userId)) continue;
                l.add(dyn(d, me));
            }
            return ok(paged(l, q.page(), 10));
        });
        on("getPrivateDynamicList", q -> {
            int owner = q.i("coverUserId") > 0 ? q.i("coverUserId") : q.uid();
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = st.dyns.size() - 1; i >= 0; i--) if (st.dyns.get(i).userId == owner) l.add(dyn(st.dyns.get(i), q.uid()));
            return ok(paged(l, q.page(), 10));
        });
        on("giveTheThumbsUp", q -> {
            Dyn d = dynamic(q.i("dynamicId"));
            if (!d.likes.add(me(q).id)) throw fail("已经点过赞了");
            return env(1, "点赞成功", null);
        });
        on("discussDynamic", q -> {
            Dyn d = dynamic(q.i("dynamicId"));
            String text = q.s("comment");
            if (text == null || text.isBlank()) throw fail("评论内容为空");
            Comment c = new Comment();
            c.id = st.next(); c.dynId = d.id; c.userId = me(q).id; c.toUserId = q.i("coverUserId") > 0 ? q.i("coverUserId") : d.userId; c.text = text;
            st.comments.add(c);
            return env(1, "评论成功", null);
        });
        on("getCommentList", q -> {
            int viewer = q.uid() > 0 ? q.uid() : q.who;
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = st.comments.size() - 1; i >= 0; i--) {
                Comment c = st.comments.get(i);
                User u = st.user(c.userId);
                if (c.dynId != q.i("dynamicId") || u == null) continue;
                boolean mine = c.userId == viewer || dynamicOwner(c.dynId) == viewer;
                l.add(m("comId", c.id, "comType", mine ? 1 : 0, "t_id", u.id, "t_comment", c.text, "t_create_time", c.time,
                        "t_handImg", u.head, "t_nickName", u.nick, "t_sex", u.sex));
            }
            return ok(paged(l, q.page(), 10));
        });
        on("delComment", q -> {
            int me = q.uid();
            if (!st.comments.removeIf(c -> c.id == q.i("commentId") && (c.userId == me || dynamicOwner(c.dynId) == me))) throw fail("评论不存在");
            return env(1, "删除成功", null);
        });
        on("addQueryDynamicCount", q -> {
            int f = q.i("fileId");
            st.media.stream().filter(x -> x.id == f).forEach(x -> x.views++);
            st.dyns.stream().filter(d -> d.id == f || d.files.stream().anyMatch(x -> Objects.equals(x.get("fileId"), f))).forEach(d -> d.views++);
            return ok();
        });

        // Albums and paid media.
        on("addMyPhotoAlbum", q -> {
            User u = me(q);
            Media x = new Media();
            x.id = st.next(); x.userId = u.id; x.type = q.i("type"); x.url = q.s("url"); x.cover = q.s("video_img");
            x.title = q.s("t_title"); x.gold = id(String.valueOf(q.s("gold")));
            if (x.url == null) throw fail("文件地址为空");
            if (x.cover == null) x.cover = x.url;
            st.media.add(x);
            return env(1, "上传成功", null);
        });
        on("getAlbumList", q -> {
            int owner = q.i("coverUserId", "coverConsumeUserId", "anthorId") > 0 ? q.i("coverUserId", "coverConsumeUserId", "anthorId") : q.uid();
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = st.media.size() - 1; i >= 0; i--) if (st.media.get(i).userId == owner) l.add(media(st.media.get(i), q.uid()));
            return ok(paged(l, q.page(), 10));
        });
        on("getVideoList", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = st.media.size() - 1; i >= 0; i--) {
                Media x = st.media.get(i);
                if (x.type == 1 && st.user(x.userId) != null && !st.blocked(q.uid(), x.userId)) l.add(media(x, q.uid()));
            }
            return ok(paged(l, q.page(), 10));
        });
        on("getAnchorPlayPage", q -> {
            Media x = st.media.stream().filter(y -> y.id == q.i("albumId")).findFirst().orElse(null);
            User u = need(x != null ? x.userId : q.i("anchorUserId", "anthorId", "coverConsumeUserId"));
            if (x != null) x.views++;
            List<Map<String, Object>> lables = new ArrayList<>();
            if (u.labels != null) for (String l : u.labels.split(",")) if (!l.isEmpty()) lables.add(m("t_label_name", l));
            return ok(m("t_id", u.id, "isFollow", st.follows(q.uid(), u.id) ? 1 : 0, "t_handImg", u.head, "t_nickName", u.nick, "t_onLine", st.status(u),
                    "t_see_count", x == null ? 0 : x.views, "t_title", x == null ? null : x.title, "videoGold", String.valueOf(u.video), "labels", lables));
        });
        on("seeVideoConsume", q -> unlock(q.who, q.i("videoId"), 4));
        on("seeImgConsume", q -> unlock(q.who, q.i("photoId"), 3));
        on("seePhoneConsume", q -> contact(q, true));
        on("seeWeiXinConsume", q -> contact(q, false));
        on("vipSeeData", q -> {
            User u = need(q.i("userId") > 0 ? q.i("userId") : q.who);
            if (!st.isVip(u)) throw new Fail(-1, "开通VIP后可查看");
            return ok();
        });

        // Gifts, red envelopes, intimacy.
        on("getGiftList", q -> ok(map(st.gifts, this::gift)));
        on("userGiveGift", q -> {
            User u = me(q), to = need(q.i("coverConsumeUserId"));
            Gift g = st.gifts.stream().filter(x -> x.id == q.i("giftId")).findFirst().orElseThrow(() -> fail("礼物不存在"));
            if (!st.giveGift(u, to, g, Math.max(1, q.i("giftNum")))) throw fail("甜星余额不足");
            return env(1, "赠送成功", map(st.gifts, this::gift));
        });
        on("sendRedEnvelope", q -> {
            User u = me(q), to = need(q.i("coverConsumeUserId"));
            int gold = q.i("gold");
            if (gold <= 0 || u.gold < gold) throw fail("甜星余额不足");
            st.tx(u, 7, -gold, to.id, "红包", false);
            State.Envelope e = new State.Envelope();
            e.id = st.next(); e.from = u.id; e.to = to.id; e.gold = gold;
            st.envelopes.add(e);
            return env(1, "红包已发送", null);
        });
        on("getRedPacketCount", q -> ok(envelopes(q.uid(), false)));
        on("receiveRedPacket", q -> ok(envelopes(me(q).id, true)));
        on("getGuard", q -> ok(gift(st.gifts.stream().max(Comparator.comparingInt(g -> g.gold)).get())));
        on("getSayHelloGift", q -> ok(gift(st.gifts.stream().min(Comparator.comparingInt(g -> g.gold)).get())));
        on("getSayHelloAnchors", q -> {
            List<Map<String, Object>> l = map(anchors(q.uid()), card(q.uid()));
            l.forEach(c -> c.put("t_select", true));
            return ok(paged(l, q.page(), 6));
        });
        on("getAnthorGiftList", q -> {
            Map<Integer, Integer> count = new LinkedHashMap<>();
            st.giftLog.stream().filter(g -> g.to == q.uid()).forEach(g -> count.merge(g.giftId, g.num, Integer::sum));
            List<Map<String, Object>> l = new ArrayList<>();
            count.forEach((id, n) -> st.gifts.stream().filter(g -> g.id == id).findFirst().ifPresent(g -> {
                Map<String, Object> v = gift(g);
                v.put("totalCount", n);
                l.add(v);
            }));
            return ok(m("data", l, "totalCount", count.values().stream().mapToInt(Integer::intValue).sum()));
        });
        on("getIntimateAndGift", q -> {
            List<Map<String, Object>> gifts = new ArrayList<>();
            Map<Integer, Integer> count = new LinkedHashMap<>();
            st.giftLog.stream().filter(g -> g.to == q.uid()).forEach(g -> count.merge(g.giftId, g.num, Integer::sum));
            count.forEach((id, n) -> st.gifts.stream().filter(g -> g.id == id).findFirst().ifPresent(g -> {
                Map<String, Object> v = gift(g);
                v.put("totalCount", n);
                gifts.add(v);
            }));
            return ok(m("intimates", slice(intimates(q.uid()), 1, 5), "gifts", gifts));
        });
        on("getAnthorIntimateList", q -> ok(paged(intimates(q.uid()), q.page(), 10)));

        // Rankings.
        on("getGlamourList", q -> ok(ranking(1, q.i("queryType"), q.uid())));
        on("getConsumeList", q -> ok(ranking(2, q.i("queryType"), q.uid())));
        on("getCourtesyList", q -> ok(ranking(3, q.i("queryType"), q.uid())));
        on("rewardMyRank", q -> {
            User u = me(q);
            int rank = q.i("rank"), type = q.i("type", "queryType");
            for (Map<String, Object> e : ranking(rank, type, u.id)) {
                if ((int) e.get("t_id") != u.id) continue;
                int gold = (int) e.get("rewardGold");
                if (gold <= 0) break;
                if (!st.rewards.add(rank + ":" + type + ":" + since(type) + ":" + u.id)) throw fail("奖励已领取");
                st.tx(u, 22, gold, 0, "排行榜奖励", false);
                return env(1, "领取成功", null);
            }
            throw fail("未上榜，暂无奖励");
        });

        // Wallet: balance, recharge, VIP, withdraw, bills.
        on("getQueryUserBalance", q -> { User u = me(q); return ok(m("amount", u.gold, "extractGold", u.earn)); });
        on("getPayDeployList", q -> ok(List.of(m("t_id", 1, "payType", -1, "payName", "支付宝", "des", "支付宝支付"),
                m("t_id", 2, "payType", -2, "payName", "微信", "des", "微信支付"), m("t_id", 3, "payType", -7, "payName", "微信小程序", "des", "小程序支付"))));
        on("getRechargeDiscount", q -> ok(RECHARGE));
        on("getVIPSetMealList", q -> ok(VIP.stream().filter(x -> q.e("t_vip_type") == null || x.get("t_vip_type").equals(q.i("t_vip_type")))
                .collect(Collectors.toList())));
        on("goldStoreValue", q -> order(q, RECHARGE, 0));
        on("vipStoreValue", q -> order(q, VIP, 1));
        // Fixed mini-program id and path. No real mini-program payment session is created; the
        // caller's payDeployId is only echoed back.
        on("wxmicroPayInfo", q -> ok(m("gh_id", "gh_local", "path", "pages/pay/index", "payDeployId", q.i("payDeployId"))));
        on("getUsableGold", q -> {
            User u = me(q);
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Account a : st.accounts) if (a.userId == u.id)
                l.add(m("t_id", a.id, "t_type", a.type, "t_real_name", a.name, "t_nick_name", a.nick, "t_account_number", a.number, "qrCode", a.qr));
            return ok(m("totalMoney", u.earn, "data", l));
        });
        on("getPutforwardDiscount", q -> ok(WITHDRAW));
        on("modifyPutForwardData", q -> {
            User u = me(q);
            if (q.s("t_real_name") == null || q.s("t_account_number") == null) throw fail("请填写完整的账号信息");
            int type = q.i("t_type");
            State.Account a = st.accounts.stream().filter(x -> x.userId == u.id && x.type == type).findFirst().orElse(null);
            if (a == null) { a = new State.Account(); a.id = st.next(); a.userId = u.id; a.type = type; st.accounts.add(a); }
            a.name = q.s("t_real_name"); a.nick = q.s("t_nick_name"); a.number = q.s("t_account_number"); a.qr = q.s("qrCodeUrl");
            return env(1, "保存成功", null);
        });
        on("confirmPutforward", q -> {
            User u = me(q);
            Map<String, Object> opt = WITHDRAW.stream().filter(x -> x.get("t_id").equals(q.i("dataId"))).findFirst().orElseThrow(() -> fail("请选择提现金额"));
            State.Account a = st.accounts.stream().filter(x -> x.userId == u.id && x.id == q.i("putForwardId")).findFirst().orElseThrow(() -> fail("请先绑定提现账号"));
            int gold = (int) opt.get("t_gold");
            if (u.earn < gold) throw fail("可提现余额不足");
            st.tx(u, 10, -gold, 0, "提现到" + a.number, true);
            State.Withdraw w = new State.Withdraw();
            w.id = st.next(); w.userId = u.id; w.accountId = a.id; w.gold = gold; w.money = (int) opt.get("t_money");
            st.withdraws.add(w);
            return env(1, "提现申请已提交", null);
        });
        on("getUserGoldDetails", q -> {
            User u = me(q);
            int year = q.i("year"), month = q.i("month"), type = q.e("queryType") == null ? -1 : q.i("queryType");
            List<Map<String, Object>> l = new ArrayList<>();
            int income = 0, expend = 0;
            for (int i = st.txs.size() - 1; i >= 0; i--) {
                Tx t = st.txs.get(i);
                LocalDate d = java.time.Instant.ofEpochSecond(t.time).atZone(ZoneId.systemDefault()).toLocalDate();
                if (t.userId != u.id || year > 0 && d.getYear() != year || month > 0 && d.getMonthValue() != month) continue;
                if (type == 0 && t.value < 0 || type == 1 && t.value > 0) continue;
                if (t.cat != 8) { if (t.value > 0) income += t.value; else expend += t.value; }
                l.add(m("t_change_category", t.cat, "profitAndPay", t.cat == 8 ? 0 : t.value > 0 ? 1 : -1, "t_value", Math.abs(t.value),
                        "tTime", State.time(t.time), "t_idcard", t.other > 0 ? String.valueOf(t.other + 10000) : null, "detail", t.detail));
            }
            Map<String, Object> p = paged(l, q.page(), 10);
            p.put("income", income);
            p.put("expend", expend);
            return ok(p);
        });

        // Promotion.
        on("getShareTotal", q -> {
            User u = me(q);
            long today = since(1);
            List<User> refs = st.users.values().stream().filter(x -> x.referee == u.id).collect(Collectors.toList());
            return ok(m("profitTotal", st.txs.stream().filter(t -> t.userId == u.id && t.cat == 11).mapToInt(t -> t.value).sum(),
                    "dayIncome", st.txs.stream().filter(t -> t.userId == u.id && t.cat == 11 && t.time >= today).mapToInt(t -> t.value).sum(),
                    "oneSpreadManCount", refs.stream().filter(x -> x.sex == 1).count(), "oneSpreadGirlCount", refs.stream().filter(x -> x.sex == 0).count(),
                    "guild", st.users.values().stream().filter(x -> x.guild == u.id).count()));
        });
        on("getSpreadUserList", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (User x : st.users.values())
                if (x.referee == q.uid() && (q.e("sex") == null || x.sex == q.i("sex"))) {
                    Map<String, Object> c = card(x, q.uid());
                    c.put("t_create_time", State.time(x.created));
                    l.add(c);
                }
            return ok(paged(l, q.page(), 10));
        });
        on("getSpreadUrlAndImgs", q -> {
            User u = me(q);
            String url = st.base + "cos/share.html?code=" + (u.id + 10000);
            return ok(m("shareUrl", url, "urls", List.of(m("t_img_path", st.img("banner1"), "t_ercode_path", url), m("t_img_path", st.img("banner2"), "t_ercode_path", url))));
        });
        on("getSpreadAward", q -> ok(m("ratio", 10, "rules", List.of("好友充值，你得10%分成", "好友消费，你得10%分成"))));
        on("inviteActor", q -> {
            User a = need(q.i("idCard") - 10000);
            if (a.role != 1) throw fail("对方不是主播");
            if (a.guild != 0) throw fail("该主播已加入公会");
            a.guild = q.i("userId");
            return env(1, "邀请成功", null);
        });
        on("uniteIdCard", q -> {
            User u = me(q), ref = need(q.i("idCard") - 10000);
            if (u.referee != 0 || ref == u) throw fail("不能绑定该邀请人");
            u.referee = ref.id;
            return env(1, "绑定成功", null);
        });

        // Video calls and room messages.
        on("getVideoChatAutograph", q -> {
            User a = need(q.i("anthorId", "anchorUserId")), b = need(q.uid());
            User anchor = a.role == 1 || b.role != 1 ? a : b, user = anchor == a ? b : a;
            if (st.blocked(anchor.id, user.id) || st.blocked(user.id, anchor.id)) throw fail("对方已将你拉黑");
            Room x = new Room();
            x.id = st.next(); x.userId = user.id; x.anchorId = anchor.id;
            st.rooms.put(x.id, x);
            return ok(m("roomId", x.id, "onlineState", st.status(anchor)));
        });
        on("launchVideoChat", q -> {
            Room x = room(q);
            int caller = q.who == x.anchorId ? x.anchorId : x.userId;
            return ring(x, caller, q.i("chatType"));
        });
        on("anchorLaunchVideoChat", q -> ring(room(q), room(q).anchorId, q.i("chatType")));
        on("videoCharBeginTiming", q -> {
            Room x = room(q);
            if (x.state == 3) throw new Fail(-4, "通话已结束");
            if (x.state == 2) return ok();
            x.state = 2; x.begin = State.now(); x.minutes = 0;
            if (!st.charge(x)) throw fail("余额不足");
            return env(1, "开始计时", null);
        });
        on("breakLink", q -> { st.endRoom(room(q), q.uid()); return env(1, "已挂断", null); });
        on("userHangupLink", q -> {
            int u = q.uid();
            st.rooms.values().stream().filter(x -> x.state < 3 && (x.userId == u || x.anchorId == u)).collect(Collectors.toList()).forEach(x -> st.endRoom(x, u));
            st.speeds.values().stream().filter(s -> s.userId == u && s.state == 0).forEach(s -> s.state = 2);
            return env(1, "已挂断", null);
        });
        on("getVideoStatus", q -> { Room x = st.rooms.get(q.i("roomId")); return ok(x == null ? 3 : x.state); });
        on("userSendRoomTextMsg", q -> {
            Room x = room(q);
            User from = need(q.i("fromUserId", "userId"));
            String text = q.s("message");
            if (text == null || text.isEmpty()) throw fail("消息为空");
            int to = q.i("toUserId") > 0 ? q.i("toUserId") : from.id == x.userId ? x.anchorId : x.userId;
            Map<String, Object> p = st.msg(30012);
            p.putAll(m("roomId", x.id, "msgContent", text, "activeUserId", from.id, "sendUserName", from.nick));
            st.push(to, p);
            return ok(text);
        });
        on("svipSwitch", q -> {
            User a = need(q.i("coverLinkUserId")), b = st.user(q.uid());
            User anchor = a.role == 1 || b == null ? a : b;
            if (anchor.notDisturb == 0) return env(2, "对方开启了免打扰，是否继续呼叫？", null);
            return ok();
        });
        // The upload signature is only the user id and the current epoch second. Nothing is
        // signed, and no cloud video service is asked for one.
        on("getVoideSign", q -> ok("vod_" + me(q).id + "_" + State.now()));
        on("addVideoScreenshotInfo", q -> {
            st.screenshots.add(m("userId", q.uid(), "roomId", q.i("roomId"), "url", q.s("videoImgUrl"), "time", State.now()));
            return ok("ok");
        });
        on("getVideoScreenshotStatus", q -> ok(m("t_screenshot", st.screenshots.stream().filter(s -> s.get("userId").equals(q.uid())).count())));
        // Answers "normal" for every request without looking at the submitted image, so every
        // screenshot passes the check.
        on("baiduYellowCheck", q -> ok("normal"));

        // Private messages, system messages, call log, notices, switches.
        on("userSendMsg", q -> {
            User from = need(q.i("fromUserId", "userId")), to = need(q.i("toUserId"));
            if (st.blocked(to.id, from.id)) throw new Fail(-2, "对方已将你拉黑");
            if (to.textSw == 0) throw new Fail(-3, "对方开启了文字免打扰");
            if (from.role == 0 && to.role == 1 && !st.pay(from, to, to.text, 1, "私信")) throw fail("甜星余额不足");
            State.Letter l = new State.Letter();
            l.from = from.id; l.to = to.id; l.text = q.s("message");
            st.letters.add(l);
            return ok();
        });
        on("imSend", q -> {
            State.ImMsg x = new State.ImMsg();
            x.id = st.next(); x.from = q.s("from"); x.to = q.s("to"); x.elems = q.e("elems");
            st.ims.add(x);
            return ok(x.id);
        });
        on("imFetch", q -> {
            String me = q.s("user");
            return ok(map(st.ims.stream().filter(x -> x.id > q.i("after") && (me.equals(x.to) || me.equals(x.from))).collect(Collectors.toList()),
                    x -> m("id", x.id, "from", x.from, "to", x.to, "elems", x.elems, "read", x.read, "time", x.time)));
        });
        on("imRead", q -> { st.ims.stream().filter(x -> x.from.equals(q.s("peer")) && x.to.equals(q.s("user"))).forEach(x -> x.read = true); return ok(); });
        on("imProfiles", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement id : q.o.getAsJsonArray("ids")) {
                User u = st.user(id(id.getAsString()) - 10000);
                if (u != null) l.add(m("identifier", id.getAsString(), "nickName", u.nick, "faceUrl", u.head == null ? "" : u.head));
            }
            return ok(l);
        });
        on("sendTextConsume", q -> {
            User u = me(q), to = need(q.i("coverConsumeUserId"));
            if (!st.pay(u, to, to.text, 1, "私信")) throw fail("甜星余额不足");
            return ok();
        });
        on("privateLetterNumber", q -> {
            User u = me(q);
            List<State.Letter> l = st.letters.stream().filter(x -> x.to == u.id && !x.read).collect(Collectors.toList());
            int gold = l.stream().mapToInt(x -> need(x.from).text).sum();
            return ok(m("number", String.valueOf(l.size()), "goldNumber", String.valueOf(gold), "isCase", !l.isEmpty(), "isGold", gold > 0 && u.gold >= gold));
        });
        on("getUnreadMessage", q -> {
            List<Msg> l = st.msgs.stream().filter(x -> x.userId == q.uid() && !x.read).collect(Collectors.toList());
            long calls = st.rooms.values().stream().filter(x -> x.state == 3 && x.begin == 0 && x.caller != q.uid() && (x.userId == q.uid() || x.anchorId == q.uid())).count();
            return ok(m("totalCount", l.size(), "callCount", calls,
                    "data", l.isEmpty() ? List.of() : List.of(sysMsg(l.get(l.size() - 1)))));
        });
        on("getMessageList", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = st.msgs.size() - 1; i >= 0; i--) if (st.msgs.get(i).userId == q.uid()) l.add(sysMsg(st.msgs.get(i)));
            return ok(paged(l, q.page(), 10));
        });
        on("setupRead", q -> { st.msgs.stream().filter(x -> x.userId == q.uid()).forEach(x -> x.read = true); return ok(); });
        on("getCallLog", q -> {
            int u = q.uid();
            List<Map<String, Object>> l = new ArrayList<>();
            List<Room> rooms = new ArrayList<>(st.rooms.values());
            for (int i = rooms.size() - 1; i >= 0; i--) {
                Room x = rooms.get(i);
                if (x.caller == 0 || x.userId != u && x.anchorId != u) continue;
                int callee = x.caller == x.userId ? x.anchorId : x.userId;
                User p = st.user(x.caller == u ? callee : x.caller);
                if (p == null) continue;
                long secs = x.begin == 0 ? 0 : (x.end > 0 ? x.end : State.now()) - x.begin;
                l.add(m("t_id", p.id, "t_idcard", p.id + 10000, "callType", x.caller == u ? 1 : 2, "t_callout_user", x.caller, "t_answer_user", callee,
                        "t_call_time", (int) ((secs + 59) / 60), "t_create_time", State.time(x.time).substring(5), "t_handImg", p.head, "t_nickName", p.nick));
            }
            return ok(paged(l, q.page(), 10));
        });
        on("getNotices", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Notice n : st.notices)
                if (n.tab == q.i("t_index") && n.seen.add(q.uid())) l.add(m("t_id", n.id, "t_title", n.title, "t_content", n.content));
            return ok(l);
        });
        on("setUpChatSwitch", q -> {
            User u = me(q);
            int v = q.i("switchType"), t = q.i("chatType");
            if (t == 1 || t == -1) u.notDisturb = v;
            if (t == 2 || t == -1) u.voiceSw = v;
            if (t == 3 || t == -1) u.textSw = v;
            return ok();
        });

        // Speed match.
        on("getSpeedSwitch", q -> ok(m("t_speed_switch", me(q).speedSw, "rule", "开启后，用户发起速配时会向你发送邀请")));
        on("switchSpeed", q -> {
            User u = me(q);
            if (u.role != 1) throw fail("认证主播才能开启速配");
            u.speedSw = q.i("switchValue");
            return ok();
        });
        on("getSpeedPrice", q -> {
            List<User> anchors = speedAnchors(q.uid());
            return ok(m("t_speed_price", anchors.stream().mapToInt(a -> a.video).min().orElse(30) + "," + anchors.stream().mapToInt(a -> a.voice).min().orElse(20),
                    "t_speed_user_rules", "速配成功后按主播价格计费"));
        });
        on("launchVideoWelraRia", q -> {
            User u = me(q);
            List<User> anchors = speedAnchors(u.id);
            // As other calls: refused when he cannot pay the first minute of any anchor a match can reach.
            if (u.gold < anchors.stream().mapToInt(a -> a.video).min().orElse(1)) throw fail("甜星余额不足，请充值");
            State.Speed s = new State.Speed();
            s.id = st.next(); s.userId = u.id;
            st.speeds.put(s.id, s);
            for (User a : anchors) {
                if (u.gold < a.video) continue;
                Map<String, Object> p = st.msg(30023);
                p.putAll(m("connectUserId", u.id, "msgContent", String.valueOf(s.id)));
                st.push(a.id, p);
            }
            return env(1, "正在为你匹配", m("speedId", s.id));
        });
        on("breakSpeedLink", q -> { st.speeds.values().stream().filter(s -> s.userId == q.uid() && s.state == 0).forEach(s -> s.state = 2); return ok(); });
        on("getSpeedUserInfo", q -> {
            User u = need(q.i("speedUserId")), a = st.user(q.uid());
            return ok(m("t_id", u.id, "t_handImg", u.head, "t_nickName", u.nick, "t_price", a == null ? 0 : a.video));
        });
        on("singleGun", q -> {
            User a = need(q.i("anchorUserId", "userId"));
            State.Speed s = st.speeds.get(q.i("speedId"));
            if (s == null || s.state != 0 || st.user(s.userId) == null) throw fail("对方已被其他主播接听");
            if (st.user(s.userId).gold < a.video) throw fail("对方余额不足");
            Room x = new Room();
            x.id = st.next(); x.userId = s.userId; x.anchorId = a.id; x.speedId = s.id; x.caller = s.userId; x.state = 1;
            st.rooms.put(x.id, x);
            s.state = 1; s.anchorId = a.id; s.roomId = x.id;
            Map<String, Object> p = st.msg(30024);
            p.putAll(m("roomId", x.id, "connectUserId", a.id, "msgContent", String.valueOf(s.id)));
            st.push(s.userId, p);
            return ok(x.id);
        });

        // Greeting templates.
        on("getWhispering", q -> {
            User u = st.user(q.who);
            State.Whisper w = u == null ? null : st.whispers.stream().filter(x -> x.id == u.whisper).findFirst().orElse(null);
            return ok(w == null ? null : m("t_id", w.id, "whisperingId", w.id, "t_content", w.content));
        });
        on("getWhisperingList", q -> {
            User u = st.user(q.uid());
            return ok(map(st.whispers.stream().filter(w -> w.userId == 0 || w.userId == q.uid()).collect(Collectors.toList()),
                    w -> m("t_id", w.id, "t_content", w.content, "t_auditing_type", w.state, "isSelect", u != null && u.whisper == w.id)));
        });
        on("addWhispering", q -> {
            if (q.s("content") == null || q.s("content").isBlank()) throw fail("内容为空");
            State.Whisper w = new State.Whisper();
            w.id = st.next(); w.userId = me(q).id; w.content = q.s("content");
            st.whispers.add(w);
            return env(1, "添加成功", null);
        });
        on("updateWhispering", q -> { whisper(q).content = q.s("content"); return env(1, "修改成功", null); });
        on("deleteWhispering", q -> {
            State.Whisper w = whisper(q);
            st.whispers.remove(w);
            if (me(q).whisper == w.id) me(q).whisper = 0;
            return env(1, "删除成功", null);
        });
        on("updateSendSentence", q -> {
            int id = q.i("whisperingId");
            if (st.whispers.stream().noneMatch(w -> w.id == id && (w.userId == 0 || w.userId == q.uid()))) throw fail("模板不存在");
            me(q).whisper = id;
            return env(1, "设置成功", null);
        });

        // Reports, feedback, ratings.
        on("saveComplaint", q -> {
            State.Report c = new State.Report();
            c.id = st.next(); c.userId = me(q).id; c.target = q.i("coverUserId"); c.text = q.s("comment"); c.img = q.s("img"); c.phone = q.s("phoneNumber");
            st.complaints.add(c);
            return env(1, "举报已提交", null);
        });
        on("addFeedback", q -> {
            if (q.s("content") == null || q.s("content").isBlank()) throw fail("请填写反馈内容");
            State.Report c = new State.Report();
            c.id = st.next(); c.userId = me(q).id; c.text = q.s("content"); c.phone = q.s("t_phone"); c.img = q.s("t_img_url");
            st.feedback.add(c);
            return env(1, "感谢你的反馈", null);
        });
        on("getFeedBackList", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = st.feedback.size() - 1; i >= 0; i--) {
                State.Report c = st.feedback.get(i);
                if (c.userId == q.uid()) l.add(m("t_id", c.id, "t_content", c.text, "t_img_url", c.img, "t_create_time", State.time(c.time)));
            }
            return ok(paged(l, q.page(), 10));
        });
        on("getLabelList", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = 0; i < st.labels.length; i++) l.add(m("t_id", i + 1, "t_label_name", st.labels[i]));
            return ok(l);
        });
        on("saveComment", q -> {
            State.Rating x = new State.Rating();
            x.from = me(q).id; x.to = need(q.i("coverCommUserId")).id; x.score = q.e("commScore") == null ? 5 : q.i("commScore"); x.labels = q.s("lables");
            st.ratings.add(x);
            return env(1, "评价成功", null);
        });
        on("getEvaluationList", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (State.Rating x : st.ratings) {
                User u = st.user(x.from);
                if (x.to != q.uid() || u == null) continue;
                for (String id : String.valueOf(x.labels).split(",")) {
                    int n = id(id);
                    String name = n >= 1 && n <= st.labels.length ? st.labels[n - 1] : id.trim();
                    if (!name.isEmpty() && !name.equals("null")) l.add(m("t_label_name", name, "t_user_hand", u.head, "t_user_nick", u.nick, "t_score", x.score));
                }
            }
            return ok(l);
        });

        // Anchor tools.
        on("getAnthorChargeList", q -> ok(List.of(m("t_type", 1, "options", steps(10, 200, 10)), m("t_type", 2, "options", steps(10, 100, 10)),
                m("t_type", 3, "options", steps(1, 10, 1)), m("t_type", 4, "options", hidden(steps(50, 500, 50))), m("t_type", 5, "options", hidden(steps(50, 500, 50))))));
        on("getAnchorChargeSetup", q -> ok(setup(need(q.i("anchorId") > 0 ? q.i("anchorId") : q.uid()))));
        on("updateAnchorChargeSetup", q -> {
            User u = me(q);
            if (u.role != 1) throw fail("认证主播才能设置收费");
            if (q.e("t_video_gold") != null) u.video = q.i("t_video_gold");
            if (q.e("t_voice_gold") != null) u.voice = q.i("t_voice_gold");
            if (q.e("t_text_gold") != null) u.text = q.i("t_text_gold");
            if (q.e("t_phone_gold") != null) u.phoneGold = q.i("t_phone_gold");
            if (q.e("t_weixin_gold") != null) u.wxGold = q.i("t_weixin_gold");
            return env(1, "设置成功", null);
        });
        on("submitIdentificationData", q -> {
            User u = me(q);
            if (u.cert == 0 || u.cert == 1) throw fail(u.cert == 0 ? "资料审核中" : "您已经是主播啦！");
            u.certPhoto = q.s("t_user_photo"); u.certVideo = q.s("t_user_video"); u.cert = 0;
            return env(1, "提交成功，请等待审核", null);
        });
        on("getUserIsIdentification", q -> { User u = me(q); return ok(u.cert < 0 ? null : m("t_certification_type", u.cert)); });
    }

    double parse(String s, double d) { try { return s == null ? d : Double.parseDouble(s); } catch (RuntimeException e) { return d; } }

    static double km(double la1, double lo1, double la2, double lo2) {
        double p = Math.PI / 180, a = Math.sin((la2 - la1) * p / 2), b = Math.sin((lo2 - lo1) * p / 2);
        return 12742 * Math.asin(Math.sqrt(a * a + Math.cos(la1 * p) * Math.cos(la2 * p) * b * b));
    }

    List<User> following(int id) {
        return st.follows.getOrDefault(id, Set.of()).stream().map(st::user).filter(Objects::nonNull).collect(Collectors.toList());
    }

    Dyn dynamic(int id) { return st.dyns.stream().filter(d -> d.id == id).findFirst().orElseThrow(() -> fail("动态不存在")); }
    int dynamicOwner(int id) { return st.dyns.stream().filter(d -> d.id == id).mapToInt(d -> d.userId).findFirst().orElse(0); }

    Map<String, Object> sysMsg(Msg x) {
        return m("t_id", x.id, "t_message_content", x.text, "t_message_type", x.type, "t_create_time", State.time(x.time), "t_is_see", x.read ? 1 : 0);
    }

    List<Map<String, Object>> intimates(int anchor) {
        Map<Integer, Integer> sum = new HashMap<>();
        st.giftLog.stream().filter(g -> g.to == anchor).forEach(g -> sum.merge(g.from, g.gold, Integer::sum));
        return sum.entrySet().stream().filter(e -> st.user(e.getKey()) != null).sorted((a, b) -> b.getValue() - a.getValue()).map(e -> {
            User u = st.user(e.getKey());
            return m("t_id", u.id, "t_nickName", u.nick, "t_handImg", u.head, "totalGold", e.getValue());
        }).collect(Collectors.toList());
    }

    Map<String, Object> envelopes(int userId, boolean take) {
        int n = 0, gold = 0;
        for (State.Envelope e : st.envelopes) {
            if (e.to != userId || e.taken) continue;
            n++;
            gold += e.gold;
            if (take) { e.taken = true; st.tx(st.user(userId), 7, e.gold, e.from, "红包", true); }
        }
        return m("count", n, "gold", gold);
    }

    Object unlock(int userId, int mediaId, int cat) {
        User u = need(userId);
        Media x = st.media.stream().filter(y -> y.id == mediaId).findFirst().orElseThrow(() -> fail("资源不存在"));
        if (x.gold > 0 && x.userId != u.id && !x.buyers.contains(u.id)) {
            if (!st.pay(u, st.user(x.userId), x.gold, cat, cat == 4 ? "私密视频" : "私密照片")) throw fail("甜星余额不足");
            x.buyers.add(u.id);
        }
        return ok(x.url);
    }

    Object contact(Q q, boolean phone) {
        User u = me(q), t = need(q.i("coverConsumeUserId"));
        String value = phone ? t.phone : t.weixin;
        if (value == null || value.isEmpty()) throw fail("对方未填写");
        String key = (phone ? "p:" : "w:") + u.id + ":" + t.id;
        if (!st.rewards.contains(key)) {
            if (!st.pay(u, t, phone ? t.phoneGold : t.wxGold, phone ? 5 : 6, phone ? "查看手机" : "查看微信")) throw fail("甜星余额不足");
            st.rewards.add(key);
        }
        return ok(value);
    }

    State.Whisper whisper(Q q) {
        int id = q.i("whisperingId");
        return st.whispers.stream().filter(w -> w.id == id && w.userId == q.uid() && w.userId != 0).findFirst().orElseThrow(() -> fail("模板不存在"));
    }

    List<User> speedAnchors(int userId) {
        return st.users.values().stream().filter(a -> a.role == 1 && a.speedSw == 1 && a.notDisturb != 0 && a.id != userId
                && st.status(a) == 0 && !st.blocked(a.id, userId)).collect(Collectors.toList());
    }

    /** Phone and WeChat prices can also be kept private (the app sends 0 for it). */
    static List<String> hidden(List<String> l) {
        l.add(0, "私密不公开");
        return l;
    }

    static List<String> steps(int from, int to, int step) {
        List<String> l = new ArrayList<>();
        for (int i = from; i <= to; i += step) l.add(String.valueOf(i));
        return l;
    }

    /** Rings the callee: 30008 when an anchor is called, 30004 when a user is called. */
    Object ring(Room x, int caller, int chatType) {
        User payer = need(x.userId), anchor = need(x.anchorId);
        if (x.state != 0) throw new Fail(-4, "通话已结束");
        int callee = caller == x.userId ? x.anchorId : x.userId;
        if (st.activeRoom(callee) != null) throw new Fail(-2, "对方忙，请稍后再试");
        if (callee == anchor.id && anchor.notDisturb == 0) throw new Fail(-3, "对方开启了免打扰");
        if (payer.gold < anchor.video) throw fail(caller == payer.id ? "甜星余额不足，请充值" : "对方余额不足");
        x.caller = caller; x.state = 1; x.chatType = chatType == 0 ? 1 : chatType;
        Map<String, Object> p = st.msg(callee == anchor.id ? 30008 : 30004);
        p.putAll(m("roomId", x.id, "connectUserId", caller, "chatType", x.chatType));
        st.push(callee, p);
        return env(1, "正在呼叫", m("roomId", x.id));
    }

    static final List<Map<String, Object>> RECHARGE = List.of(meal(1, 6, 60, "新人特惠"), meal(2, 30, 300, ""), meal(3, 68, 700, "送20"),
            meal(4, 98, 1050, "送70"), meal(5, 198, 2200, "送220"), meal(6, 518, 6000, "送820"));
    static final List<Map<String, Object>> VIP = List.of(vip(11, "VIP月卡", 30, 0, 30), vip(12, "VIP季卡", 78, 0, 90), vip(13, "VIP年卡", 268, 0, 365),
            vip(21, "SVIP月卡", 98, 1, 30), vip(22, "SVIP年卡", 898, 1, 365));
    static final List<Map<String, Object>> WITHDRAW = List.of(meal(31, 10, 100, ""), meal(32, 50, 500, ""), meal(33, 100, 1000, ""), meal(34, 500, 5000, ""));

    static Map<String, Object> meal(int id, int money, int gold, String text) {
        return m("t_id", id, "t_money", money, "t_gold", gold, "t_describe", text);
    }
    static Map<String, Object> vip(int id, String name, int money, int type, int days) {
        return m("t_id", id, "t_setmeal_name", name, "t_money", money, "t_remarks", days + "天", "t_vip_type", type, "t_duration", days);
    }

    /** Creates an unpaid order; only {@link State#markPaid} pays it. The payload is what the pay SDK call needs. */
    Object order(Q q, List<Map<String, Object>> meals, int vip) {
        User u = me(q);
        Map<String, Object> meal = meals.stream().filter(x -> x.get("t_id").equals(q.i("setMealId"))).findFirst().orElseThrow(() -> fail("请选择套餐"));
        State.Order o = new State.Order();
        o.id = (vip == 0 ? "G" : "V") + st.next();
        o.userId = u.id; o.mealId = q.i("setMealId"); o.payType = q.i("payType"); o.payDeployId = q.i("payDeployId"); o.money = (int) meal.get("t_money");
        if (vip == 0) o.gold = (int) meal.get("t_gold"); else { o.vip = (int) meal.get("t_vip_type") == 1 ? 2 : 1; o.days = (int) meal.get("t_duration"); }
        st.orders.put(o.id, o);
        // The order string has a fixed app_id and no sign or sign_type field, so it is not the
        // signed order info an Alipay server would return. Amount and order number are passed
        // through as they stand.
        if (o.payType == -1) return ok("app_id=local&out_trade_no=" + o.id + "&total_amount=" + o.money + "&subject=" + (vip == 0 ? "recharge" : "vip"));
        // appid, partnerid and prepayid are local values, and sign is only the Java hash of the
        // order id in hex. A WeChat Pay server returns a prepay id issued by WeChat and a
        // signature over all the fields made with the merchant key.
        return ok(m("appid", "wx_local", "partnerid", "local", "prepayid", o.id, "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().substring(0, 16),
                "timestamp", String.valueOf(State.now()), "sign", Integer.toHexString(o.id.hashCode()), "orderNo", o.id));
    }

    /** share/uploadAPPFile: the first file part of a multipart form (or the whole body) is stored and its URL returned. */
    Object upload(byte[] body, String type) throws java.io.IOException {
        String b = type == null || !type.contains("boundary=") ? null : "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = b == null || !text.contains(b) ? -1 : text.indexOf("\r\n\r\n", text.indexOf(b));
        if (start < 0) return body.length == 0 ? env(-1, "上传失败", null) : ok(rs.save("upload/" + st.next() + "/file", body));
        int end = text.indexOf("\r\n" + b, start + 4);
        String head = text.substring(text.indexOf(b), start);
        int fn = head.indexOf("filename=\"");
        String name = fn < 0 ? "file" : head.substring(fn + 10, head.indexOf('"', fn + 10)).replaceAll("[^\\w.-]", "_");
        byte[] data = Arrays.copyOfRange(body, start + 4, end < 0 ? body.length : end);
        return ok(rs.save("upload/" + st.next() + "/" + name, data));
    }
}
