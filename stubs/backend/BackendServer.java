// Stand-in for the app's own HTTP API: a small HTTP server on 127.0.0.1 answering the app's @POST paths.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers POST {baseUrl}{path} in the envelope the app parses ({code, msg, data}; code 0 is success;
 * no error_data, which the app's BaseResponse reads as a JsonObject and cannot take as null), from the state in {@link Store}. Requests carry form fields (url-encoded or multipart)
 * and the session in the {@code session_id} header that the app's request interceptor adds; a form
 * field {@code session_id} is read too. A path that needs a user and gets no valid session answers
 * code 200 ({@link #SESSION_EXPIRED}), on which the app logs out. Uploaded files are served back by
 * GET {baseUrl}files/... . Routes are registered by the area classes (AccountRoutes, AiRoutes, ...).
 */
public final class BackendServer {
    /** The app's ErrorCode values and the other codes its screens check. */
    public static final int OK = 0, FAILED = -1, SESSION_EXPIRED = 200, ACCOUNT_FORBIDDEN = 300,
            NOT_ENOUGH_COINS = -3, AI_GONE = 500;

    /** A route: what it returns becomes "data" (a record, a list, or null). */
    public interface Route {
        Object handle(Req r);
    }

    /** Answers a failure with the given code and message. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Shapes shapes = new Shapes();
    private final HttpServer http;
    public volatile Store store;
    /**
     * Finds a chat message by the key the app sends for memories ("seq_random_time[_duration]") as a
     * CoverBean record (msg, msg_type, msg_url, form_uid, nickname, avatar, length, user_send); null
     * when unknown. The IM stand-in, which holds the messages, sets it.
     */
    public volatile Function<String, JsonObject> messageLookup = key -> null;

    private BackendServer(int port, File initialState) throws IOException {
        store = new Store(initialState);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::exchange);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        AccountRoutes.register(this);
        AiRoutes.register(this);
        ChatRoutes.register(this);
        MemoryRoutes.register(this);
        ScriptRoutes.register(this);
        WalletRoutes.register(this);
        DressRoutes.register(this);
        ImageRoutes.register(this);
        SettingRoutes.register(this);
        for (JsonObject ai : store.table("ais")) Routes.registerIm(Store.s(ai, "ai_uuid"), Store.s(ai, "nick_name"), Store.s(ai, "avatar"));
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, null);
    }

    public static BackendServer start(int port, File initialState) throws IOException {
        BackendServer s = new BackendServer(port, initialState);
        s.http.start();
        im.ImServer.textHook = s::onC2CText;
        s.messageLookup = key -> s.cover(im.ImServer.find(key));
        return s;
    }

    /** Replaces the whole state with that of the file (null: empty), as a fresh start would. */
    public void load(File initialState) throws IOException {
        store = new Store(initialState);
        for (JsonObject ai : store.table("ais")) Routes.registerIm(Store.s(ai, "ai_uuid"), Store.s(ai, "nick_name"), Store.s(ai, "avatar"));
    }

    private JsonObject cover(com.tencent.imsdk.v2.V2TIMMessage m) {
        if (m == null) return null;
        boolean sound = m.getSoundElem() != null;
        JsonObject c = new JsonObject();
        c.addProperty("form_uid", m.getSender());
        c.addProperty("length", sound ? m.getSoundElem().getDuration() : 0);
        c.addProperty("msg", m.getTextElem() != null ? m.getTextElem().getText() : "");
        c.addProperty("msg_type", sound ? "TIMSoundElem" : m.getTextElem() != null ? "TIMTextElem" : "TIMCustomElem");
        c.addProperty("msg_url", sound ? m.getSoundElem().getPath() : "");
        c.addProperty("user_send", store.find("ais", "ai_uuid", m.getSender()) == null ? 1 : 0);
        c.addProperty("nickname", m.getNickName());
        c.addProperty("avatar", m.getFaceUrl());
        return c;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a path that needs a logged-in user. */
    public void on(String path, Route r) {
        routes.put(path, r);
    }

    /** Registers a path that answers without a session too (start, login, reports). */
    public void open(String path, Route r) {
        routes.put(path, r);
        open.add(path);
    }

    /**
     * A user's text message to an AI (the IM stand-in calls this for each C2C text sent to a user id
     * that is an AI's ai_uuid): the AI answers into the chat ({@link ChatRoutes#answer}).
     */
    public void onC2CText(String fromUserID, String toUserID, String text) {
        synchronized (store) {
            JsonObject ai = store.find("ais", "ai_uuid", toUserID);
            if (ai == null || store.find("users", "id", fromUserID) == null) return;
            store.insert("c2c", Store.obj("from", fromUserID, "to", toUserID, "text", text));
            ChatRoutes.answer(store, ai, fromUserID, text);
        }
    }

    /** The user holding this session, or null. */
    public JsonObject userBySession(String session) {
        return session == null || session.isEmpty() || session.equals("null") ? null : store.find("users", "session", session);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            if (ex.getRequestMethod().equals("GET") && path.startsWith("files/")) {
                serveFile(ex, URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                System.err.println("backend: no route for " + path);
                send(ex, 404, "{\"code\":404,\"message\":\"no such path: " + path + "\"}", "application/json");
                return;
            }
            Req req = read(ex, path);
            JsonObject env = new JsonObject();
            synchronized (store) {
                try {
                    req.user = userBySession(req.header("session_id", req.str("session_id")));
                    if (req.user == null && !open.contains(path)) throw new Fail(SESSION_EXPIRED, "session expired, please log in again");
                    if (req.user != null && Store.n(req.user, "forbidden") == 1 && !open.contains(path))
                        throw new Fail(ACCOUNT_FORBIDDEN, "account forbidden");
                    Object result = route.handle(req);
                    // no payload is an empty object: the app parses BaseResponse<Void> data into a Void instance
                    JsonElement data = result == null ? new JsonObject() : Store.json(result);
                    env.addProperty("code", OK);
                    env.addProperty("msg", "ok");
                    env.add("data", shapes.fit(path, data));
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("msg", f.getMessage());
                    env.add("data", null);
                }
            }
            send(ex, 200, GSON.toJson(env), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{\"code\":500,\"message\":\"" + e + "\"}", "application/json");
        }
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        Store.Upload u = store.file(key);
        if (u == null) send(ex, 404, "", "text/plain");
        else {
            ex.getResponseHeaders().set("Content-Type", u.type());
            ex.sendResponseHeaders(200, u.bytes().length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(u.bytes());
            }
        }
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    public String keep(Store.Upload u) {
        String key = store.putFile(u);
        return baseUrl() + "files/" + URLEncoder.encode(key, StandardCharsets.UTF_8).replace("%2F", "/").replace("+", "%20");
    }

    // request parsing: query string, url-encoded form, multipart form, or a JSON body

    private Req read(HttpExchange ex, String path) throws IOException {
        Req r = new Req(this, path, ex.getRequestHeaders());
        parseQuery(ex.getRequestURI().getRawQuery(), r.form);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), r);
        } else if (type.contains("json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                r.form.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString());
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.form);
        }
        return r;
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) continue;
            into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Each part with a file name (or a non-text type) is a file; the others are form fields. */
    private void parseMultipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("file(?:name)?=\"([^\"]*)\"").matcher(head);
            Matcher ctype = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            String field = name.find() ? name.group(1) : "file";
            boolean isFile = file.find();
            String type = ctype.find() ? ctype.group(1).trim() : "text/plain";
            if (isFile || !type.startsWith("text/")) {
                String fname = URLDecoder.decode(isFile ? file.group(1) : field, StandardCharsets.UTF_8);
                String guess = URLConnection.guessContentTypeFromName(fname);
                r.files.add(new Store.Upload(fname.isEmpty() ? "file" : fname,
                        type.startsWith("multipart/") || type.equals("application/octet-stream") ? (guess == null ? "application/octet-stream" : guess) : type, bytes));
            } else {
                r.form.put(field, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        File data = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[++i]);
            else if (args[i].equals("--data")) data = new File(args[++i]);
        }
        BackendServer s = start(port, data);
        System.out.println("backend stand-in at " + s.baseUrl());
    }

    /** One request: its form fields, files, headers and (when the session is valid) its user. */
    public static final class Req {
        public final BackendServer server;
        public final Store db;
        public final String path;
        public final Map<String, String> form = new LinkedHashMap<>();
        public final List<Store.Upload> files = new ArrayList<>();
        private final Map<String, List<String>> headers;
        JsonObject user;

        Req(BackendServer server, String path, Map<String, List<String>> headers) {
            this.server = server;
            this.db = server.store;
            this.path = path;
            this.headers = headers;
        }

        public String header(String name, String otherwise) {
            for (Map.Entry<String, List<String>> h : headers.entrySet())
                if (h.getKey().equalsIgnoreCase(name) && !h.getValue().isEmpty() && !h.getValue().get(0).isEmpty()) return h.getValue().get(0);
            return otherwise;
        }

        public String str(String name) {
            return form.getOrDefault(name, "");
        }

        public int num(String name, int otherwise) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** The logged-in user, or null on an open path without a session. */
        public JsonObject user() {
            return user;
        }

        public String uid() {
            return user == null ? "" : Store.s(user, "id");
        }

        /** The sent form fields with the given names (those that were sent), as a record. */
        public JsonObject fields(String... names) {
            JsonObject o = new JsonObject();
            for (String n : names) if (form.containsKey(n)) o.addProperty(n, form.get(n));
            return o;
        }

        /** Every sent form field, as a record. */
        public JsonObject fields() {
            return fields(form.keySet().toArray(new String[0]));
        }

        /** A required field; fails like the app's server when it is missing or blank. */
        public String need(String name) {
            String v = str(name);
            if (v.isBlank()) throw new Fail(FAILED, name + " is required");
            return v;
        }
    }
}
