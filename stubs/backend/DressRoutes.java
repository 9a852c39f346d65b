// Stand-in for the app's HTTP API: dress-ups (avatar frames, chat bubbles) and props: buy with coins, wear, use.
package backend;

import static backend.BackendServer.FAILED;
import static backend.Store.is;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Dress-ups for sale are catalog lists "dress_up/get_avatar_frame" (type 1) and
 * "dress_up/get_chat_box" (type 2) of DressUpInfo (id, name, price, img_url, svga_url, ...); owned
 * ones are records of "dress_owned" (a copy of the item with uid, type, wear; a bought one is worn). Props for sale are the
 * catalog list "props/get_all_props_v2" of DressPropInfo (id, props_type, price, discount_price,
 * times, need_ai, ...); owned counts are records of "props_owned"; using one adds its "times" to the
 * user's uses of that props_type (for its AI when need_ai), which the features spend
 * ({@link #consume}) after the free uses in catalog "props/free_times" (props_type to a number).
 * Other catalog keys: "props/get_ai_memory_try_status", "props/get_activity_status".
 */
final class DressRoutes {
    static void register(BackendServer s) {
        s.on("dress_up/get_avatar_frame", r -> forSale(r, "1"));
        s.on("dress_up/get_chat_box", r -> forSale(r, "2"));
        s.on("dress_up/get_user_avatar_frame", r -> owned(r, r.uid(), "1"));
        s.on("dress_up/get_user_chat_box", r -> owned(r, r.uid(), "2"));
        s.on("dress_up/get_user_dress_up", r -> worn(r, r.uid()));
        s.on("dress_up/get_other_user_dress_up", r -> worn(r, r.need("uid")));
        s.on("dress_up/buy", r -> {
            String type = r.need("type");
            JsonObject item = item(r, type, r.need("id"));
            if (!owned(r, r.uid(), type).stream().filter(d -> is(d, "item_id", s(item, "id"))).toList().isEmpty())
                throw new Fail(FAILED, "already owned");
            WalletRoutes.spend(r, n(item, "price"), "dress_up", s(item, "name"));
            JsonObject d = item.deepCopy();
            d.remove("id");
            owned(r, r.uid(), type).forEach(o -> o.addProperty("wear", 0));
            r.db.insert("dress_owned", Routes.merge(d, obj("uid", r.uid(), "type", type, "item_id", s(item, "id"), "wear", 1)));
            return null;
        });
        s.on("dress_up/delete", r -> {
            r.db.remove("dress_owned", d -> is(d, "uid", r.uid()) && is(d, "type", r.str("type")) && is(d, "item_id", r.str("id")));
            return null;
        });
        s.on("dress_up/cancel", r -> {
            owned(r, r.uid(), r.need("type")).forEach(d -> d.addProperty("wear", 0));
            return null;
        });
        s.on("dress_up/use_avatar_frame", r -> wear(r, "1", r.need("avatar_frame_id")));
        s.on("dress_up/use_chat_box", r -> wear(r, "2", r.need("chat_box_id")));

        s.on("props/get_all_props_v2", r -> r.db.catalogList("props/get_all_props_v2"));
        s.on("props/get_props_by_type_v2", r -> props(r).stream().filter(p -> r.str("props_type").isEmpty() || is(p, "props_type", r.str("props_type")))
                .collect(Collectors.toList()));
        s.on("props/get_user_props", r -> mine(r, ""));
        s.on("props/get_user_props_by_type", r -> mine(r, r.str("props_type")));
        s.on("props/buy_props_v2", r -> {
            JsonObject p = prop(r, r.need("props_id"));
            int count = Math.max(1, r.num("count", 1));
            long price = n(p, "discount_price") > 0 ? n(p, "discount_price") : n(p, "price");
            WalletRoutes.spend(r, price * count, "props", s(p, "name"));
            JsonObject own = ownedProp(r, s(p, "id"));
            own.addProperty("count", n(own, "count") + count);
            return null;
        });
        s.on("props/use_props", r -> {
            JsonObject p = prop(r, r.need("props_id")), own = ownedProp(r, s(p, "id"));
            if (n(own, "count") <= 0) throw new Fail(FAILED, "you have none of this prop");
            if (n(p, "need_ai") == 1) Routes.ai(r, r.need("ai_uuid"));
            own.addProperty("count", n(own, "count") - 1);
            r.db.insert("prop_uses", obj("uid", r.uid(), "props_type", s(p, "props_type"), "ai_uuid", r.str("ai_uuid"), "times", Math.max(1, n(p, "times"))));
            return null;
        });
        s.on("props/get_user_using_props_times_v2", r -> obj("free_times", free(r, r.need("props_type")), "pay_times", left(r, r.str("props_type"), r.str("ai_uuid"))));
        s.on("props/get_user_using_props_times", r -> obj("memory_times", left(r, "1", r.need("ai_uuid"))));
        s.on("props/get_ai_memory_status", r -> memoryState(r, Routes.ai(r, r.need("ai_uuid"))));
        s.on("props/get_user_memory_ai", r -> r.db.where("prop_uses", u -> is(u, "uid", r.uid()) && is(u, "props_type", 1)).stream()
                .map(u -> s(u, "ai_uuid")).distinct().map(id -> r.db.find("ais", "ai_uuid", id)).filter(a -> a != null)
                .map(a -> memoryState(r, a)).collect(Collectors.toList()));
        s.on("props/get_ai_memory_try_status", r -> object(r, "props/get_ai_memory_try_status"));
        s.on("props/get_activity_status", r -> object(r, "props/get_activity_status"));
    }

    /** Spends one use of a props_type (for an AI, or any): a free one first, then a bought one. */
    static void consume(Req r, String type, String aiUuid, String feature) {
        boolean free = free(r, type) > 0;
        if (!free && left(r, type, aiUuid) <= 0) throw new Fail(FAILED, "no uses left, a prop is needed");
        r.db.insert("prop_spent", obj("uid", r.uid(), "props_type", type, "ai_uuid", aiUuid, "free", free ? 1 : 0, "feature", feature));
    }

    static long free(Req r, String type) {
        JsonElement f = r.db.catalog("props/free_times");
        long given = f != null && f.isJsonObject() ? n(f.getAsJsonObject(), type) : 0;
        return Math.max(0, given - r.db.where("prop_spent", x -> is(x, "uid", r.uid()) && is(x, "props_type", type) && n(x, "free") == 1).size());
    }

    /** Bought uses of a props_type left (for the AI when given). */
    static long left(Req r, String type, String aiUuid) {
        long got = r.db.where("prop_uses", u -> is(u, "uid", r.uid()) && is(u, "props_type", type) && (aiUuid.isEmpty() || is(u, "ai_uuid", aiUuid)))
                .stream().mapToLong(u -> n(u, "times")).sum();
        long spent = r.db.where("prop_spent", x -> is(x, "uid", r.uid()) && is(x, "props_type", type) && n(x, "free") == 0
                && (aiUuid.isEmpty() || is(x, "ai_uuid", aiUuid))).size();
        return Math.max(0, got - spent);
    }

    private static JsonObject memoryState(Req r, JsonObject a) {
        long left = left(r, "1", s(a, "ai_uuid"));
        return obj("ai_uuid", s(a, "ai_uuid"), "chat_list_img", s(a, "avatar"), "remaining_times", left, "value", left);
    }

    private static JsonObject object(Req r, String key) {
        JsonElement e = r.db.catalog(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String catalogOf(String type) {
        return type.equals("1") ? "dress_up/get_avatar_frame" : "dress_up/get_chat_box";
    }

    private static JsonObject item(Req r, String type, String id) {
        for (JsonElement e : r.db.catalogList(catalogOf(type))) if (is(e.getAsJsonObject(), "id", id)) return e.getAsJsonObject();
        throw new Fail(FAILED, "no such dress-up");
    }

    private static List<JsonObject> forSale(Req r, String type) {
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> mine = owned(r, r.uid(), type);
        for (JsonElement e : r.db.catalogList(catalogOf(type))) {
            JsonObject o = e.getAsJsonObject();
            JsonObject own = mine.stream().filter(d -> is(d, "item_id", s(o, "id"))).findFirst().orElse(null);
            o.addProperty("is_have", own != null);
            o.addProperty("wear", own == null ? 0 : n(own, "wear"));
            l.add(o);
        }
        return l;
    }

    private static List<JsonObject> owned(Req r, String uid, String type) {
        return r.db.where("dress_owned", d -> is(d, "uid", uid) && is(d, "type", type)).stream().map(d -> {
            d.addProperty(type.equals("1") ? "avatar_frame_id" : "chat_box_id", s(d, "item_id"));
            d.addProperty("is_have", true);
            return d;
        }).collect(Collectors.toList());
    }

    private static JsonObject worn(Req r, String uid) {
        JsonObject o = new JsonObject();
        for (JsonObject d : r.db.where("dress_owned", d -> is(d, "uid", uid) && n(d, "wear") == 1)) {
            if (is(d, "type", 1)) {
                o.addProperty("avatar_svga_url", s(d, "svga_url"));
                o.addProperty("avatar_img_url", s(d, "img_url"));
            } else {
                o.addProperty("android_url", s(d, "android_url").isEmpty() ? s(d, "compress_files_url") : s(d, "android_url"));
            }
        }
        return o;
    }

    private static Object wear(Req r, String type, String id) {
        List<JsonObject> mine = owned(r, r.uid(), type);
        JsonObject d = mine.stream().filter(x -> is(x, "item_id", id)).findFirst().orElseThrow(() -> new Fail(FAILED, "buy this dress-up first"));
        mine.forEach(x -> x.addProperty("wear", 0));
        d.addProperty("wear", 1);
        return null;
    }

    private static List<JsonObject> props(Req r) {
        return r.db.catalogList("props/get_all_props_v2").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static JsonObject prop(Req r, String id) {
        return props(r).stream().filter(p -> is(p, "id", id)).findFirst().orElseThrow(() -> new Fail(FAILED, "no such prop"));
    }

    private static JsonObject ownedProp(Req r, String id) {
        JsonObject own = r.db.find("props_owned", o -> is(o, "uid", r.uid()) && is(o, "props_id", id));
        return own != null ? own : r.db.insert("props_owned", obj("uid", r.uid(), "props_id", id, "count", 0));
    }

    /** The user's props with their counts, as DressPropInfo and PropUseInfo read them. */
    private static List<JsonObject> mine(Req r, String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject own : r.db.where("props_owned", o -> is(o, "uid", r.uid()) && n(o, "count") > 0)) {
            JsonObject p = props(r).stream().filter(x -> is(x, "id", s(own, "props_id"))).findFirst().orElse(null);
            if (p == null || !type.isEmpty() && !is(p, "props_type", type)) continue;
            l.add(Routes.merge(p, obj("props_id", n(p, "id"), "count", n(own, "count"))));
        }
        return l;
    }
}
