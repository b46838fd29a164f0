package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the company's backend, which is not available here (it commands the cabinets).
 * A small HTTP server on 127.0.0.1 (a free port) answering the paths of lib_network/http/ApiUrl.kt
 * that the built screens call, with the envelope of BaseResponse ({code, msg, data}) and the codes
 * of Constans: "000000" ok, "001009" token invalid, "999999" failure with a message.
 * Data lives in memory, seeded from stubs/server/data/*.json (one object of tables per file), so
 * what the app posts changes what it reads later. SMS codes are made up here and printed to the log.
 * Each part's endpoints are registered by a class listed in Routes.
 */
public class StandInServer {
    public static final String OK = "000000", TOKEN_INVALID = "001009", FAIL = "999999";

    /** A failure answered in the envelope: code and message. */
    public static class Fail extends RuntimeException {
        public final String code;
        public Fail(String msg) { this(FAIL, msg); }
        public Fail(String code, String msg) { super(msg); this.code = code; }
    }

    public interface Handler { Object handle(Req r) throws Exception; }

    /** One request: query parameters, the JSON body (or multipart bytes) and the caller's user. */
    public static class Req {
        public String path, method;
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        public byte[] raw = new byte[0];
        public JsonObject user;

        /** A parameter from the body or the query string; null when absent or JSON null. */
        public String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(key);
        }
        public String str(String key, String def) { String s = str(key); return s == null || s.isEmpty() ? def : s; }
        public long num(String key, long def) {
            String s = str(key);
            try { return s == null || s.isEmpty() ? def : (long) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
        }
        /** A required parameter: a missing one fails the way a server would. */
        public String need(String key, String msg) {
            String s = str(key);
            if (s == null || s.isEmpty()) throw new Fail(msg);
            return s;
        }
        public long userId() { return user.get("userId").getAsLong(); }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Tables by name, each a JSON array of rows. */
    public final Map<String, JsonArray> db = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private long nextId = 100000;
    private HttpServer http;

    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        s.seed(new File("stubs/server/data"));
        Routes.registerAll(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        System.out.println("[stand-in] serving " + s.baseUrl());
        return s;
    }

    /** Back to the seeded data and the routes as registered (a test may have wrapped one), as at start. */
    public synchronized void reset() throws IOException {
        db.clear();
        seed(new File("stubs/server/data"));
        Routes.registerAll(this);
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/app/api/"; }

    public void stop() { http.stop(0); }

    /** Registers a handler for a path of ApiUrl (without the base, e.g. "userLogin/loginByPass"). */
    public void route(String path, Handler h) { routes.put(path, h); }

    /** The handler registered for a path, so that a test can wrap it. */
    public Handler handler(String path) { return routes.get(path); }

    /** Like route, for the paths a caller reaches before logging in (no token needed). */
    public void openRoute(String path, Handler h) { route(path, h); open.add(path); }

    // ---- data --------------------------------------------------------------------------------

    private void seed(File dir) throws IOException {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) table(e.getKey()).addAll(e.getValue().getAsJsonArray());
        }
    }

    public JsonArray table(String name) { return db.computeIfAbsent(name, k -> new JsonArray()); }

    /** The first row of a table whose field equals value (compared as strings), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Like find, failing with msg when there is no such row. */
    public JsonObject need(String table, String field, Object value, String msg) {
        JsonObject o = find(table, field, value);
        if (o == null) throw new Fail(msg);
        return o;
    }

    public synchronized long newId() { return ++nextId; }

    /** One page of rows, in the shape of BaseListResponse, by the body's page and per_page. */
    public JsonObject page(JsonArray rows, Req r) {
        int size = (int) r.num("per_page", r.num("pageSize", 10));
        int page = (int) r.num("page", r.num("pageIndex", 1));
        if (size <= 0) size = 10;
        if (page <= 0) page = 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("limit", size);
        o.addProperty("pageIndex", page);
        o.addProperty("pageSize", size);
        o.addProperty("resultNumber", list.size());
        o.addProperty("total", rows.size());
        o.addProperty("totalPages", (rows.size() + size - 1) / size);
        o.add("list", list);
        return o;
    }

    // ---- sessions and SMS codes ----------------------------------------------------------------

    /** Opens a session for a user row and returns its token (what a login answers). */
    public String login(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, user.get("userId").getAsLong());
        return token;
    }

    /** Makes up a code for a phone and prints it, as the SMS gateway would send it. */
    public String sendCode(String phone) {
        if (phone == null || phone.isEmpty()) throw new Fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the code last sent to a phone. */
    public void checkCode(String phone, String code) {
        if (code == null || code.isEmpty()) throw new Fail("请输入验证码");
        if (phone == null || !code.equals(smsCodes.get(phone))) throw new Fail("验证码错误");
        smsCodes.remove(phone);
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        int base = path.indexOf("/app/api/");
        r.path = (base >= 0 ? path.substring(base + 9) : path.substring(1)).replaceAll("/+", "/");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        r.raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (r.raw.length > 0 && (type == null || !type.startsWith("multipart"))) {
            try {
                JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException notJson) { /* left empty */ }
        }
        System.out.println("[stand-in] " + r.method + " " + r.path + (q == null ? "" : "?" + q)
                + (r.body.size() > 0 ? " " + r.body : ""));
        Handler h = routes.get(r.path);
        JsonObject env = new JsonObject();
        int status = 200;
        if (h == null) {
            status = 404;
            env.addProperty("code", FAIL);
            env.addProperty("msg", "no such path: " + r.path);
        } else {
            try {
                if (!open.contains(r.path)) {
                    Long uid = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
                    r.user = uid == null ? null : find("users", "userId", uid);
                    if (r.user == null) throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
                }
                Object data;
                synchronized (this) { data = h.handle(r); }
                env.addProperty("code", OK);
                env.addProperty("msg", "操作成功");
                env.add("data", data instanceof JsonElement ? (JsonElement) data : data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                env.addProperty("code", FAIL);
                env.addProperty("msg", String.valueOf(e.getMessage()));
            }
        }
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        System.out.println("[stand-in]   -> " + (out.length > 300 ? new String(out, 0, 300, StandardCharsets.UTF_8) + "..." : new String(out, StandardCharsets.UTF_8)));
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
