// Stand-in for the app's HTTP API: memories (memoirs), their topics, likes, comments and notices.
package backend;

import static backend.BackendServer.FAILED;
import static backend.Routes.newestFirst;
import static backend.Routes.page;
import static backend.Store.is;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A memory is a record of "memoirs": what the app sent (ai_uuid or group_id, title, describe,
 * visibility 1 public / 2 private, topic_id, and cover/content as comma-separated keys of chat
 * messages). The keys are turned into messages by {@link BackendServer#messageLookup} (the IM
 * stand-in knows the messages); keys it cannot resolve are left out. Comments (also on scripts) are
 * records of "comments": {kind, target, uid, content, comment_id (the top comment replied under, 0
 * for a top comment), reply_id}. Catalog key "memoir/topic_list": topics an operator set up.
 */
final class MemoryRoutes {
    static void register(BackendServer s) {
        s.on("memoir/create_v2", r -> create(r, "ai_uuid"));
        s.on("memoir/create_v3", r -> create(r, "ai_uuid"));
        s.on("chat/create_memoir", r -> create(r, "group_id"));
        s.on("memoir/list_v3", r -> views(r, page(sorted(r, r.db.where("memoirs", m -> isPublic(r, m)
                && (r.str("topic_id").isEmpty() || Routes.ids(s(m, "topic_id")).contains(r.str("topic_id"))))), r)));
        s.on("memoir/myself_v3", r -> views(r, page(sorted(r, r.db.where("memoirs", "uid", r.uid())), r)));
        s.on("memoir/ai_v2", r -> views(r, page(sorted(r, r.db.where("memoirs", m -> is(m, "ai_uuid", r.str("ai_uuid"))
                && (isPublic(r, m) || is(m, "uid", r.uid())))), r)));
        s.on("memoir/details_v3", r -> view(r, readable(r, r.need("id"))));
        s.on("memoir/like", r -> {
            JsonObject m = readable(r, r.need("id"));
            r.db.relate("like_memoir", r.uid(), s(m, "id"), !r.db.has("like_memoir", r.uid(), s(m, "id")));
            return view(r, m);
        });
        s.on("memoir/del", r -> {
            JsonObject m = mine(r);
            r.db.remove("memoirs", x -> x == m);
            return null;
        });
        s.on("memoir/memoir_visibility", r -> {
            JsonObject m = mine(r);
            m.addProperty("visibility", is(m, "visibility", 1) ? 2 : 1);
            return null;
        });
        s.on("memoir/comment", r -> {
            JsonObject m = readable(r, r.need("id"));
            JsonObject c = comment(r, "memoir", s(m, "id"), "0", "0");
            return obj("info", commentView(r, c), "comments", r.db.where("comments", x -> is(x, "kind", "memoir") && is(x, "target", s(m, "id"))).size(),
                    "likes", r.db.count("like_memoir", s(m, "id")));
        });
        s.on("memoir/comment_reply", r -> {
            JsonObject m = readable(r, r.need("memoir_id"));
            JsonObject c = comment(r, "memoir", s(m, "id"), r.need("comment_id"), r.str("reply_id"));
            return obj("info", childView(r, c), "comments", r.db.where("comments", x -> is(x, "kind", "memoir") && is(x, "target", s(m, "id"))).size(),
                    "likes", r.db.count("like_memoir", s(m, "id")));
        });
        s.on("memoir/comment_list_v2", r -> commentList(r, "memoir", readable(r, r.need("id")).get("id").getAsString()));
        s.on("memoir/comment_report", r -> {
            r.db.insert("reports", Routes.merge(r.fields(), obj("uid", r.uid(), "kind", "memoir_comment")));
            return null;
        });
        s.on("memoir/topic_list", r -> {
            List<JsonObject> all = topics(r);
            if (r.str("cate").equals("1")) all.sort(Comparator.comparingLong((JsonObject t) -> n(t, "memoir_num")).reversed());
            return obj("list", page(all, r), "total", all.size());
        });
        s.on("memoir/get_like_topic", r -> topics(r).stream().filter(t -> s(t, "name").contains(r.str("name"))).collect(Collectors.toList()));
        s.on("memoir/create_topic", r -> {
            String name = r.need("name");
            JsonObject t = topics(r).stream().filter(x -> is(x, "name", name)).findFirst().orElse(null);
            return n(t != null ? t : r.db.insert("topics", obj("name", name, "uid", r.uid())), "id");
        });
        s.on("memoir/reply_no_read_num", r -> obj("no_read_num", notices(r).stream().filter(x -> n(x, "is_read") == 0).count()));
        s.on("memoir/get_reply_list", r -> {
            List<JsonObject> l = page(notices(r), r);
            for (JsonObject x : l) r.db.relate("notice_read", r.uid(), s(x, "cate") + "/" + s(x, "id"), true);
            return l;
        });
        s.on("memoir/reply_clear_notification", r -> {
            for (JsonObject x : notices(r))
                if (r.str("id").isEmpty() || r.str("id").equals("all") || (is(x, "id", r.str("id")) && (r.str("cate").isEmpty() || is(x, "cate", r.str("cate")))))
                    r.db.relate("notice_cleared", r.uid(), s(x, "cate") + "/" + s(x, "id"), true);
            return null;
        });
    }

