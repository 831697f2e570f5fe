/*
 * Serves the app's JSON endpoints and a file store over the JDK HttpServer, bound to loopback
 * only. Requests other than im/ paths and uploadAPPFile are RSA-decrypted from the param field,
 * and every API call runs under the State lock. Uploaded files are kept in a temporary directory.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

/**
 * Replacement for the app's REST server (JDK HttpServer on 127.0.0.1). POST/GET {@code app/<name>.html}
 * and {@code share/<name>.html} read the form field {@code param} (Base64 of the RSA/PKCS#1 blocks of
 * the request JSON, as the app's RsaCodec writes it) and answer plain JSON
 * {@code {"m_istatus":…,"m_strMessage":…,"m_object":…}}. {@code PUT/GET cos/<path>} is the file store.
 */
public final class RestServer {
    final State st;
    final Api api;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Path store;
    private final PrivateKey key;
    private final int block;
    private HttpServer http;
    private ScheduledExecutorService clock;
    private ExecutorService pool;

    public RestServer(State st) throws Exception {
        this.st = st;
        this.api = new Api(this);
        try (InputStream in = RestServer.class.getResourceAsStream("/server/rsa_private_key.txt")) {
            byte[] der = Base64.getMimeDecoder().decode(in.readAllBytes());
            key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        }
        block = ((RSAPrivateCrtKey) key).getModulus().bitLength() / 8;
        store = Files.createTempDirectory("cos");
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        Files.createDirectories(store.resolve("seed"));
        for (String n : new String[]{"head", "cover", "gift", "banner"})
            for (int i = 1; i <= 8; i++) Files.write(store.resolve("seed/" + n + i + ".png"), png);
    }

    public void start(int port) throws IOException {
        st.base = "http://127.0.0.1:" + port + "/";
        synchronized (st) { if (st.users.isEmpty()) st.seed(); }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        ThreadFactory daemon = r -> { Thread t = new Thread(r, "rest-server"); t.setDaemon(true); return t; };
        pool = Executors.newFixedThreadPool(4, daemon);
        http.setExecutor(pool);
        http.start();
        clock = Executors.newSingleThreadScheduledExecutor(daemon);
        clock.scheduleAtFixedRate(st::tick, 5, 5, TimeUnit.SECONDS);
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (clock != null) clock.shutdownNow();
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().substring(1);
            byte[] body = x.getRequestBody().readAllBytes();
            if (path.startsWith("cos/")) { cos(x, path.substring(4), body); return; }
            String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
            Object out;
            if (name.equals("uploadAPPFile")) out = api.upload(body, x.getRequestHeaders().getFirst("Content-Type"));
            else {
                String form = new String(body, StandardCharsets.UTF_8);
                Api.Q q = new Api.Q(path.startsWith("im/") ? JsonParser.parseString(form).getAsJsonObject() : decode(form));
                q.via = String.valueOf(x.getRemoteAddress());
                synchronized (st) { out = api.call(name, q); }
            }
            if (out == null) { send(x, 404, "text/plain", new byte[0]); return; }
            send(x, 200, "application/json; charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            x.close();
        }
    }

    /** Form body {@code param=<urlencoded Base64>} to the decrypted JSON object (empty when absent). */
    JsonObject decode(String form) throws Exception {
        for (String kv : form.split("&")) {
            if (!kv.startsWith("param=")) continue;
            byte[] enc = Base64.getMimeDecoder().decode(URLDecoder.decode(kv.substring(6), StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < enc.length; off += block) out.write(c.doFinal(enc, off, Math.min(block, enc.length - off)));
            JsonElement e = JsonParser.parseString(out.toString(StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        return new JsonObject();
    }

    private void cos(HttpExchange x, String rel, byte[] body) throws IOException {
        Path f = store.resolve(rel).normalize();
        if (!f.startsWith(store)) { send(x, 403, "text/plain", new byte[0]); return; }
        String m = x.getRequestMethod();
        if (m.equals("PUT") || m.equals("POST")) {
            Files.createDirectories(f.getParent());
            Files.write(f, body);
            x.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            send(x, 200, "text/plain", new byte[0]);
        } else if (Files.isRegularFile(f)) {
            String type = Files.probeContentType(f);
            send(x, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
        } else send(x, 404, "text/plain", new byte[0]);
    }

    /** Stores bytes in the file store and returns their URL. */
    String save(String rel, byte[] data) throws IOException {
        Path f = store.resolve(rel).normalize();
        Files.createDirectories(f.getParent());
        Files.write(f, data);
        return st.base + "cos/" + rel;
    }

    private static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = x.getResponseBody()) { o.write(b); }
    }
}
