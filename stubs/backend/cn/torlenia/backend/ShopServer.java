/*
 * Stand-in for the shop's backend server (http://mall.example, http://shop.example), for the Qiniu
 * upload host (http://upload.qiniu.example) and for the CDN hosts (http://cdn.*.example).
 * The real server can't be had; this small working replacement keeps its data in memory, seeded from
 * /shop-seed.json, and runs on the JDK HttpServer on the loopback address. The app keeps its URLs:
 * useAsProxy(port) makes the JVM send plain-http requests to it as an HTTP proxy.
 * Merchant and test-side actions (verifying a user, marking an order paid, shipping, answering a
 * refund) are plain Java methods here; the server never does them by itself.
 */
package cn.torlenia.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Loads the seed into in-memory JSON tables, turns relative fields such as hours_left and end_days
 * into times counted from start-up, and lets the API classes register their routes. serve sorts
 * each request by host into a CDN read, an upload, or an API call. An API call runs dispatch under
 * the instance lock, which tries routes in registration order and takes the first whose method and
 * path match. The handler's result, or its refusal, is wrapped in a status/message/data envelope,
 * and data is dropped whenever the status is not 200.
 */
public class ShopServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int OK = 200, TOKEN_INVALID = 40000, REFUSED = 400;

    // ---- data (seed + runtime state), all guarded by "this" ----
    final JsonObject seed;
    final JsonArray users, goods, merchants, coupons, zones;
    final JsonArray categories = new JsonArray();          // flat list of the 3-level tree
    final JsonArray carts = new JsonArray(), addresses = new JsonArray(), orders = new JsonArray();
    final JsonArray groupOrders = new JsonArray(), refunds = new JsonArray(), userCoupons = new JsonArray();
    final JsonArray relations = new JsonArray(), history = new JsonArray(), feedbacks = new JsonArray();
    final JsonArray receiptHeaders = new JsonArray(), orderReceipts = new JsonArray(), orderMessages = new JsonArray();
    final JsonArray sysMessages = new JsonArray(), signRecords = new JsonArray(), integralRecords = new JsonArray();
    final JsonArray replies = new JsonArray(), shipments = new JsonArray(), groupBuyings = new JsonArray();
    final Map<String, Integer> tokens = new HashMap<>();          // X-Token -> uid
    final Map<String, String> codes = new HashMap<>();            // phone|type -> sms code
    final Map<String, String> lastCodes = new HashMap<>();        // phone -> last code sent
    final Set<String> qiniuTokens = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();           // cdn key -> bytes
    private final Map<String, Integer> seq = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public ShopServer() {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-seed.json")) {
            if (in == null) throw new IllegalStateException("shop-seed.json not on the classpath");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        users = seed.getAsJsonArray("users");
        goods = seed.getAsJsonArray("goods");
        merchants = seed.getAsJsonArray("merchants");
        coupons = seed.getAsJsonArray("coupons");
        zones = seed.getAsJsonArray("zones");
        flattenCategories(seed.getAsJsonArray("categories"), "0", 1);
        long nowSec = System.currentTimeMillis() / 1000;
        for (JsonElement e : seed.getAsJsonArray("group_buying")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("end_time", nowSec + num(g, "hours_left") * 3600L);
            g.remove("hours_left");
            groupBuyings.add(g);
        }
        for (JsonElement e : seed.getAsJsonArray("replies")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject g = good(str(c, "product_id"));
            c.add("orderProduct", obj("order_product_id", 0, "product_id", str(c, "product_id"), "product_type", num(c, "product_type"),
                    "product_num", 1, "cart_info", obj("product", obj("image", str(g, "image"), "store_name", str(g, "store_name"),
                            "unit_name", str(g, "unit_name")), "productAttr",
                            OrderApi.activeSku(first(g.getAsJsonArray("sku"), k -> str(k, "values").equals(str(c, "sku")))))));
            replies.add(c);
        }
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("end_days")) g.addProperty("end_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(System.currentTimeMillis() + num(g, "end_days") * 86400000L)));
        }
        for (JsonElement e : seed.getAsJsonArray("system_messages")) {
            JsonObject m = e.getAsJsonObject();
            for (JsonElement u : users) {
                JsonObject row = new JsonObject();
                row.addProperty("sys_message_user_id", next("sys_message_user_id"));
                row.addProperty("uid", u.getAsJsonObject().get("uid").getAsInt());
                row.addProperty("status", 0);
                row.addProperty("create_time", str(m, "create_time"));
                row.add("sysMessage", obj("title", str(m, "title"), "content", str(m, "content")));
                sysMessages.add(row);
            }
        }
        UserApi.register(this);
        GoodApi.register(this);
        OrderApi.register(this);
        CouponApi.register(this);
        AfterSaleApi.register(this);
    }

    private void flattenCategories(JsonArray tree, String pid, int level) {
        for (JsonElement e : tree) {
            JsonObject c = e.getAsJsonObject();
            JsonObject flat = obj("store_category_id", str(c, "store_category_id"), "cate_name", str(c, "cate_name"),
                    "pic", str(c, "pic"), "pid", pid, "level", level);
            categories.add(flat);
            if (c.has("children")) flattenCategories(c.getAsJsonArray("children"), str(c, "store_category_id"), level + 1);
        }
    }

    // ================= lifecycle =================

    /** Starts on 127.0.0.1 and a free port; returns the port. */
    public synchronized int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Points the JVM's plain-http traffic (http://*.example/...) at the stand-in as its HTTP proxy. */
    public static void useAsProxy(int port) {
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    // ================= test / merchant side (Java calls only) =================

    /** The last sign-in code "sent" to this phone (any purpose). */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Marks the user verified (the purchase gate); the stand-in never does this by itself. */
    public synchronized void verifyUser(String phone) {
        JsonObject u = userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        u.addProperty("verified", "1");
        u.addProperty("verified_type", "2");
        JsonObject vi = u.has("verifyInfo") && u.get("verifyInfo").isJsonObject() ? u.getAsJsonObject("verifyInfo") : null;
        if (vi == null) {
            vi = obj("verified_id", String.valueOf(next("verified_id")), "business_pic", "", "remark", "", "create_time", now());
            u.add("verifyInfo", vi);
        }
        vi.addProperty("status", 1);
    }

    /** A payment service's confirmation: the unpaid combined order (group_order_sn or an order_sn) becomes paid. */
    public synchronized void markPaid(String orderNo) {
        OrderApi.markPaid(this, orderNo);
    }

    /** Merchant confirms a cash-on-delivery order (status 0, sys_status 0 -> 1 "待发货"). */
    public synchronized void confirmOrder(int orderId) {
        OrderApi.confirm(this, orderId);
    }

    /** Merchant ships an order: a delivery record with driver, phone and storehouse; status -> 1 (待收货). */
    public synchronized void ship(int orderId, String deliveryName, String deliveryPhone, String storehouse) {
        OrderApi.ship(this, orderId, deliveryName, deliveryPhone, storehouse);
    }

    /** The group did not fill in time: its orders fail (status -1, message type 7) and the stock goes back. */
    public synchronized void failGroup(String groupBuyingId) {
        AfterSaleApi.failGroup(this, groupBuyingId);
    }

    /** Merchant answers a refund request: agree refunds (status -1 stays, refund row 1), refuse restores the order. */
    public synchronized void answerRefund(int refundOrderId, boolean agree) {
        AfterSaleApi.answerRefund(this, refundOrderId, agree);
    }

    /** Merchant replies to a feedback entry (adds a type-4 order message). */
    public synchronized void replyFeedback(String phone, String reply) {
        AfterSaleApi.replyFeedback(this, userByPhone(phone).get("uid").getAsInt(), reply);
    }

    /** Merchant answers an invoice application (2 approved, 3 issued, 5 rejected). */
    public synchronized void answerInvoice(int orderReceiptId, int status, String merMark) {
        AfterSaleApi.answerInvoice(this, orderReceiptId, status, merMark);
    }

    /** Admin sends a system notice to one user (unread). */
    public synchronized void notice(String phone, String title, String content) {
        sysMessages.add(obj("sys_message_user_id", next("sys_message_user_id"), "uid", num(userByPhone(phone), "uid"), "status", 0,
                "create_time", now(), "sysMessage", obj("title", title, "content", content)));
    }

    /** The stored state, for a test's assertions (live objects: read, don't change). */
    public synchronized JsonObject user(String phone) { return userByPhone(phone); }
    public synchronized List<JsonObject> orders(String phone) { return OrderApi.ordersOf(this, userByPhone(phone).get("uid").getAsInt()); }
    public synchronized JsonArray table(String name) {
        switch (name) {
            case "carts": return carts;
            case "addresses": return addresses;
            case "orders": return orders;
            case "groupOrders": return groupOrders;
            case "refunds": return refunds;
            case "userCoupons": return userCoupons;
            case "relations": return relations;
            case "history": return history;
            case "feedbacks": return feedbacks;
            case "replies": return replies;
            case "receiptHeaders": return receiptHeaders;
            case "sysMessages": return sysMessages;
            case "orderMessages": return orderMessages;
            case "orderReceipts": return orderReceipts;
            case "integralRecords": return integralRecords;
            case "signRecords": return signRecords;
            case "goods": return goods;
            default: throw new IllegalArgumentException(name);
        }
    }
    public synchronized byte[] file(String key) { return files.get(key); }

    // ================= HTTP plumbing =================

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String method; final Pattern pattern; final boolean auth; final Handler handler;
        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method; this.auth = auth; this.handler = handler;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
        }
    }

    /** A refused request: answered with this status and message. */
    static final class Refuse extends RuntimeException {
        final int status;
        Refuse(int status, String message) { super(message); this.status = status; }
    }

    static Refuse refuse(String message) { return new Refuse(REFUSED, message); }

    /** Registers an endpoint; "{}" matches one path segment. auth: needs a known X-Token. */
    void on(String method, String path, boolean auth, Handler h) { routes.add(new Route(method, path, auth, h)); }

    static final class Req {
        String method, host, path, token;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> fileParts = new HashMap<>();
        JsonObject json = new JsonObject();
        JsonObject user;
        final List<String> args = new ArrayList<>();

        String arg(int i) { return args.get(i); }
        int argInt(int i) { return Integer.parseInt(args.get(i)); }

        /** A parameter from the query, the form or the JSON body ("" if absent). */
        String s(String k) {
            if (params.containsKey(k)) return params.get(k);
            JsonElement e = json.get(k);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        boolean has(String k) { return params.containsKey(k) || (json.has(k) && !json.get(k).isJsonNull()); }
        int i(String k, int def) {
            String v = s(k);
            try { return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }
        int uid() { return user.get("uid").getAsInt(); }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "";
            host = host.replaceAll(":\\d+$", "").toLowerCase();
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (host.startsWith("cdn.") && "GET".equals(ex.getRequestMethod())) {
                serveCdn(ex, uri.getPath().substring(1));
            } else if (host.startsWith("upload.")) {
                serveUpload(ex, body, ct);
            } else if (host.endsWith("mall.example") || host.endsWith("shop.example")) {
                Req r = new Req();
                r.method = ex.getRequestMethod();
                r.host = host;
                r.path = uri.getPath();
                parseForm(uri.getRawQuery(), r.params);
                parseBody(body, ct, r);
                String json;
                synchronized (this) {
                    json = dispatch(r, ex.getRequestHeaders().getFirst("X-Token"));
                }
                send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", ("unknown host " + host).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String dispatch(Req r, String token) {
        r.token = token;
        if (token != null && tokens.containsKey(token)) r.user = userById(tokens.get(token));
        for (Route route : routes) {
            if (!route.method.equals(r.method)) continue;
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.args.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            if (route.auth && r.user == null) return envelope(TOKEN_INVALID, "登录已失效，请重新登录", null);
            try {
                Object data = route.handler.handle(r);
                return envelope(OK, "success", data);
            } catch (Refuse e) {
                return envelope(e.status, e.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                return envelope(REFUSED, "请求参数错误", null);
            }
        }
        return envelope(REFUSED, "接口不存在", null);
    }

    static String envelope(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? new JsonObject() : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        if (status != OK) o.remove("data");
        return GSON.toJson(o);
    }

    private static void parseBody(byte[] body, String ct, Req r) {
        if (body.length == 0) return;
        String type = ct == null ? "" : ct.toLowerCase();
        if (type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.json = e.getAsJsonObject();
        } else if (type.contains("multipart/form-data")) {
            parseMultipart(body, ct, r.params, r.fileParts);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** multipart/form-data: text fields go to params, file fields (with a filename) to files. */
    static void parseMultipart(byte[] body, String ct, Map<String, String> params, Map<String, byte[]> fileParts) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(end, headerEnd + 4));
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (nm.find()) {
                String name = nm.group(1);
                if (headers.contains("filename=")) fileParts.put(name, content);
                else params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    // ---- Qiniu upload stand-in and CDN ----

    /** Issues an upload token (FileModel's qiniu-token endpoint). */
    synchronized String issueUploadToken() {
        // Unlike Qiniu, whose upload tokens are signed with the account keys and carry a put
        // policy (scope, deadline), this stub issues a random string and later checks only that
        // the string was issued here, so no policy is ever applied.
        String t = "up-" + UUID.randomUUID();
        qiniuTokens.add(t);
        return t;
    }

    private void serveUpload(HttpExchange ex, byte[] body, String ct) throws IOException {
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> parts = new HashMap<>();
        if ("POST".equals(ex.getRequestMethod()) && ct != null && ct.toLowerCase().contains("multipart/form-data")) {
            parseMultipart(body, ct, params, parts);
        }
        String token = params.get("token");
        byte[] file = parts.containsKey("file") ? parts.get("file") : params.containsKey("file") ? params.get("file").getBytes(StandardCharsets.ISO_8859_1) : null;
        synchronized (this) {
            if (token == null || !qiniuTokens.contains(token)) {
                send(ex, 401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        if (file == null) {
            send(ex, 400, "application/json", "{\"error\":\"file is empty\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // With no key given, Qiniu names the object after its own etag; this stub uses the hex
        // SHA-1 from hash instead, so default keys differ from the ones Qiniu would make.
        String key = params.containsKey("key") && !params.get("key").isEmpty() ? params.get("key") : hash(file);
        synchronized (this) {
            files.put(key, file);
        }
        // Qiniu answers with its etag, a URL-safe Base64 digest built from SHA-1 over 4 MB blocks;
        // this stub returns the plain lowercase hex SHA-1 of the whole file, so a hash checked
        // against Qiniu's format will not match.
        JsonObject o = obj("key", key, "hash", hash(file));
        send(ex, 200, "application/json", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void serveCdn(HttpExchange ex, String key) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(key);
        }
        // A key that was never uploaded still gets a 200 response with a generated PNG here, where
        // a real file host would answer with an error status.
        if (bytes == null) bytes = placeholderPng(key);
        String type = key.endsWith(".png") || bytes.length > 4 && bytes[1] == 'P' && bytes[2] == 'N' ? "image/png" : "image/jpeg";
        send(ex, 200, type, bytes);
    }

    /** A small solid-colour PNG; the colour comes from the name so pictures tell apart. */
    static byte[] placeholderPng(String name) {
        int h = name.hashCode();
        int r = 60 + ((h >> 16) & 0x7f), g = 60 + ((h >> 8) & 0x7f), b = 60 + (h & 0x7f);
        int w = 32;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { raw.write(r); raw.write(g); raw.write(b); }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeBytes(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    static String hash(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ================= small helpers shared by the API classes =================

    synchronized int next(String name) {
        int v = seq.getOrDefault(name, 1000) + 1;
        seq.put(name, v);
        return v;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try { return (int) Double.parseDouble(e.getAsString()); } catch (NumberFormatException x) { return 0; }
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try { return s.isEmpty() ? 0 : Double.parseDouble(s); } catch (NumberFormatException x) { return 0; }
    }

    static String money(double v) { return String.format("%.2f", v); }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static List<JsonObject> where(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject first(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    static void removeWhere(JsonArray a, Predicate<JsonObject> p) {
        for (int i = a.size() - 1; i >= 0; i--) if (p.test(a.get(i).getAsJsonObject())) a.remove(i);
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    static JsonArray strings(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** PageData {count, list}: count = all matches, list = the page asked for (page 1-based, limit). */
    static JsonObject page(List<JsonObject> all, Req r) {
        int limit = r.i("limit", 20), pg = Math.max(1, r.i("page", 1));
        int from = Math.min(all.size(), (pg - 1) * limit), to = Math.min(all.size(), from + limit);
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("list", arr(all.subList(from, to)));
        return o;
    }

    JsonObject userById(int uid) { return first(users, u -> num(u, "uid") == uid); }
    JsonObject userByPhone(String phone) { return first(users, u -> str(u, "phone").equals(phone)); }
    JsonObject good(String id) { return first(goods, g -> str(g, "product_id").equals(id)); }
    JsonObject merchant(String merId) { return first(merchants, m -> str(m, "mer_id").equals(merId)); }

    JsonObject merchantSimple(String merId) {
        JsonObject m = merchant(merId);
        return obj("mer_id", merId, "mer_name", str(m, "mer_name"), "mer_avatar", str(m, "mer_avatar"));
    }

    static boolean verified(JsonObject user) { return user != null && "1".equals(str(user, "verified")); }

    /** Sends a code as an SMS gateway would; the stand-in's SMS sink is stdout. */
    String sendCode(String phone, String type) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone + "|" + type, code);
        lastCodes.put(phone, code);
        System.out.println("[SMS] " + phone + " code " + code + " (" + type + ")");
        return code;
    }

    /** Checks and uses up a code. */
    void checkCode(String phone, String type, String code) {
        String want = codes.get(phone + "|" + type);
        if (want == null || !want.equals(code)) throw refuse("验证码错误或已失效");
        codes.remove(phone + "|" + type);
    }
}