    private static Object create(Req r, String owner) {
        r.need(owner);
        r.need("title");
        JsonObject m = Routes.merge(r.fields(owner, "title", "describe", "cover", "content", "visibility", "topic_id"), obj("uid", r.uid(), "status", 1));
        if (s(m, "topic_id").isEmpty()) m.addProperty("topic_id", topicsIn(r, s(m, "describe")));
        r.db.insert("memoirs", m);
        return null;
    }

    /** create_v3 and chat/create_memoir send no topic_id: the topics are the "#name " tags written into describe. */
    private static String topicsIn(Req r, String describe) {
        return topics(r).stream().filter(t -> describe.contains("#" + s(t, "name").replace("#", "") + " ") || describe.endsWith("#" + s(t, "name").replace("#", "")))
                .map(t -> s(t, "id")).collect(Collectors.joining(","));
    }

    private static boolean isPublic(Req r, JsonObject m) {
        return !is(m, "visibility", 2) && !r.db.has("ban", r.uid(), s(m, "ai_uuid"));
    }

    private static JsonObject readable(Req r, String id) {
        JsonObject m = r.db.find("memoirs", "id", id);
        if (m == null || !(isPublic(r, m) || is(m, "uid", r.uid()))) throw new Fail(FAILED, "this memory no longer exists");
        return m;
    }

    private static JsonObject mine(Req r) {
        JsonObject m = r.db.find("memoirs", x -> is(x, "id", r.str("id")) && is(x, "uid", r.uid()));
        if (m == null) throw new Fail(FAILED, "not your memory");
        return m;
    }

    /** sort 2: most liked first; otherwise newest first (3, "follow": memories with AIs the user talks to). */
    private static List<JsonObject> sorted(Req r, List<JsonObject> l) {
        if (r.str("sort").equals("3")) l.removeIf(m -> !r.db.has("hello", r.uid(), s(m, "ai_uuid")));
        if (r.str("sort").equals("2")) {
            l.sort(Comparator.comparingInt((JsonObject m) -> r.db.count("like_memoir", s(m, "id"))).reversed().thenComparing(m -> -n(m, "id")));
            return l;
        }
        return newestFirst(l);
    }

    private static List<JsonObject> views(Req r, List<JsonObject> l) {
        return l.stream().map(m -> view(r, m)).collect(Collectors.toList());
    }

    /** A memory as MemoryListBean: with its AI, author, counts, topics and messages; cate 1 for a chat with an AI, 2 for a group
     * chat; is_update 1 lets its author make it private. */
    static JsonObject view(Req r, JsonObject m) {
        JsonObject v = m.deepCopy(), a = r.db.find("ais", "ai_uuid", s(m, "ai_uuid")), u = Routes.user(r, s(m, "uid"));
        v.addProperty("ai_avatar", s(a, "avatar"));
        v.addProperty("ai_nickname", s(a, "nick_name"));
        v.addProperty("ai_privacy", s(a, "privacy"));
        v.addProperty("user_avatar", s(u, "avatar"));
        v.addProperty("user_nickname", s(u, "nick_name"));
        v.addProperty("likes", r.db.count("like_memoir", s(m, "id")));
        v.addProperty("is_like", r.db.has("like_memoir", r.uid(), s(m, "id")) ? 1 : 0);
        v.addProperty("comments", r.db.where("comments", x -> is(x, "kind", "memoir") && is(x, "target", s(m, "id"))).size());
        v.addProperty("cate", s(m, "group_id").isEmpty() ? 1 : 2);
        v.addProperty("is_update", is(m, "uid", r.uid()) && !is(m, "visibility", 2) ? 1 : 0);
        v.addProperty("create_time", Routes.date(n(m, "create_time")));
        v.addProperty("content_num", Routes.split(s(m, "content")).size());
        v.add("cover", messages(r, s(m, "cover")));
        v.add("content", messages(r, s(m, "content")));
        JsonArray topics = new JsonArray();
        for (String id : Routes.split(s(m, "topic_id"))) topics(r).stream().filter(t -> is(t, "id", id.trim())).findFirst().ifPresent(topics::add);
        v.add("topic_list", topics);
        return v;
    }

    private static JsonArray messages(Req r, String keys) {
        JsonArray out = new JsonArray();
        for (String k : Routes.split(keys)) {
            JsonObject msg = r.server.messageLookup.apply(k.trim());
            if (msg != null) out.add(msg);
        }
        return out;
    }

