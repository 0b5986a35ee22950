package com.qz.tongxun.stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import okhttp3.Dispatcher;

/**
 * Stand-in of the app's own server (its real hosts cannot be had here): a plain JDK HTTP server on a
 * free local port that decodes requests as app.helper.HttpClient sends them (multipart form fields;
 * doPostLegacy's single field qdata = RSA blocks of "k=v&..." made with this server's public key),
 * keeps state per account and computes each reply from it. Service paths answer code 0 on success,
 * api.php paths and the promotion host's GET 200; a refusal is code 1 with a message. The endpoints
 * live in HomeApi, PointsApi, TaskApi, MessageApi and AdsApi.
 *
 * Tests: {@code StubServer server = StubServer.start();} ... {@code server.stop();}
 */
public class StubServer {
    public static final String SERVICE_URL = "tongxun.service.url";
    public static final String API_URL = "tongxun.api.url";
    public static final String PROMO_URL = "tongxun.promo.url";
    public static final String PUBLIC_KEY = "tongxun.rsa.public_key";

    static final KeyPair KEYS = newKeys();
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final Gson GSON = new Gson();
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");

    /** One decoded request; params are the decrypted ones for doPostLegacy. */
    public static final class Request {
        public final String path;
        public final Map<String, String> params;
        public final boolean encrypted;

        Request(String path, Map<String, String> params, boolean encrypted) {
            this.path = path;
            this.params = params;
            this.encrypted = encrypted;
        }

        /** The value, or "" when absent (HttpClient sends a null value as the text "null"). */
        public String get(String key) {
            String v = params.get(key);
            return v == null || v.equals("null") ? "" : v;
        }
    }

