// Stand-in for the app's HTTP API: start, login, account and profile paths.
package backend;

import static backend.BackendServer.FAILED;
import static backend.Routes.customLabels;
import static backend.Routes.ids;
import static backend.Routes.registerIm;
import static backend.Routes.select;
import static backend.Routes.token;
import static backend.Routes.userView;
import static backend.Store.is;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.Set;

/**
 * Catalog keys read here: "common/init" (the InitBean settings), "check_version_v2" (the newest
 * CheckAppBean; offered when its version is above the app's "version" header),
 * "common/area_code_list", "user/user_personal_label_list" (AllAITagInfo: ai_type, other, custom
 * groups), "user/label_list" (LabelBean groups; the one marked "custom": 1 also lists the user's
 * custom labels), "user/share_v2" (the app's ShareBean),
 * "invite_codes" (codes an operator issued).
 */
final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        s.open("common/init", r -> orEmpty(r.db.catalog("common/init")));
        s.open("check_version_v2", AccountRoutes::checkVersion);
        s.open("common/area_code_list", r -> r.db.catalogList("common/area_code_list"));
        s.open("login/send_code", AccountRoutes::sendCode);
        s.open("login/login", r -> {
            checkCode(r, r.need("phone"), r.str("code"));
            return login(r, account(r, r.str("phone")));
        });
        s.open("login/token_login", r -> notAvailable());
        s.open("login/one_click_login_v2", r -> notAvailable());
        s.open("login/third_login", r -> {
            JsonObject bound = r.db.find("third", t -> is(t, "platform", r.str("platform")) && is(t, "open_id", r.need("open_id")));
            if (bound == null) throw new Fail(FAILED, "this account is not bound to a phone yet");
            return login(r, Routes.user(r, s(bound, "uid")));
        });
        s.open("login/register_v2", r -> {
            checkCode(r, r.need("phone"), r.str("code"));
            JsonObject u = account(r, r.str("phone"));
            bind(r, u, r.str("third_platform"), r.str("nick_name"));
            if (s(u, "nick_name").isEmpty()) u.addProperty("nick_name", r.str("nick_name"));
            return login(r, u);
        });
        s.on("login/session_login", r -> {
            JsonObject u = r.user();
            u.addProperty("im_sig", registerIm(s(u, "id"), s(u, "nick_name"), s(u, "avatar")));
            return loginView(r, u);
        });
        s.on("login/logout", r -> {
            r.user().remove("session");
            return null;
        });
        s.on("login/cancel_account", r -> {
            String uid = r.uid();
            r.db.remove("users", u -> is(u, "id", uid));
            r.db.remove("third", t -> is(t, "uid", uid));
            return null;
        });
        s.on("login/change_phone_auth", r -> {
            checkCode(r, s(r.user(), "phone"), r.str("code"));
            r.user().addProperty("phone_confirmed", 1);
            return null;
        });
        s.on("login/bind_phone", r -> {
            if (n(r.user(), "phone_confirmed") != 1) throw new Fail(FAILED, "confirm the current phone first");
            checkCode(r, r.need("phone"), r.str("code"));
            if (r.db.find("users", "phone", r.str("phone")) != null) throw new Fail(FAILED, "this phone is already in use");
            r.user().addProperty("phone", r.str("phone"));
            r.user().remove("phone_confirmed");
            return null;
        });

        // profile
        s.on("user/get_user_info", r -> userView(r, r.user()));
        s.on("user/update_user_info_v3", AccountRoutes::update);
        s.on("user/user_personal_label_list", r -> {
            Set<String> sel = ids(s(r.user(), "interest_ids") + "," + s(r.user(), "tag_ids") + "," + s(r.user(), "personal_label"));
            JsonObject tags = orEmpty(select(r.db.catalog("user/user_personal_label_list"), sel));
            tags.add("custom", withCustom(r, tags.get("custom"), sel));
            return tags;
        });
        s.on("user/label_list", r -> {
            JsonElement l = r.db.catalog("user/label_list");
            Set<String> sel = ids(s(r.user(), "personal_label"));
            if (l != null) for (JsonElement g : l.getAsJsonArray())
                if (n(g.getAsJsonObject(), "custom") == 1) g.getAsJsonObject().getAsJsonArray("children").addAll(customLabels(r, sel));
            return select(l == null ? new JsonArray() : l, sel);
        });
        s.on("user/add_custom_labels", r -> {
            String name = r.need("lable_name");
            JsonObject l = r.db.find("labels", x -> is(x, "uid", r.uid()) && is(x, "name", name));
            if (l == null) l = r.db.insert("labels", obj("uid", r.uid(), "name", name));
            return obj("id", n(l, "id"));
        });
        s.on("user/verify_invite_code", r -> {
            String code = r.need("code");
            boolean issued = r.db.catalogList("invite_codes").contains(Store.json(code))
                    || r.db.find("users", u -> is(u, "invitation_code", code) && !is(u, "id", r.uid())) != null;
            if (!issued) throw new Fail(FAILED, "invalid invitation code");
            r.user().addProperty("invitation_code", code);
            return null;
        });
        s.on("user/share_v2", r -> {
            String uuid = r.str("ai_uuid");
            JsonObject share = orEmpty(r.db.catalog("user/share_v2"));
            JsonObject a = uuid.isEmpty() ? null : r.db.find("ais", "ai_uuid", uuid);
            if (a != null) Routes.merge(share, obj("title", s(a, "nick_name"), "content", s(a, "set_description"), "image_url", s(a, "avatar")));
            JsonObject m = r.str("memoir_id").isEmpty() ? null : r.db.find("memoirs", "id", r.str("memoir_id"));
            if (m != null) Routes.merge(share, obj("title", s(m, "title"), "content", s(m, "describe")));
            return share;
        });

        // third-party accounts bound to the user
        s.on("user/get_third_platform", r -> r.db.where("third", "uid", r.uid()));
        s.on("user/bind_third", r -> {
            if (r.db.find("third", t -> is(t, "platform", r.str("platform")) && is(t, "open_id", r.need("open_id"))) != null)
                throw new Fail(FAILED, "this account is bound to another user");
            bind(r, r.user(), r.need("platform"), r.str("nick_name"));
            return r.str("platform");
        });
        s.on("user/unbundled_third", r -> {
            r.db.remove("third", t -> is(t, "uid", r.uid()) && is(t, "platform", r.str("platform")));
            return r.str("platform");
        });
    }

    private static JsonObject orEmpty(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Object notAvailable() {
        throw new Fail(FAILED, "one-click login is not available");
    }

    private static Object checkVersion(Req r) {
        JsonElement newest = r.db.catalog("check_version_v2");
        Long app = Store.num(r.header("version", r.str("version")));
        if (newest == null || !newest.isJsonObject() || n(newest.getAsJsonObject(), "version") <= (app == null ? 0 : app))
            throw new Fail(FAILED, "already the newest version");
        return newest;
    }

    private static Object sendCode(Req r) {
        String phone = r.need("phone"), code = String.format("%04d", RANDOM.nextInt(10_000));
        r.db.remove("codes", c -> is(c, "phone", phone));
        r.db.insert("codes", obj("phone", phone, "code", code));
        System.out.println("backend: verification code for " + phone + ": " + code);
        return null;
    }

    private static void checkCode(Req r, String phone, String code) {
        if (r.db.find("codes", c -> is(c, "phone", phone) && is(c, "code", code)) == null)
            throw new Fail(FAILED, "wrong verification code");
        r.db.remove("codes", c -> is(c, "phone", phone));
    }

    /** The account of this phone; the first login to a phone creates it. */
    private static JsonObject account(Req r, String phone) {
        JsonObject u = r.db.find("users", "phone", phone);
        if (u == null) u = r.db.insert("users", obj("phone", phone, "is_login", 0));
        return u;
    }

    private static void bind(Req r, JsonObject u, String platform, String nick) {
        r.db.insert("third", obj("uid", s(u, "id"), "platform", platform, "open_id", r.str("open_id"), "nick_name", nick, "phone", s(u, "phone")));
    }

    /** A new session (any older one of the account stops working) and IM user sig. */
    private static JsonObject login(Req r, JsonObject u) {
        if (n(u, "forbidden") == 1) throw new Fail(BackendServer.ACCOUNT_FORBIDDEN, "account forbidden");
        u.addProperty("session", token());
        u.addProperty("im_sig", registerIm(s(u, "id"), s(u, "nick_name"), s(u, "avatar")));
        return loginView(r, u);
    }

    private static JsonObject loginView(Req r, JsonObject u) {
        JsonObject v = userView(r, u);
        u.addProperty("is_login", 1);
        return v;
    }

    /** Profile edits: every sent field is kept on the user (ids of labels and interests as sent). */
    private static Object update(Req r) {
        JsonObject u = r.user(), f = r.fields();
        for (String k : new String[] {"id", "phone", "session", "im_sig", "coin", "balance", "invitation_code", "is_login", "forbidden", "teen_password"}) f.remove(k);
        Routes.merge(u, f);
        return null;
    }

    private static JsonArray withCustom(Req r, JsonElement groups, Set<String> sel) {
        JsonArray g = groups != null && groups.isJsonArray() ? groups.getAsJsonArray() : new JsonArray();
        JsonArray mine = customLabels(r, sel);
        if (mine.isEmpty()) return g;
        if (g.isEmpty()) g.add(obj("id", 0, "name", "", "children", new JsonArray()));
        JsonObject first = g.get(0).getAsJsonObject();
        if (!first.has("children") || !first.get("children").isJsonArray()) first.add("children", new JsonArray());
        first.getAsJsonArray("children").addAll(mine);
        return g;
    }
}
