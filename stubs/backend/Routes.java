// Stand-in for the app's HTTP API: helpers the route classes share (paging, views of users and AIs, labels, messages).
package backend;

import static backend.Store.is;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import im.ImServer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Routes {
    private Routes() {}

    /** The catalog entries whose groups hold labels ({id, name, children: [{id, name}, ...]}). */
    static final String[] LABEL_CATALOGS = {"user/user_personal_label_list", "user/personal_label_list", "user/label_list"};

    /** The page asked for by "page" (from 1) and "limit"; everything when no page is given. */
    static List<JsonObject> page(List<JsonObject> all, Req r) {
        int page = r.num("page", 0), limit = r.num("limit", r.num("size", 10));
        if (page <= 0 || limit <= 0) return all;
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        l.sort((a, b) -> Long.compare(n(b, "id"), n(a, "id")));
        return l;
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Copies the given fields of from into to (only those from has). */
    static JsonObject merge(JsonObject to, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) to.add(e.getKey(), e.getValue());
        return to;
    }

    static Set<String> ids(String csv) {
        Set<String> s = new HashSet<>();
        for (String x : csv.split(",")) if (!x.isBlank()) s.add(x.trim());
        return s;
    }

    // users

    static JsonObject user(Req r, String id) {
        return r.db.find("users", "id", id);
    }

    /** A user as the app's UserBean / LoginBean read it: the stored fields plus what follows from them. */
    static JsonObject userView(Req r, JsonObject u) {
        JsonObject v = u.deepCopy();
        String uid = s(u, "id");
        v.addProperty("uu_id", n(u, "id"));
        v.addProperty("username", s(u, "phone"));
        v.add("personal_label", labels(r, s(u, "personal_label")));
        v.add("interest_ids", labels(r, s(u, "interest_ids")));
        v.addProperty("ai_num", r.db.where("ais", a -> is(a, "uid", uid) && !is(a, "role", 2)).size());
        v.addProperty("is_clone", r.db.where("ais", a -> is(a, "uid", uid) && is(a, "role", 2)).isEmpty() ? 0 : 1);
        v.addProperty("ai_picture_num", r.db.where("pictures", "uid", uid).size());
        if (!s(u, "birthday").isEmpty()) v.addProperty("age", age(s(u, "birthday")));
        for (JsonObject d : r.db.where("dress_owned", d -> is(d, "uid", uid) && n(d, "wear") == 1))
            v.add(s(d, "type").equals("1") ? "avatar_svga_url" : "chat_box_svga_url", d.get("svga_url"));
        return v;
    }

    static int age(String birthday) {
        try {
            int year = Integer.parseInt(birthday.substring(0, 4));
            return Math.max(0, java.time.Year.now().getValue() - year);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // labels: the catalog's tag groups plus the custom labels users added

    /** The label objects for the comma-separated ids, in that order. */
    static JsonArray labels(Req r, String csv) {
        JsonArray out = new JsonArray();
        for (String id : csv.split(",")) {
            JsonObject l = label(r, id.trim());
            if (l != null) out.add(l);
        }
        return out;
    }

    static JsonObject label(Req r, String id) {
        if (id.isEmpty()) return null;
        for (String c : LABEL_CATALOGS) {
            JsonObject l = findChild(r.db.catalog(c), id);
            if (l != null) {
                l.addProperty("is_selected", 1);
                l.remove("children");
                return l;
            }
        }
        JsonObject custom = r.db.find("labels", "id", id);
        return custom == null ? null : obj("id", n(custom, "id"), "name", s(custom, "name"), "is_selected", 1, "status", 1);
    }

    private static JsonObject findChild(JsonElement e, String id) {
        if (e == null) return null;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
            JsonObject f = findChild(x, id);
            if (f != null) return f;
        }
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            if (f.getKey().equals("children") && f.getValue().isJsonArray())
                for (JsonElement c : f.getValue().getAsJsonArray())
                    if (c.isJsonObject() && is(c.getAsJsonObject(), "id", id)) return c.getAsJsonObject().deepCopy();
            JsonObject found = findChild(f.getValue(), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Marks is_selected on every child label (in a "children" list) whose id is in selected. */
    static JsonElement select(JsonElement e, Set<String> selected) {
        if (e == null) return null;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) select(x, selected);
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            if (f.getKey().equals("children") && f.getValue().isJsonArray())
                for (JsonElement c : f.getValue().getAsJsonArray())
                    if (c.isJsonObject()) c.getAsJsonObject().addProperty("is_selected", selected.contains(s(c.getAsJsonObject(), "id")) ? 1 : 0);
            select(f.getValue(), selected);
        }
        return e;
    }

    /** The custom labels a user added, as label objects. */
    static JsonArray customLabels(Req r, Set<String> selected) {
        JsonArray out = new JsonArray();
        for (JsonObject l : r.db.where("labels", "uid", r.uid()))
            out.add(obj("id", n(l, "id"), "name", s(l, "name"), "is_selected", selected.contains(s(l, "id")) ? 1 : 0, "status", 1));
        return out;
    }

    // AIs

    static JsonObject ai(Req r, String uuid) {
        JsonObject a = r.db.find("ais", "ai_uuid", uuid);
        if (a == null) throw new Fail(BackendServer.AI_GONE, "this AI no longer exists");
        return a;
    }

    /** An AI as the app's beans read it (HomeLoverBean, OtherUserInfo, AiSearchInfo, ...), seen by the requesting user. */
    static JsonObject aiView(Req r, JsonObject a) {
        JsonObject v = a.deepCopy();
        String uuid = s(a, "ai_uuid");
        JsonObject creator = user(r, s(a, "uid"));
        JsonArray labels = labels(r, s(a, "tag_ids"));
        v.addProperty("uu_id", n(a, "id"));
        v.addProperty("ai_id", n(a, "id"));
        v.add("personal_label", labels);
        v.add("anchor_label", labels);
        v.addProperty("is_like", r.db.has("like_ai", r.uid(), uuid) ? 1 : 0);
        v.addProperty("likes", r.db.count("like_ai", uuid));
        v.addProperty("adoptions", r.db.count("like_ai", uuid));
        v.addProperty("use_num", r.db.count("hello", uuid));
        v.addProperty("is_sendMsg", n(a, "lock") != 0 && !r.db.has("unlock", r.uid(), uuid) ? 1 : 0);
        v.addProperty("creator_nickname", s(creator, "nick_name"));
        v.addProperty("creator_avatar", s(creator, "avatar"));
        v.addProperty("intimacy", n(r.db.find("intimacy", "key", r.uid() + "/" + uuid), "value"));
        if (!s(a, "birthday").isEmpty()) v.addProperty("age", age(s(a, "birthday")));
        JsonObject story = r.db.find("story_in", "key", r.uid() + "/" + uuid);
        if (story != null) v.add("enter_story", obj("story_id", s(story, "story_id"), "story_tag", s(story, "story_tag")));
        // the chat's background: this chat's own, else the user's, else the operator's first
        JsonObject bg = r.db.find("chat_bg", "key", r.uid() + "/" + uuid);
        JsonArray bgs = r.db.catalogList("chat_background");
        String back = bg != null ? s(bg, "img_url") : !s(r.user(), "chat_back").isEmpty() ? s(r.user(), "chat_back")
                : bgs.isEmpty() ? "" : s(bgs.get(0).getAsJsonObject(), "url");
        if (!back.isEmpty()) v.addProperty("chat_back", back);
        v.addProperty("sound_name", choice(r, "1", s(a, "sound_id")));
        v.addProperty("ai_catalog", choice(r, "4", s(a, "ai_catalog_id")));
        return v;
    }

    /** The name of the choice (voice, nature, ...) of this id or voice_id in the catalog's list for cate. */
    private static String choice(Req r, String cate, String id) {
        for (JsonElement e : AiRoutes.catalogFor(r, "user/clone_other_need_msg_v2", cate)) {
            JsonObject c = e.getAsJsonObject();
            if (!id.isEmpty() && (is(c, "voice_id", id) || is(c, "id", id))) return s(c, "name");
        }
        return "";
    }

    /** The AIs others may see: public ones, not blocked by the viewer. */
    static List<JsonObject> visibleAis(Req r) {
        Set<String> blocked = new HashSet<>(r.db.targets("ban", r.uid()));
        return r.db.where("ais", a -> !blocked.contains(s(a, "ai_uuid")) && !is(a, "privacy", 2));
    }

    /** A new IM account for a user or an AI: its user sig, registered with the IM stand-in. */
    static String registerIm(String userID, String nick, String face) {
        String sig = token();
        ImServer.registerUser(userID, sig, nick, face);
        return sig;
    }

    /** The AI's words to a user: what the app sent it to say, delivered into their chat. */
    static void aiSays(String aiUuid, String uid, String text) {
        aiSays(aiUuid, uid, text, new JsonObject());
    }

    /** The same, with more fields of the reply's cloud custom data (msg_intimacy, current_score). */
    static void aiSays(String aiUuid, String uid, String text, JsonObject data) {
        if (text.isEmpty()) return;
        // the reply's id on this server, by which the app rewrites, regenerates or rolls back to it
        V2TIMMessage m = V2TIMManager.getMessageManager().createTextMessage(text);
        data.addProperty("msg_id", token());
        m.setCloudCustomData(data.toString());
        ImServer.post(m, aiUuid, uid, null);
    }

    static void aiSaysCustom(String aiUuid, String uid, String description, JsonObject data) {
        ImServer.sendC2CCustom(aiUuid, uid, data.toString().getBytes(StandardCharsets.UTF_8), description);
    }

    static List<String> split(String csv) {
        return csv.isBlank() ? List.of() : Arrays.asList(csv.split(","));
    }
}
