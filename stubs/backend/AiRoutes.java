// Stand-in for the app's HTTP API: AI characters (create, edit, drafts, lists, ranks, search, likes, blocks, unlocks).
package backend;

import static backend.BackendServer.FAILED;
import static backend.Routes.ai;
import static backend.Routes.aiView;
import static backend.Routes.customLabels;
import static backend.Routes.ids;
import static backend.Routes.newestFirst;
import static backend.Routes.page;
import static backend.Routes.select;
import static backend.Routes.visibleAis;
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
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * AIs are records of the "ais" table: the fields the app sent when creating or editing one, plus
 * ai_uuid (also its IM user id), uid (its creator) and role (1 made by a user, 2 a user's self-clone).
 * privacy 2 keeps an AI out of other users' lists; a non-zero lock keeps users from writing to it
 * until they unlock it (index/unlock_ai). Catalog keys: "user/clone_other_need_msg_v2"
 * (an object from cate to the list of choices: 1 voices, 2 natures, 3 language styles, 4 AI types),
 * "user/personal_label_list" (AllAITagInfo of AI tags), "get_report_list" (a list, or an object from
 * pro_type to a list), "index/unlock_popup" (UnlockPackageInfo: title, text, pType, list),
 * "pay/unlock_coin_package" (from pType to CoinPackageInfo: pName, pData.package of id and price in coins),
 * "live_2d/expression", "user/get_ai_intimacy" (the intimacy thresholds).
 */
final class AiRoutes {
    static final String[] AI_FIELDS = {"nick_name", "sex", "privacy", "set_description", "nature_id", "nature", "salutation", "voice",
        "tag_ids", "home_photo", "avatar", "sound_id", "language_style_id", "language_style", "ai_catalog_id", "custom_nick_name",
        "custom_background", "live2d_id", "birthday", "signature", "home_video"};

    static void register(BackendServer s) {
        // creating and editing
        s.on("user/clone_other_v5", r -> {
            JsonObject a = create(r, 1);
            if (!r.str("draft_id").isEmpty()) r.db.remove("drafts", d -> is(d, "id", r.str("draft_id")) && is(d, "uid", r.uid()));
            return obj("ai_uuid", s(a, "ai_uuid"));
        });
        s.on("live_2d/clone_other", r -> {
            JsonObject a = create(r, 1);
            r.user().addProperty("live2d_aiuuid", s(a, "ai_uuid"));
            r.user().addProperty("live2d_id", r.str("live2d_id"));
            return obj("ai_uuid", s(a, "ai_uuid"));
        });
        s.on("live_2d/create", r -> {
            JsonObject l = r.db.insert("live2d", obj("uid", r.uid(), "profile", r.str("profile"), "sex", r.str("sex")));
            r.user().addProperty("live2d_profile", r.str("profile"));
            return obj("id", s(l, "id"), "profile", s(l, "profile"), "sex", s(l, "sex"));
        });
        s.on("live_2d/expression", r -> catalogFor(r, "live_2d/expression", r.str("sex")));
        s.on("user/edit_clone_ai_info", r -> {
            JsonObject a = mine(r, r.need("ai_uuid"));
            Routes.merge(a, r.fields(AI_FIELDS));
            Routes.registerIm(s(a, "ai_uuid"), s(a, "nick_name"), s(a, "avatar"));
            return obj("ai_uuid", s(a, "ai_uuid"));
        });
        s.on("user/del_clone_other", r -> {
            mine(r, r.need("ai_uuid"));
            r.db.remove("ais", a -> is(a, "ai_uuid", r.str("ai_uuid")));
            return null;
        });
        s.on("ai/edit_ai_picture_status", r -> {
            mine(r, r.need("ai_uuid")).addProperty("ai_picture_status", r.str("status"));
            return r.str("status");
        });
        s.on("user/clone_myself_role", r -> {
            JsonObject a = myClone(r);
            if (a == null) create(r, 2);
            else Routes.merge(a, r.fields(AI_FIELDS));
            return null;
        });
        s.on("user/get_clone_myself_info", r -> {
            JsonObject a = myClone(r);
            if (a == null) throw new Fail(FAILED, "no self-clone yet");
            return aiView(r, a);
        });
        s.on("user/edit_clone_myself_info", r -> {
            JsonObject a = myClone(r);
            if (a == null) throw new Fail(FAILED, "no self-clone yet");
            Routes.merge(a, r.fields(AI_FIELDS));
            return null;
        });
        s.on("user/clone_other_need_msg_v2", r -> page(catalogFor(r, "user/clone_other_need_msg_v2", r.str("cate")).asList().stream()
                .map(JsonElement::getAsJsonObject)
                .filter(c -> r.str("sex").isEmpty() || r.str("sex").equals("0") || !c.has("sex") || is(c, "sex", r.str("sex")))
                .collect(Collectors.toList()), r));
        s.on("user/personal_label_list", r -> {
            JsonObject a = r.str("ai_uuid").isEmpty() ? null : r.db.find("ais", "ai_uuid", r.str("ai_uuid"));
            var sel = ids(s(a, "tag_ids"));
            JsonElement tags = select(r.db.catalog("user/personal_label_list"), sel);
            JsonObject o = tags != null && tags.isJsonObject() ? tags.getAsJsonObject() : new JsonObject();
            JsonArray custom = o.has("custom") && o.get("custom").isJsonArray() ? o.getAsJsonArray("custom") : new JsonArray();
            JsonArray mine = customLabels(r, sel);
            if (!mine.isEmpty() || custom.isEmpty()) custom.add(obj("id", 0, "name", "", "children", mine));
            o.add("custom", custom);
            return o;
        });

        // drafts
        s.on("user/save_draft_v2", r -> {
            JsonObject d = r.str("id").isEmpty() ? null : r.db.find("drafts", x -> is(x, "id", r.str("id")) && is(x, "uid", r.uid()));
            JsonObject f = r.fields(AI_FIELDS);
            if (d == null) r.db.insert("drafts", Routes.merge(obj("uid", r.uid()), f));
            else Routes.merge(d, f);
            return null;
        });
        s.on("user/draft_list", r -> newestFirst(r.db.where("drafts", "uid", r.uid())).stream()
                .map(d -> Routes.merge(d.deepCopy(), obj("create_at", Routes.date(n(d, "create_time"))))).collect(Collectors.toList()));
        s.on("user/draft_detail_v2", r -> {
            JsonObject d = r.db.find("drafts", x -> is(x, "id", r.str("id")) && is(x, "uid", r.uid()));
            if (d == null) throw new Fail(FAILED, "no such draft");
            JsonObject v = d.deepCopy();
            v.add("personal_label", Routes.labels(r, s(d, "tag_ids")));
            return v;
        });
        s.on("user/del_draft", r -> {
            r.db.remove("drafts", x -> is(x, "id", r.str("id")) && is(x, "uid", r.uid()));
            return null;
        });

        // reading AIs
        s.on("index/other_info_v4", r -> aiView(r, ai(r, r.need("ai_uuid"))));
        s.on("index/my_ai_detail", r -> aiView(r, mine(r, r.need("ai_uuid"))));
        s.on("index/my_ai_list", r -> views(r, page(newestFirst(r.db.where("ais", a -> is(a, "uid", r.uid()) && !is(a, "role", 2))), r)));
        s.on("index/like_ai_list", r -> views(r, page(liked(r, "like_ai"), r)));
        s.on("index/ai_list_v2", r -> views(r, page(r.str("cate").equals("2") ? liked(r, "hello") : filtered(r), r)));
        s.on("index/ai_list_v3", r -> views(r, page(filtered(r), r)));
        s.on("index/search_ai", r -> {
            String q = r.str("content").trim();
            return views(r, page(visibleAis(r).stream().filter(a -> !q.isEmpty()
                    && (s(a, "nick_name").contains(q) || s(a, "set_description").contains(q) || s(a, "ai_uuid").equals(q))).collect(Collectors.toList()), r));
        });
        s.on("index/rank_v2", r -> views(r, ranked(r, r.str("rank_cate"))));
        s.on("index/three_rank_all_v2", r -> obj("hot", views(r, top3(ranked(r, "hot"))), "new", views(r, top3(ranked(r, "new"))),
                "soaring", views(r, top3(ranked(r, "soaring")))));
        s.on("index/creator_list", r -> creators(r));
        s.on("index/recommend_list", r -> obj("like_list", views(r, liked(r, "like_ai")), "produce_list", creators(r),
                "soaring_list", views(r, top3(ranked(r, "soaring")))));
        s.on("index/other_ai_list", r -> {
            JsonObject u = Routes.user(r, r.need("uid"));
            if (u == null) throw new Fail(FAILED, "no such user");
            List<JsonObject> ais = newestFirst(r.db.where("ais", a -> is(a, "uid", r.str("uid")) && !is(a, "privacy", 2) && !is(a, "role", 2)));
            JsonArray info = new JsonArray();
            for (JsonObject a : ais) info.add(obj("ai_uuid", s(a, "ai_uuid"), "ai_id", n(a, "id"), "ai_avatar", s(a, "avatar"),
                    "ai_nick_name", s(a, "nick_name"), "ai_user_num", r.db.count("hello", s(a, "ai_uuid")), "ai_anchor_label", Routes.labels(r, s(a, "tag_ids"))));
            return obj("uid", n(u, "id"), "nick_name", s(u, "nick_name"), "avatar", s(u, "avatar"), "ai_num", ais.size(),
                    "user_num", users(r, ais), "ai_info", info);
        });

        // what users do to AIs
        s.on("index/liked_v3", r -> {
            ai(r, r.need("ai_uuid"));
            r.db.relate("like_ai", r.uid(), r.str("ai_uuid"), r.str("action").equals("like"));
            return null;
        });
        s.on("index/ban", r -> {
            r.db.relate("ban", r.uid(), r.need("ai_uuid"), !r.str("action").equals("del"));
            return null;
        });
        s.on("user/black_list", r -> r.db.where("rel", x -> is(x, "kind", "ban") && is(x, "uid", r.uid())).stream().map(b -> {
            JsonObject a = r.db.find("ais", "ai_uuid", s(b, "target"));
            return obj("ai_uuid", s(b, "target"), "ai_name", s(a, "nick_name"), "ai_avatar", s(a, "avatar"), "time", n(b, "create_time"));
        }).collect(Collectors.toList()));
        s.on("index/report", r -> {
            r.db.insert("reports", Routes.merge(r.fields(), obj("uid", r.uid(), "kind", "user")));
            return null;
        });
        s.on("get_report_list", r -> catalogFor(r, "get_report_list", r.str("pro_type")));
        s.on("index/say_hello_v3", ChatRoutes::sayHello);
        s.on("identity_background/set", r -> {
            JsonObject id = identity(r);
            Routes.merge(id, r.fields("nick_name", "sex", "background"));
            id.addProperty("set_description", r.str("background"));
            return id;
        });
        s.on("identity_background/get", r -> identity(r));
        s.on("user/get_ai_intimacy", r -> {
            JsonElement c = r.db.catalog("user/get_ai_intimacy");
            JsonObject o = c != null && c.isJsonObject() ? c.getAsJsonObject() : new JsonObject();
            o.addProperty("intimacy", n(r.db.find("intimacy", "key", r.uid() + "/" + r.str("ai_uuid")), "value"));
            return o;
        });

        // unlocking an AI with coins
        s.on("index/unlock_popup", r -> r.db.catalogList("index/unlock_popup"));
        s.on("pay/unlock_coin_package", r -> catalogFor(r, "pay/unlock_coin_package", r.str("pType")));
        s.on("index/unlock_ai", r -> {
            JsonObject a = ai(r, r.need("ai_uuid"));
            JsonObject pack = null, group = null;
            JsonElement c = r.db.catalog("pay/unlock_coin_package");
            List<JsonElement> groups = new ArrayList<>();
            if (c != null && c.isJsonObject()) for (var g : c.getAsJsonObject().entrySet()) if (g.getValue().isJsonArray()) g.getValue().getAsJsonArray().forEach(groups::add);
            if (c != null && c.isJsonArray()) c.getAsJsonArray().forEach(groups::add);
            for (JsonElement g : groups)
                for (JsonElement p : g.getAsJsonObject().getAsJsonObject("pData").getAsJsonArray("package"))
                    if (is(p.getAsJsonObject(), "id", r.str("pck_id"))) {
                        pack = p.getAsJsonObject();
                        group = g.getAsJsonObject();
                    }
            if (pack == null) throw new Fail(FAILED, "no such package");
            Routes.merge(WalletRoutes.spend(r, n(pack, "price"), "unlock", s(group, "pName")),
                    obj("ai_name", s(a, "nick_name"), "ai_avatar", s(a, "avatar"), "ai_uid", s(a, "ai_uuid")));
            r.db.relate("unlock", r.uid(), r.str("ai_uuid"), true);
            return null;
        });
    }

    private static JsonObject create(Req r, int role) {
        String uuid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        JsonObject a = r.db.insert("ais", Routes.merge(obj("ai_uuid", uuid, "uid", r.uid(), "role", role, "audit_status", 1), r.fields(AI_FIELDS)));
        Routes.registerIm(uuid, s(a, "nick_name"), s(a, "avatar"));
        return a;
    }

    static JsonObject mine(Req r, String uuid) {
        JsonObject a = ai(r, uuid);
        if (!is(a, "uid", r.uid())) throw new Fail(FAILED, "not your AI");
        return a;
    }

    private static JsonObject myClone(Req r) {
        return r.db.find("ais", a -> is(a, "uid", r.uid()) && is(a, "role", 2));
    }

    private static JsonObject identity(Req r) {
        String key = r.uid() + "/" + r.need("ai_uuid");
        JsonObject id = r.db.find("identities", "key", key);
        return id != null ? id : r.db.insert("identities", obj("key", key, "nick_name", s(r.user(), "nick_name"), "sex", s(r.user(), "sex")));
    }

    /** A catalog entry that is either a list, or an object from a key (cate, sex, type...) to a list. */
    static JsonArray catalogFor(Req r, String key, String sub) {
        JsonElement c = r.db.catalog(key);
        if (c == null) return new JsonArray();
        if (c.isJsonObject()) c = c.getAsJsonObject().get(sub);
        return c != null && c.isJsonArray() ? c.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> views(Req r, List<JsonObject> ais) {
        return ais.stream().map(a -> aiView(r, a)).collect(Collectors.toList());
    }

    /** The visible AIs a relation of the user points at (liked, talked to), newest relation first. */
    private static List<JsonObject> liked(Req r, String kind) {
        List<String> ids = r.db.targets(kind, r.uid());
        java.util.Collections.reverse(ids);
        List<JsonObject> all = visibleAis(r);
        return ids.stream().map(id -> all.stream().filter(a -> is(a, "ai_uuid", id)).findFirst().orElse(null))
                .filter(java.util.Objects::nonNull).collect(Collectors.toList());
    }

    /** The home lists: visible AIs filtered by the sent sex, role and catalog_id, sorted by "sort". */
    private static List<JsonObject> filtered(Req r) {
        List<JsonObject> l = visibleAis(r).stream()
                .filter(a -> r.str("sex").isEmpty() || r.str("sex").equals("0") || is(a, "sex", r.str("sex")))
                .filter(a -> r.str("role").isEmpty() || is(a, "role", r.str("role")))
                .filter(a -> r.str("catalog_id").isEmpty() || is(a, "ai_catalog_id", r.str("catalog_id")))
                .collect(Collectors.toList());
        return r.str("sort").equals("hot") ? ranked(l, r, "hot") : newestFirst(l);
    }

    private static List<JsonObject> ranked(Req r, String cate) {
        return ranked(visibleAis(r).stream().filter(a -> !is(a, "role", 2)).collect(Collectors.toList()), r, cate);
    }

    /** hot: most likes; soaring: most likes in the last 7 days; new: newest. */
    private static List<JsonObject> ranked(List<JsonObject> l, Req r, String cate) {
        long weekAgo = System.currentTimeMillis() / 1000 - 7 * 86400;
        if (cate.equals("new")) return newestFirst(l);
        Comparator<JsonObject> by = cate.equals("soaring")
                ? Comparator.comparingInt(a -> r.db.where("rel", x -> is(x, "kind", "like_ai") && is(x, "target", s(a, "ai_uuid")) && n(x, "create_time") > weekAgo).size())
                : Comparator.comparingInt(a -> r.db.count("like_ai", s(a, "ai_uuid")));
        l.sort(by.reversed().thenComparing(a -> -n(a, "id")));
        return l;
    }

    private static List<JsonObject> top3(List<JsonObject> l) {
        return l.subList(0, Math.min(3, l.size()));
    }

    private static int users(Req r, List<JsonObject> ais) {
        return ais.stream().mapToInt(a -> r.db.count("hello", s(a, "ai_uuid"))).sum();
    }

    /** Users who made visible AIs, the most AIs first. */
    private static List<JsonObject> creators(Req r) {
        var byUid = visibleAis(r).stream().filter(a -> !is(a, "role", 2)).collect(Collectors.groupingBy(a -> s(a, "uid")));
        return byUid.entrySet().stream().map(e -> {
            JsonObject u = Routes.user(r, e.getKey());
            return obj("uid", e.getKey(), "nick_name", s(u, "nick_name"), "avatar", s(u, "avatar"), "ai_num", e.getValue().size(),
                    "user_num", users(r, e.getValue()));
        }).sorted(Comparator.comparingLong((JsonObject o) -> n(o, "ai_num")).reversed()).collect(Collectors.toList());
    }
}
