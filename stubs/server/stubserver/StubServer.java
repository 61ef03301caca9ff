// Stand-in for the app's REST backend, its Aliyun OSS bucket and its SMS gateway, not the real
// thing. The real backend can't be had, so this small server answers every endpoint the app's
// Retrofit interfaces (net/api/*.kt) declare, on 127.0.0.1 only, from in-memory state seeded from
// a JSON file (stubs/server/seed.json by default). Replies are computed from that state and the
// request and wrapped like the app's BaseBean: {"code":200,"success":true,"message":..,"data":..};
// refusals are {"code":500,"success":false,"message":"<reason>","data":null}.
//
// Login: GET /api/captcha/img issues a random 4-digit image captcha and POST /api/sms/sendCode a
// random 6-digit SMS code; neither is sent anywhere, both are printed ("captcha <id> = <code>",
// "sms <phone> = <code>") and kept in log(). Later requests carry the login token as the raw
// Authorization header; without a valid one the protected endpoints answer code 700 (the app's
// NetConstant.TOKEN_FAIL) with HTTP 200.
//
// Files: the multipart upload endpoint keeps the bytes and serves them at <url>files/<name>.
// OSS: PUT/GET/HEAD/DELETE of /<bucket>/<key> (path style) or of /<key> with Host
// "<bucket>.<anything>" (virtual host style) store and return objects the way OSS PutObject and
// GetObject answer (ETag, x-oss-request-id, x-oss-hash-crc64ecma). The signature is not checked;
// only the access key id must be one /api/file/upload/oss/sts issued.
//
// AMap's cloud: /amap/geocode and /amap/regeo (MapRoutes) answer the AMap SDK stand-ins.
package stubserver;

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
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: returns the reply's data (or a Reply), or throws Fail to refuse. */
    interface Handler {
        Object handle(Req r);
    }

    /** A refusal: becomes {"code":code,"success":false,"message":message,"data":null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(String message) {
            this(500, message);
        }

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A full envelope, for the one endpoint that reports success differently. */
    static final class Reply {
        final int code;
        final boolean success;
        final String message;
        final Object data;

        Reply(int code, boolean success, String message, Object data) {
            this.code = code;
            this.success = success;
            this.message = message;
            this.data = data;
        }
    }

    /** A stored file or OSS object. */
    static final class Blob {
        final byte[] bytes;
        final String type;

        Blob(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type == null ? "application/octet-stream" : type;
        }
    }

    private record Route(String method, boolean open, Handler handler) { }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int TOKEN_FAIL = 700;

    final Store store;
    final Map<String, Blob> files = new HashMap<>();
    final Map<String, Blob> objects = new HashMap<>();      // "<bucket>/<key>" -> bytes
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;

    private StubServer(HttpServer http, String seedJson) {
        this.http = http;
        this.url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = new Store(seedJson, url);
        this.pool = Executors.newCachedThreadPool();
        Images.drawSeedImages(this);
        new LoginRoutes(this);
        new HomeRoutes(this);
        new OrderRoutes(this);
        new MineRoutes(this);
        new MapRoutes(this);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    /**
     * Starts a server on 127.0.0.1. port 0 picks a free port; dataFile null uses the default seed:
     * stubs/server/seed.json under the working directory, else the file named by the system
     * property "stub.seed", else the class-path resource /stubserver/seed.json.
     */
    public static StubServer start(int port, String dataFile) {
        try {
            String json = readSeed(dataFile);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer s = new StubServer(http, json);
            s.print("stub server listening on " + s.url);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start: " + e.getMessage(), e);
        }
    }

    private static String readSeed(String dataFile) throws IOException {
        if (dataFile != null) return Files.readString(Path.of(dataFile));
        Path local = Path.of("stubs/server/seed.json");
        if (Files.exists(local)) return Files.readString(local);
        String prop = System.getProperty("stub.seed");
        if (prop != null && Files.exists(Path.of(prop))) return Files.readString(Path.of(prop));
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        throw new IOException("no seed file: stubs/server/seed.json, -Dstub.seed or /stubserver/seed.json");
    }

    /** e.g. "http://127.0.0.1:PORT/" */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        print("stub server stopped");
    }

    /** Every line the server printed, in order (captcha and SMS codes included). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Passes the audit of a registered user (and of the company it registered), for tests. */
    public void approve(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            if (u == null) throw new IllegalArgumentException("no user " + phone);
            u.status = 1;
            Store.Unit unit = store.unit(u.unitId);
            if (unit != null && phone.equals(store.user(unit.principalId).phone)) unit.status = 1;
            print("approved " + phone);
        }
    }

    /** args: port (default 0 = any free port), optional seed file. Runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port, args.length > 1 ? args[1] : null);
        System.out.println(s.url());
        new CountDownLatch(1).await();
    }

    void print(String line) {
        log.add(line);
        System.out.println("[stub] " + line);
    }

    void route(String method, String path, boolean open, Handler h) {
        routes.put(path, new Route(method, open, h));
    }

    // ---- HTTP ----------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host != null && host.toLowerCase().startsWith("dealer-oss.")) {
                Oss.handle(this, ex, host.substring(0, host.indexOf('.')), path.substring(1));
            } else if (routes.containsKey(path)) {
                api(ex, path, routes.get(path));
            } else if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
            } else if (path.startsWith("/api/") || path.startsWith("/mini/")) {
                sendJson(ex, 404, envelope(404, false, "接口不存在: " + path, null));
            } else {
                int slash = path.indexOf('/', 1);
                String bucket = slash < 0 ? path.substring(1) : path.substring(1, slash);
                Oss.handle(this, ex, bucket, slash < 0 ? "" : path.substring(slash + 1));
            }
        } catch (Exception e) {
            print("error " + e);
            sendJson(ex, 500, envelope(500, false, "服务器内部错误", null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, Route route) throws IOException {
        String method = ex.getRequestMethod();
        if (!method.equals(route.method)) {
            sendJson(ex, 405, envelope(405, false, "请求方式不支持: " + method, null));
            return;
        }
        Req r = Req.parse(ex, readAll(ex.getRequestBody()));
        Object out;
        synchronized (store) {
            String token = r.header("Authorization");
            if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
            String uid = token == null ? null : store.sessions.get(token);
            r.user = uid == null ? null : store.user(uid);
            r.token = token;
            if (!route.open && r.user == null) {
                print(method + " " + path + " -> 700 (no valid token)");
                sendJson(ex, 200, envelope(TOKEN_FAIL, false, "登录已失效，请重新登录", null));
                return;
            }
            try {
                Object data = route.handler.handle(r);
                out = data instanceof Reply rep ? envelope(rep.code, rep.success, rep.message, rep.data)
                        : envelope(200, true, "操作成功", data);
            } catch (Fail f) {
                out = envelope(f.code, false, f.getMessage(), null);
                print(method + " " + path + " refused: " + f.getMessage());
            } catch (NumberFormatException e) {
                out = envelope(500, false, "参数格式不正确", null);
                print(method + " " + path + " refused: bad number " + e.getMessage());
            }
        }
        sendJson(ex, 200, out);
    }

    static Map<String, Object> envelope(int code, boolean success, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("success", success);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(ex, status, bytes);
    }

    static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (bytes.length == 0 || head) {
            if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Blob b;
        synchronized (store) {
            b = files.get(URLDecoder.decode(name, StandardCharsets.UTF_8));
        }
        if (b == null) {
            sendJson(ex, 404, envelope(404, false, "文件不存在", null));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", b.type);
        send(ex, 200, b.bytes);
    }

    /** Keeps an uploaded file and returns its URL on this server. */
    String storeFile(String originalName, byte[] bytes, String type) {
        String clean = originalName == null ? "file" : originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = UUID.randomUUID().toString().substring(0, 8) + "_" + clean;
        files.put(name, new Blob(bytes, type));
        return url + "files/" + name;
    }

    /** The stored upload a URL on this server names, or null. */
    Blob fileAt(String link) {
        if (link == null || !link.startsWith(url + "files/")) return null;
        return files.get(link.substring((url + "files/").length()));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static String md5Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonElement parseJson(String text) {
        try {
            return text == null || text.isBlank() ? null : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Fail("请求体不是合法的JSON");
        }
    }

    static JsonObject obj(Object o) {
        return GSON.toJsonTree(o).getAsJsonObject();
    }
}
