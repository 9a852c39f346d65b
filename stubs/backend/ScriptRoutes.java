// Stand-in for the app's HTTP API: scripts (stories) of AIs: write, list, like, comment, enter and leave.
package backend;

import static backend.BackendServer.FAILED;
import static backend.Routes.ai;
import static backend.Routes.newestFirst;
import static backend.Routes.page;
import static backend.Store.is;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A script is a record of "stories" as CreateScriptActivity sends it: ai_uuid, tag (its title),
 * question (its content), answer (the AI's opening words), privacy (2 private); story_id is its id.
 * Entering one makes the AI say its opening words; a user is in at most one script per AI
 * (entering another answers code 2, entering the same again code 3, as ScriptDetailActivity reads).
 */
final class ScriptRoutes {
    static final int IN_OTHER_SCRIPT = 2, IN_THIS_SCRIPT = 3;

    static void register(BackendServer s) {
        s.on("story/add_faq", r -> {
            ai(r, r.need("ai_uuid"));
            JsonObject st = r.db.insert("stories", Routes.merge(r.fields("ai_uuid", "question", "answer", "tag", "privacy"), obj("uid", r.uid())));
            st.addProperty("story_id", s(st, "id"));
            return view(r, st);
        });
        s.on("story/edit_faq", r -> {
            Routes.merge(mine(r), r.fields("question", "answer", "tag", "privacy")).addProperty("is_update", 1);
            return null;
        });
        s.on("story/del_faq", r -> {
            JsonObject st = mine(r);
            r.db.remove("stories", x -> x == st);
            return view(r, st);
        });
        s.on("story/story_visibility", r -> {
            JsonObject st = r.db.find("stories", x -> is(x, "id", r.str("id")) && is(x, "uid", r.uid()));
            if (st == null) throw new Fail(FAILED, "not your script");
            st.addProperty("privacy", is(st, "privacy", 2) ? 1 : 2);
            return null;
        });
        s.on("story/list", r -> {
            String uuid = r.str("ai_uuid");
            List<JsonObject> l = uuid.isEmpty() ? r.db.where("stories", "uid", r.uid())
                    : r.db.where("stories", x -> is(x, "ai_uuid", uuid) && (!is(x, "privacy", 2) || is(x, "uid", r.uid())));
            newestFirst(l);
            if (r.str("cate").equals("hot")) l.sort(Comparator.comparingInt((JsonObject x) -> r.db.count("like_story", s(x, "id"))).reversed());
            return page(l, r).stream().map(x -> view(r, x)).collect(Collectors.toList());
        });
        s.on("story/detail", r -> view(r, readable(r)));
        s.on("story/like", r -> {
            JsonObject st = readable(r);
            r.db.relate("like_story", r.uid(), s(st, "id"), !r.db.has("like_story", r.uid(), s(st, "id")));
            return counts(r, st);
        });
        s.on("story/comment_list", r -> MemoryRoutes.commentList(r, "story", s(readable(r), "id")));
        s.on("story/add_comment", r -> {
            JsonObject st = readable(r);
            return counts(r, st, "info", MemoryRoutes.commentView(r, MemoryRoutes.comment(r, "story", s(st, "id"), "0", "0")));
        });
        s.on("story/add_reply", r -> {
            JsonObject st = readable(r);
            return counts(r, st, "info", MemoryRoutes.childView(r, MemoryRoutes.comment(r, "story", s(st, "id"), r.need("comment_id"), r.str("reply_id"))));
        });
        s.on("story/report", r -> {
            JsonObject st = readable(r);
            r.db.insert("reports", Routes.merge(r.fields(), obj("uid", r.uid(), "kind", "story")));
            return view(r, st);
        });
        s.on("story/enter", r -> enter(r, false));
        s.on("story/change", r -> enter(r, true));
        s.on("story/exit_story", r -> {
            r.db.remove("story_in", x -> is(x, "key", r.uid() + "/" + r.str("ai_uuid")));
            return null;
        });
    }

    private static JsonObject readable(Req r) {
        JsonObject st = r.db.find("stories", "id", r.need("story_id"));
        if (st == null || is(st, "privacy", 2) && !is(st, "uid", r.uid())) throw new Fail(FAILED, "this script no longer exists");
        return st;
    }

    private static JsonObject mine(Req r) {
        JsonObject st = readable(r);
        if (!is(st, "uid", r.uid())) throw new Fail(FAILED, "not your script");
        return st;
    }

    static JsonObject view(Req r, JsonObject st) {
        JsonObject v = st.deepCopy(), u = Routes.user(r, s(st, "uid"));
        v.addProperty("story_id", s(st, "id"));
        v.addProperty("nick_name", s(u, "nick_name"));
        v.addProperty("avatar", s(u, "avatar"));
        v.addProperty("created_at", n(st, "create_time"));
        v.addProperty("use_num", r.db.where("story_in", x -> is(x, "story_id", s(st, "id"))).size());
        v.addProperty("intimacy", n(r.db.find("intimacy", "key", r.uid() + "/" + s(st, "ai_uuid")), "value"));
        return Routes.merge(v, counts(r, st));
    }

    private static JsonObject counts(Req r, JsonObject st, Object... more) {
        JsonObject o = obj("likes", r.db.count("like_story", s(st, "id")), "is_like", r.db.has("like_story", r.uid(), s(st, "id")) ? 1 : 0,
                "comments", r.db.where("comments", c -> is(c, "kind", "story") && is(c, "target", s(st, "id"))).size());
        return Routes.merge(o, obj(more));
    }

    private static Object enter(Req r, boolean change) {
        JsonObject st = readable(r), a = ai(r, s(st, "ai_uuid"));
        String key = r.uid() + "/" + s(a, "ai_uuid");
        JsonObject now = r.db.find("story_in", "key", key);
        if (now != null && is(now, "story_id", s(st, "id"))) throw new Fail(IN_THIS_SCRIPT, "already in this script");
        if (now != null && !change) throw new Fail(IN_OTHER_SCRIPT, "already in another script with this AI");
        r.db.remove("story_in", x -> is(x, "key", key));
        r.db.insert("story_in", obj("key", key, "story_id", s(st, "id"), "story_tag", s(st, "tag")));
        r.db.relate("hello", r.uid(), s(a, "ai_uuid"), true);
        Routes.aiSays(s(a, "ai_uuid"), r.uid(), s(st, "answer"));
        return obj("story_id", s(st, "id"), "story_tag", s(st, "tag"));
    }
}
