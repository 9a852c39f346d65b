// Stand-in for the app's HTTP API: the state it keeps in memory (tables of records, relations, uploads, catalog).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Everything the server knows. It starts empty, or from a JSON file of this form:
 * <pre>{"catalog": {"common/init": {...}, "check_version_v2": {...}, ...},
 *  "tables": {"users": [{...}], "ais": [{...}], ...}}</pre>
 * "catalog" holds what an operator sets up and the app only reads (the init settings, the newest
 * version, area codes, tag groups, props and dress-ups for sale, coin packages, ...), keyed by the
 * path that answers it (see the route classes). "tables" holds records: users, AIs, drafts,
 * memories, comments, scripts, orders, ... Every record has a numeric "id"; new ids continue after
 * the largest one loaded. Relations (likes, blocks, hellos, ...) are records of the "rel" table:
 * {kind, uid, target}.
 */
public final class Store {
    public final JsonObject catalog;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();
    private long nextId = 1;

    /** An uploaded file, served back under its URL. */
    public record Upload(String name, String type, byte[] bytes) {}

    public Store(File state) throws IOException {
        JsonObject root = state == null ? new JsonObject()
                : JsonParser.parseString(Files.readString(state.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
        catalog = root.has("catalog") ? root.getAsJsonObject("catalog") : new JsonObject();
        if (root.has("tables")) {
            for (Map.Entry<String, JsonElement> t : root.getAsJsonObject("tables").entrySet()) {
                List<JsonObject> rows = table(t.getKey());
                for (JsonElement e : t.getValue().getAsJsonArray()) rows.add(e.getAsJsonObject());
            }
        }
        nextId = maxId(root) + 1;
    }

    private static long maxId(JsonElement e) {
        long max = 0;
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) max = Math.max(max, maxId(c));
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
            JsonElement v = c.getValue();
            if (c.getKey().equals("id") && v.isJsonPrimitive() && num(v.getAsString()) != null) max = Math.max(max, num(v.getAsString()));
            else max = Math.max(max, maxId(v));
        }
        return max;
    }

    public synchronized long newId() {
        return nextId++;
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds rec to the table, giving it an id and a create time when it has none. */
    public synchronized JsonObject insert(String table, JsonObject rec) {
        if (!rec.has("id")) rec.addProperty("id", newId());
        if (!rec.has("create_time")) rec.addProperty("create_time", System.currentTimeMillis() / 1000);
        table(table).add(rec);
        return rec;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    public List<JsonObject> where(String table, String field, Object value) {
        return where(table, r -> is(r, field, value));
    }

    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> l = where(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public JsonObject find(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = where(table, p);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized boolean remove(String table, Predicate<JsonObject> p) {
        return table(table).removeIf(p);
    }

    // relations: kind (e.g. "like_ai"), uid, target

    public boolean has(String kind, Object uid, Object target) {
        return !where("rel", r -> is(r, "kind", kind) && is(r, "uid", uid) && is(r, "target", target)).isEmpty();
    }

    /** Sets or clears the relation; returns whether it holds now. */
    public synchronized boolean relate(String kind, Object uid, Object target, boolean on) {
        remove("rel", r -> is(r, "kind", kind) && is(r, "uid", uid) && is(r, "target", target));
        if (on) insert("rel", obj("kind", kind, "uid", uid, "target", target));
        return on;
    }

    public int count(String kind, Object target) {
        return where("rel", r -> is(r, "kind", kind) && is(r, "target", target)).size();
    }

    public List<String> targets(String kind, Object uid) {
        return where("rel", r -> is(r, "kind", kind) && is(r, "uid", uid)).stream().map(r -> s(r, "target")).collect(Collectors.toList());
    }

    /** A copy of the catalog entry, or null when the operator gave none. */
    public synchronized JsonElement catalog(String key) {
        JsonElement e = catalog.get(key);
        return e == null || e.isJsonNull() ? null : e.deepCopy();
    }

    public JsonArray catalogList(String key) {
        JsonElement e = catalog(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public synchronized String putFile(Upload u) {
        String key = newId() + "/" + u.name();
        files.put(key, u);
        return key;
    }

    public synchronized Upload file(String key) {
        return files.get(key);
    }

    // record helpers

    public static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long n(JsonObject o, String k) {
        Long v = num(s(o, k));
        return v == null ? 0 : v;
    }

    static Long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean is(JsonObject o, String k, Object v) {
        return Objects.equals(s(o, k), String.valueOf(v));
    }

    /** A record from key/value pairs; values may be strings, numbers, booleans or JSON. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    public static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof List<?> l) {
            JsonArray a = new JsonArray();
            for (Object x : l) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }
}