    /** Thrown by an endpoint that refuses: the reply is code 1 with this message. */
    static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg, null, false, false);
        }
    }

    interface Route {
        Object answer(Request request);
    }

    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Request> requests = new ArrayList<>();
    int nextId = 100;
    long clockOffset;
    boolean down;
    HttpServer http;
    int port;

    // Ad settings (adv/config, adv/galleries) and the version getversion offers; tests may set them.
    public boolean adsEnabled = true;
    public String adPlatform = "9";
    /** 0 offers nothing newer than an installed app; set higher to offer an update. */
    public int versionCode = 0;
    public String versionInfo = "修复问题，提升稳定性";
    public int versionForced = 0;
    /** Whether the service tab shows its dot (kefuremind). */
    public boolean kefuRemind;
    /** Payment is billing: an order is unpaid unless a test puts its number here. */
    public final Set<String> paidOrders = new HashSet<>();

    StubServer() {
        HomeApi.register(this);
        PointsApi.register(this);
        TaskApi.register(this);
        MessageApi.register(this);
        AdsApi.register(this);
    }

    /** Starts a new server with empty state on a free local port and points the app at it. */
    public static StubServer start() {
        StubServer server = new StubServer();
        server.listen(0);
        System.setProperty(SERVICE_URL, server.url());
        System.setProperty(API_URL, server.url() + "/api.php/");
        System.setProperty(PROMO_URL, server.url());
        System.setProperty(PUBLIC_KEY, Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded()));
        return server;
    }

    public synchronized void stop() {
        setDown(true);
        System.clearProperty(SERVICE_URL);
        System.clearProperty(API_URL);
        System.clearProperty(PROMO_URL);
        System.clearProperty(PUBLIC_KEY);
    }

    /** Down: the port refuses connections until set up again (state is kept). */
    public synchronized void setDown(boolean down) {
        if (down != this.down) {
            if (down) {
                http.stop(0);
            } else {
                listen(port);
            }
            this.down = down;
        }
    }

    public synchronized void setAds(boolean enabled, String platformCode) {
        adsEnabled = enabled;
        adPlatform = platformCode;
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** Adds (or returns) the account of this card, with this phone. */
    public synchronized Account seed(String iccid, String phone) {
        Account account = accounts.computeIfAbsent(iccid, k -> new Account(this, k));
        account.phone = phone;
        return account;
    }

    /** The account with this iccid or phone, or null. */
    public synchronized Account account(String iccidOrPhone) {
        for (Account a : accounts.values()) {
            if (a.iccid.equals(iccidOrPhone) || iccidOrPhone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    /** The last SMS code issued to this phone (getcode), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Every request received so far, in order. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** Moves this server's clock on (check-in days, countdowns). */
    public synchronized void advance(long seconds) {
        clockOffset += seconds;
    }

    /**
     * Waits until the app's HttpClient has no call queued or running, running each reply it posts
     * on the (paused) main looper, until no new call follows. Call on the test's main thread.
     */
    public static void settle() {
        Dispatcher dispatcher = app.helper.HttpClient.getInstance().okHttpClient.dispatcher();
        long end = System.currentTimeMillis() + 15000;
        do {
            while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
                LockSupport.parkNanos(1000000);
            }
            ShadowLooper.idleMainLooper();
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
    }

    long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    LocalDate today() {
        return Instant.ofEpochSecond(now()).atZone(ZONE).toLocalDate();
    }

    String nextId() {
        return String.valueOf(nextId++);
    }

    /** The account the request names by iccid (made on first sight, as the operator knows every card), or by phone. */
    Account account(Request request) {
        String iccid = request.get("iccid");
        if (!iccid.isEmpty()) {
            Account account = accounts.computeIfAbsent(iccid, k -> new Account(this, k));
            if (account.phone.isEmpty()) {
                account.phone = request.get("phone");
            }
            account.roll();
            return account;
        }
        Account account = request.get("phone").isEmpty() ? null : account(request.get("phone"));
        if (account == null) {
            throw new Refused("请先登录");
        }
        account.roll();
        return account;
    }

    void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        boolean api = path.startsWith("/api.php/");
        boolean promo = path.startsWith("/app/promote/"); // the promotion host's GET, answered as api.php paths
        byte[] out;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (exchange.getRequestMethod().equals("GET") && !promo) {
                out = AdsApi.file(this, path);
                type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png";
            } else {
                out = reply(api ? path.substring("/api.php".length()) : path,
                        exchange.getRequestHeaders().getFirst("Content-Type"), body, api || promo).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (out == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    String reply(String path, String contentType, byte[] body, boolean api) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Route route = routes.get(path);
        try {
            Request request = decode(path, contentType, body);
            requests.add(request);
            if (route == null) {
                throw new Refused("接口不存在");
            }
            Object data = route.answer(request);
            reply.put("code", api ? 200 : 0);
            reply.put("msg", "成功");
            reply.put("data", data);
        } catch (Refused refused) {
            reply.put("code", 1);
            reply.put("msg", refused.getMessage());
        }
        return GSON.toJson(reply);
    }

    static Request decode(String path, String contentType, byte[] body) {
        Map<String, String> fields = form(contentType, body);
        String qdata = fields.get("qdata");
        if (qdata == null) {
            return new Request(path, fields, false);
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : decrypt(qdata).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return new Request(path, params, true);
    }

    /** The fields of a multipart/form-data body (files' parts included as text); empty for others. */
    static Map<String, String> form(String contentType, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (head > 0 && name.find() && name.start() < head && part.endsWith("\r\n")) {
                String value = part.substring(head + 4, part.length() - 2);
                fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** Undoes RsaUtil.encryptString: Base64 of 128-byte RSA/PKCS1 blocks written back to back. */
    static String decrypt(String qdata) {
        try {
            byte[] data = Base64.getDecoder().decode(qdata);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += 128) {
                plain.write(cipher.doFinal(data, i, Math.min(128, data.length - i)));
            }
            return plain.toString(StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | IOException e) {
            throw new Refused("参数错误");
        }
    }

    static KeyPair newKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024); // RsaUtil cuts 117-byte blocks: PKCS1 on a 1024-bit key
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON object in the given key, value order. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
