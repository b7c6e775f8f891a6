// Replacement of the platform's HTTP API for local runs and tests: the in-memory state and helpers.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * The server's data, seeded from server/seed.json. Objects keep the app models' field names;
 * fields the models do not have (password, payPwd, cards ...) are the server's own.
 */
class State {
    static final int PAGE_SIZE = 10;

    final JsonObject root;

    private State(JsonObject root) {
        this.root = root;
    }

    static State load(Gson gson) {
        try (InputStream in = State.class.getResourceAsStream("/server/seed.json")) {
            InputStream src = in != null ? in : Files.newInputStream(Paths.get("stubs/resources/server/seed.json"));
            try (Reader r = new InputStreamReader(src, StandardCharsets.UTF_8)) {
                return new State(gson.fromJson(r, JsonObject.class));
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    JsonArray arr(String key) {
        return arr(root, key);
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    JsonObject user(String name) {
        if (name == null) return null;
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (name.equals(str(u, "username")) || name.equals(str(u, "phone"))) return u;
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static int integer(JsonObject o, String key) {
        return (int) num(o, key);
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return "true".equals(s) || "1".equals(s);
    }

    /** The first object of the array whose key equals value. */
    static JsonObject find(JsonArray a, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : a) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject need(JsonArray a, String key, String value, String what) {
        JsonObject o = find(a, key, value);
        if (o == null) throw new StubServer.Fail(what + "不存在");
        return o;
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    /** One page (from 1) of the array as a ListMo: list, page, totalPage. */
    static JsonObject page(JsonArray all, int page) {
        int total = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * PAGE_SIZE; i < all.size() && list.size() < PAGE_SIZE; i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("page", page);
        o.addProperty("totalPage", total);
        return o;
    }

    /** A copy of o with only the given keys (the model's fields). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) r.add(k, o.get(k));
        }
        return r;
    }

    static JsonArray pickAll(JsonArray a, String... keys) {
        JsonArray r = new JsonArray();
        for (JsonElement e : a) r.add(pick(e.getAsJsonObject(), keys));
        return r;
    }

    /** Adds a record at the head of the user's list (newest first). */
    static JsonObject log(JsonObject user, String list, Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : String.valueOf(v));
        }
        JsonArray a = arr(user, list);
        JsonArray n = new JsonArray();
        n.add(o);
        n.addAll(a);
        user.add(list, n);
        return o;
    }

    /** Records a money movement in the fund log and changes useMoney by delta. */
    static void move(JsonObject user, String typeName, double delta) {
        double use = num(user, "useMoney") + delta;
        if (use < -0.001) throw new StubServer.Fail("可用余额不足");
        user.addProperty("useMoney", money(use));
        log(user, "fundLogs", "typeName", typeName, "money", money(Math.abs(delta)), "addTime", now());
    }

    /** A password as sent: the app sends some Base64 encoded (with a line break); keep the plain text. */
    static String pwd(String s) {
        if (s == null) return null;
        String t = s.trim();
        try {
            String d = new String(Base64.getMimeDecoder().decode(t), StandardCharsets.UTF_8);
            if (!d.isEmpty() && d.matches("[\\x21-\\x7e]+")
                    && Base64.getEncoder().encodeToString(d.getBytes(StandardCharsets.UTF_8)).equals(t)) return d;
        } catch (IllegalArgumentException e) {
            // not Base64
        }
        return t;
    }

    static String hide(String name) {
        return name == null || name.length() < 3 ? name : name.charAt(0) + "***" + name.charAt(name.length() - 1);
    }
}