    /** The operator's topics and those users created, with how many memories each has. */
    private static List<JsonObject> topics(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : r.db.catalogList("memoir/topic_list")) all.add(e.getAsJsonObject());
        all.addAll(newestFirst(r.db.where("topics", t -> true)).stream().map(JsonObject::deepCopy).collect(Collectors.toList()));
        for (JsonObject t : all)
            t.addProperty("memoir_num", r.db.where("memoirs", m -> Routes.ids(s(m, "topic_id")).contains(s(t, "id")) && isPublic(r, m)).size());
        return all;
    }

    /** Likes of the user's memories (cate 2) and comments on them or replies to the user's comments (cate 1), a comment's
     * comment_id being the top comment it stands under (itself for a top comment). */
    private static List<JsonObject> notices(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.db.where("memoirs", "uid", r.uid())) {
            for (JsonObject like : r.db.where("rel", x -> is(x, "kind", "like_memoir") && is(x, "target", s(m, "id")) && !is(x, "uid", r.uid())))
                out.add(notice(r, like, m, "2", ""));
        }
        for (JsonObject c : r.db.where("comments", c -> is(c, "kind", "memoir") && !is(c, "uid", r.uid()))) {
            JsonObject m = r.db.find("memoirs", "id", s(c, "target"));
            JsonObject to = r.db.find("comments", "id", n(c, "reply_id") > 0 ? s(c, "reply_id") : s(c, "comment_id"));
            if (m != null && (is(m, "uid", r.uid()) && n(c, "comment_id") == 0 || to != null && is(to, "uid", r.uid())))
                out.add(notice(r, c, m, "1", s(c, "content")));
        }
        out.removeIf(x -> r.db.has("notice_cleared", r.uid(), s(x, "cate") + "/" + s(x, "id")));
        out.forEach(x -> x.addProperty("is_read", r.db.has("notice_read", r.uid(), s(x, "cate") + "/" + s(x, "id")) ? 1 : 0));
        return newestFirst(out);
    }

    private static JsonObject notice(Req r, JsonObject from, JsonObject m, String cate, String content) {
        JsonObject u = Routes.user(r, s(from, "uid"));
        return obj("id", n(from, "id"), "cate", cate, "uid", s(from, "uid"), "nick_name", s(u, "nick_name"), "avatar", s(u, "avatar"),
                "content", content, "memoir_id", s(m, "id"), "memoir_title", s(m, "title"), "memoir_uid", s(m, "uid"),
                "comment_id", n(from, "comment_id") > 0 || cate.equals("2") ? s(from, "comment_id") : s(from, "id"), "reply_id", s(from, "reply_id"),
                "create_time", n(from, "create_time"), "create_at", Routes.date(n(from, "create_time")));
    }

    // comments, shared with scripts

    static JsonObject comment(Req r, String kind, String target, String commentId, String replyId) {
        String content = r.need("content");
        if (!commentId.equals("0") && r.db.find("comments", c -> is(c, "id", commentId) && is(c, "target", target)) == null)
            throw new Fail(FAILED, "no such comment");
        return r.db.insert("comments", obj("kind", kind, "target", target, "uid", r.uid(), "content", content,
                "comment_id", commentId, "reply_id", replyId.isEmpty() ? "0" : replyId));
    }

    static JsonObject commentList(Req r, String kind, String target) {
        List<JsonObject> all = r.db.where("comments", c -> is(c, "kind", kind) && is(c, "target", target));
        List<JsonObject> top = newestFirst(all.stream().filter(c -> n(c, "comment_id") == 0).collect(Collectors.toList()));
        if (!r.str("comment_id").isEmpty()) top.sort(Comparator.comparing(c -> !is(c, "id", r.str("comment_id"))));
        return obj("all_comment_num", all.size(), "list", page(top, r).stream().map(c -> commentView(r, c)).collect(Collectors.toList()));
    }

    static JsonObject commentView(Req r, JsonObject c) {
        JsonObject u = Routes.user(r, s(c, "uid"));
        List<JsonObject> kids = r.db.where("comments", x -> is(x, "comment_id", s(c, "id")) && is(x, "target", s(c, "target")));
        return obj("id", n(c, "id"), "uid", s(c, "uid"), "nick_name", s(u, "nick_name"), "avatar", s(u, "avatar"), "comment", s(c, "content"),
                "memoir_id", s(c, "target"), "Story_id", s(c, "target"), "create_at", Routes.date(n(c, "create_time")),
                "children", kids.stream().map(k -> childView(r, k)).collect(Collectors.toList()), "children_num", kids.size());
    }

    static JsonObject childView(Req r, JsonObject c) {
        JsonObject u = Routes.user(r, s(c, "uid"));
        JsonObject to = r.db.find("comments", "id", n(c, "reply_id") > 0 ? s(c, "reply_id") : s(c, "comment_id"));
        JsonObject tu = to == null ? null : Routes.user(r, s(to, "uid"));
        return obj("id", n(c, "id"), "uid", s(c, "uid"), "nick_name", s(u, "nick_name"), "avatar", s(u, "avatar"), "content", s(c, "content"),
                "comment_id", s(c, "comment_id"), "reply_id", s(c, "reply_id"), "memoir_id", s(c, "target"), "story_id", s(c, "target"),
                "comment_uid", s(tu, "id"), "comment_nick_name", s(tu, "nick_name"), "comment_avatar", s(tu, "avatar"),
                "create_time", n(c, "create_time"), "create_at", Routes.date(n(c, "create_time")));
    }
}
