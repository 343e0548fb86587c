/*
 * Stand-in for the app's own backend: the HTTP server behind com.lanvolix.gf.network.ApiService / RetrofitUtil,
 * which can't be had here. It answers exactly the endpoints the app calls (Api.java), from state held in memory
 * (Store.java), plus a few /admin/... endpoints for what only a back office does (Admin.java). JDK HttpServer + Gson,
 * bound to 127.0.0.1.
 *
 * Start: StubServer.start(port) (0 = a free port, see port()), or main: java stubserver.StubServer [port]; the port
 * also comes from -Dgf.server.port / env GF_SERVER_PORT (default 8080). Other settings (system property, else the
 * upper-case env var): gf.server.publicUrl, gf.server.accessTtl / refreshTtl / smsTtl (seconds),
 * gf.server.latestVersionCode, gf.server.withdrawPerDay, gf.server.seedPwd.
 *
 * Seed users 13800000001 and 13800000002 (both with money). Passwords travel as the app's EncryptUtil cipher text,
 * which the server only stores and compares, so it cannot make them itself: they start with no password (login is
 * refused) unless gf.server.seedPwd gives a cipher string. A runner sets one through the app's own flow (front/sendsms,
 * code from GET /admin/sms?cellPhone=, then front/forgetPwd), or POST /admin/users {cellPhone,userPwd,...}; a new
 * account registers through front/sendsms + front/register type "3".
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface H {
        Object run(Ctx c) throws Exception;
    }

    /** A refusal answered as HTTP 200 with this code (1 unless told) and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String msg) {
            this(1, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: JSON body and query merged in {@code in}, path variables, upload, caller. */
    static final class Ctx {
        Store st;
        final JsonObject in = new JsonObject();
        Map<String, String> path = new HashMap<>();
        byte[] file;
        String fileName = "";
        Store.User user;
        Store.Token token;

        String s(String k) {
            JsonElement e = in.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long l(String k, long def) {
            String v = s(k).trim();
            return v.isEmpty() ? def : new BigDecimal(v).longValue();
        }

        long p(String k) {
            return Long.parseLong(path.get(k));
        }

        JsonArray arr(String k) {
            JsonElement e = in.get(k);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final char auth;
        final H h;

        Route(String method, String pattern, char auth, H h) {
            this.method = method;
            this.segs = pattern.split("/");
            this.auth = auth;
            this.h = h;
        }

        boolean literal() {
            return !String.join("/", segs).contains("{");
        }

        boolean match(String[] p, Map<String, String> vars) {
            if (p.length != segs.length) return false;
            for (int i = 0; i < p.length; i++) {
                if (segs[i].startsWith("{")) vars.put(segs[i].substring(1, segs[i].length() - 1), p[i]);
                else if (!segs[i].equals(p[i])) return false;
            }
            return true;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    volatile Store store;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String pub = prop("gf.server.publicUrl", "");
        store = new Store(pub.isEmpty() ? "http://127.0.0.1:" + http.getAddress().getPort() + "/" : pub);
        Api.routes(this);
        Admin.routes(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL the app is pointed at, ending with "/". */
    public String url() {
        return store.pub;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(Integer.parseInt(args.length > 0 ? args[0] : prop("gf.server.port", "8080")));
        System.out.println("stub server listening on " + s.url());
        Thread.currentThread().join();
    }

    static String prop(String key, String def) {
        String v = System.getProperty(key);
        if (v == null) v = System.getenv(key.toUpperCase().replace('.', '_'));
        return v == null || v.isEmpty() ? def : v;
    }

    void on(String method, String pattern, char auth, H h) {
        routes.add(new Route(method, pattern, auth, h));
    }

    static String env(int code, String msg, Object data) {
        return "{\"code\":" + code + ",\"msg\":" + GSON.toJson(msg) + ",\"data\":" + GSON.toJson(data) + "}";
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/") && method.equals("GET")) {
                byte[] f = store.files.get(path.substring(6));
                if (f == null) reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else reply(ex, 200, Store.mime(path), f);
                return;
            }
            String[] segs = path.split("/");
            Route r = null;
            boolean otherMethod = false;
            Map<String, String> vars = new HashMap<>();
            for (int pass = 0; pass < 2 && r == null; pass++) {
                for (Route x : routes) {
                    if (x.literal() != (pass == 0) || !x.match(segs, vars)) {
                        vars.clear();
                        continue;
                    }
                    if (x.method.equals(method)) {
                        r = x;
                        break;
                    }
                    otherMethod = true;
                    vars.clear();
                }
            }
            if (r == null) {
                json(ex, otherMethod ? 405 : 404, env(otherMethod ? 405 : 404, otherMethod ? "请求方法错误" : "接口不存在", null));
                return;
            }
            Ctx c = new Ctx();
            c.path = vars;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) c.in.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) {
                multipart(c, body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> c.in.add(en.getKey(), en.getValue()));
            }
            String out;
            Store st = store;
            synchronized (st) {
                c.st = st;
                st.sweep();
                if (st.maintenance && !path.startsWith("admin/")) {
                    json(ex, 503, env(503, "系统维护中", null));
                    return;
                }
                if (r.auth == 'R') {
                    c.token = st.auth(ex.getRequestHeaders().getFirst("Authorization"));
                    if (c.token == null) {
                        json(ex, 401, env(401, "未登录", null));
                        return;
                    }
                    c.user = st.users.get(c.token.uid);
                }
                try {
                    out = env(0, "success", r.h.run(c));
                } catch (Fail f) {
                    out = env(f.code, f.getMessage(), null);
                } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
                    out = env(1, "参数错误", null);
                }
            }
            json(ex, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 200, env(1, "服务器错误", null));
        } finally {
            ex.close();
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Takes the part named upFile (its bytes and file name). */
    private static void multipart(Ctx c, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = indexOf(body, delim, at + delim.length);
            if (headEnd < 0 || next < 0) return;
            String head = new String(body, at, headEnd - at, StandardCharsets.UTF_8);
            if (head.contains("name=\"upFile\"")) {
                int fn = head.indexOf("filename=\"");
                if (fn >= 0) c.fileName = head.substring(fn + 10, head.indexOf('"', fn + 10));
                c.file = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                return;
            }
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void json(HttpExchange ex, int status, String s) throws IOException {
        reply(ex, status, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }
}
