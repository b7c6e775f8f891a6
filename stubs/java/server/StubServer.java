// Replacement of the platform's HTTP API (and the payment gateway's pages) for local runs and tests.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on the loopback address with in-memory state seeded from server/seed.json.
 * Start it alone with main, or in-process with start(); tests read SMS codes with lastSmsCode and
 * let the gateway stand-in pay with setGatewayPaid(true).
 */
public class StubServer {

    /** One endpoint: returns the data to write as JSON, or throws Fail. */
    interface Route {
        Object handle(Req r);
    }

    /** An API error: written in the error form with this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** A request: its path, query and form parameters, and the logged-in user name (or null). */
    static class Req {
        final String path;
        final Map<String, String> params = new HashMap<>();
        String user;

        Req(String path) {
            this.path = path;
        }

        String param(String k) {
            return params.get(k);
        }

        String need(String k) {
            String v = params.get(k);
            if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数 " + k);
            return v.trim();
        }

        int intParam(String k, int def) {
            String v = params.get(k);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : params.entrySet()) o.addProperty(e.getKey(), e.getValue());
            return o;
        }

        double amount(String k) {
            try {
                return Double.parseDouble(need(k));
            } catch (NumberFormatException e) {
                throw new Fail("金额格式错误");
            }
        }
    }

    final Gson gson = new GsonBuilder().create();
    final State state;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private volatile boolean gatewayPaid;

    StubServer(int port) throws IOException {
        state = State.load(gson);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        Api.register(this);
        new Gateway(this).register();
        http.start();
    }

    /** Starts the server in this process on the given port (0: a free one). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server in this process on a free port. */
    public static StubServer start() {
        return start(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + s.getBaseUrl());
    }

    /** The base URL, e.g. http://127.0.0.1:8080/ */
    public String getBaseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code "sent" to this phone number or user name (null if none). */
    public String lastSmsCode(String phoneOrUser) {
        String c = smsCodes.get(phoneOrUser);
        if (c == null && state.user(phoneOrUser) != null) c = smsCodes.get(state.str(state.user(phoneOrUser), "phone"));
        return c;
    }

    /** Lets the gateway stand-in answer paid: only then do posted gateway operations take effect. */
    public void setGatewayPaid(boolean paid) {
        gatewayPaid = paid;
    }

    public boolean isGatewayPaid() {
        return gatewayPaid;
    }

    /** Logs the user in and returns the session token (as the log-in endpoint does). */
    public String login(String userName) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userName);
        return token;
    }

    /** "Sends" an SMS code to the user's phone and returns it. */
    String sendSms(String user) {
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        String phone = state.str(state.user(user), "phone");
        smsCodes.put(phone, code);
        smsCodes.put(user, code);
        return code;
    }

    void checkSms(String user, String code) {
        if (code == null || !code.equals(lastSmsCode(user))) throw new Fail("验证码错误");
    }

    /** The logged-in user's state object. */
    JsonObject me(Req r) {
        return state.user(r.user);
    }

    /** Adds an endpoint; needsLogin says whether it needs a session. */
    void route(String path, boolean needsLogin, Route r) {
        routes.put(path, r);
        if (!needsLogin) open.add(path);
    }

    String userOf(HttpExchange ex, Req r) {
        String t = ex.getRequestHeaders().getFirst(Api.TOKEN_HEADER);
        if (t == null) t = r.param("token");
        if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        return t == null ? null : sessions.get(t);
    }

    private void serve(HttpExchange ex) throws IOException {
        // The raw target: a path like "//area/area.json" (base URL + "/" + file) is no authority here.
        String[] target = ex.getRequestURI().toString().split("\\?", 2);
        String path = URLDecoder.decode(target[0], "UTF-8").replaceAll("/+", "/").replaceAll("^/", "");
        Req r = new Req(path);
        parse(target.length > 1 ? target[1] : null, r.params);
        parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), r.params);
        r.user = userOf(ex, r);
        Route route = routes.get(path);
        int status = 200;
        Object body;
        if (route == null) {
            status = 404;
            body = Api.error("接口不存在: " + path);
        } else if (!open.contains(path) && r.user == null) {
            status = 401;
            body = Api.error("请先登录");
        } else {
            try {
                synchronized (state) {
                    body = route.handle(r);
                }
            } catch (Fail e) {
                status = Api.ERROR_STATUS;
                body = Api.error(e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                body = Api.error(String.valueOf(e));
            }
        }
        boolean html = body instanceof String && ((String) body).startsWith("<html>");
        byte[] out = (html ? (String) body : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        if (s.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new Gson().fromJson(s, JsonObject.class).entrySet()) {
                if (e.getValue().isJsonPrimitive()) into.put(e.getKey(), e.getValue().getAsString());
            }
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }
}
