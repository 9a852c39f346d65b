// Stand-in for the app's HTTP API: settings, teen mode, verification, voices, feedback, notices, banners and usage logs.
package backend;

import static backend.BackendServer.FAILED;
import static backend.Routes.page;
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

/**
 * Catalog keys: "user/about_us", "get_call_report_list", "vrs/training_text_v2" (sentences to read),
 * "system_msg_v2" (official notices: id, content, tag, start_time, ...), "pop_ups/get" (the home
 * popup), "banner/get_banner_list_v2" (an object from position to banners), "sound/buy_copy" (price
 * in coins), and the voices of "user/clone_other_need_msg_v2" (cate 1: id, voice_id, url).
 */
final class SettingRoutes {
    static void register(BackendServer s) {
        for (String p : new String[] {"log/user_click", "log/call_log", "report/user_device_info"})
            s.open(p, r -> {
                r.db.insert("logs", Routes.merge(r.fields(), obj("path", r.path, "uid", r.uid())));
                return null;
            });
        s.on("teenage_mode/set", r -> {
            String cate = r.need("cate"), pwd = r.need("password");
            if (!pwd.equals(r.str("confirm_password"))) throw new Fail(FAILED, "the passwords differ");
            if (cate.equals("3")) {
                checkTeenPassword(r, pwd);
                r.user().addProperty("teenage_model", 0);
            } else {
                r.user().addProperty("teen_password", pwd);
                r.user().addProperty("teenage_model", 1);
            }
            return null;
        });
        s.on("teenage_mode/verify_password", r -> {
            checkTeenPassword(r, r.need("password"));
            return null;
        });
        s.on("user/real_name_auth", r -> {
            r.user().addProperty("card_front", r.need("card_front"));
            r.user().addProperty("card_status", 1);
            return null;
        });
        // the face video, signed pact and voice sample of the verification hub: each goes under review
        s.on("user/update_auth_info", r -> {
            JsonObject f = r.fields();
            for (String k : new String[] {"face_info", "face_protocol", "audio_info"}) {
                if (s(f, k).isEmpty()) continue;
                r.user().addProperty(k, s(f, k));
                r.user().addProperty(k + "_status", 1);
            }
            return null;
        });
        s.on("add_suggestions", r -> keep(r, "feedback"));
        s.on("add_call_suggestions", r -> keep(r, "feedback"));
        s.on("get_call_report_list", r -> AiRoutes.catalogFor(r, "get_call_report_list", r.str("pro_type")));
        s.on("user/about_us", r -> r.db.catalogList("user/about_us"));
        s.on("pop_ups/get", r -> object(r, "pop_ups/get"));
        s.on("banner/get_banner_list_v2", r -> AiRoutes.catalogFor(r, "banner/get_banner_list_v2", r.str("position")));
        s.on("no_read_system_msg_num", r -> {
            List<JsonObject> l = notices(r);
            JsonObject last = l.isEmpty() ? null : l.get(0);
            return obj("no_read_num", l.stream().filter(x -> !r.db.has("read_notice", r.uid(), s(x, "id"))).count(),
                    "last_tag", s(last, "tag"), "last_time", n(last, "start_time"));
        });
        s.on("system_msg_v2", r -> {
            List<JsonObject> l = page(notices(r), r);
            l.forEach(x -> r.db.relate("read_notice", r.uid(), s(x, "id"), true));
            return l;
        });

        // voices: choosing one for an AI, and training the user's own
        s.on("sound/audition_v3", r -> obj("sound_url", voiceUrl(r)));
        s.on("sound/edit_v2", r -> {
            JsonObject a = AiRoutes.mine(r, r.need("ai_uuid"));
            String url = voiceUrl(r);
            Routes.merge(a, r.fields("sound_id", "sound_speed", "sound_tone", "sound_select"));
            return obj("sound_url", url);
        });
        s.on("sound/buy_copy", r -> {
            if (n(r.user(), "buy_sound") == 1) throw new Fail(FAILED, "already bought");
            WalletRoutes.spend(r, n(object(r, "sound/buy_copy"), "price"), "sound", "clone voice");
            r.user().addProperty("buy_sound", 1);
            return null;
        });
        s.on("vrs/training_text_v2", r -> r.db.catalogList("vrs/training_text_v2"));
        s.on("vrs/detect_env_sound_quality_v2", r -> {
            r.db.remove("voice_samples", v -> is(v, "uid", r.uid()) && is(v, "text_id", r.str("text_id")));
            r.db.insert("voice_samples", obj("uid", r.uid(), "text_id", r.need("text_id"), "audio_data", r.need("audio_data")));
            return null;
        });
        s.on("vrs/create_task_v2", r -> {
            int needed = r.db.catalogList("vrs/training_text_v2").size();
            if (r.db.where("voice_samples", "uid", r.uid()).size() < needed) throw new Fail(FAILED, "read every sentence first");
            r.user().addProperty("clone_sound_status", 1);
            return null;
        });
        // status as the app reads it: 1 training, 4 every sentence recorded but not submitted, 5 not collected
        s.on("vrs/check_task_v2", r -> {
            int done = r.db.where("voice_samples", "uid", r.uid()).size();
            int needed = r.db.catalogList("vrs/training_text_v2").size();
            int status = n(r.user(), "clone_sound_status") == 1 ? 1 : needed > 0 && done >= needed ? 4 : 5;
            return obj("status", status, "buy_sound", n(r.user(), "buy_sound"), "done", done);
        });
    }

    private static void checkTeenPassword(Req r, String pwd) {
        if (!s(r.user(), "teen_password").equals(pwd)) throw new Fail(FAILED, "wrong password");
    }

    private static Object keep(Req r, String table) {
        r.db.insert(table, Routes.merge(r.fields(), obj("uid", r.uid(), "path", r.path)));
        return null;
    }

    private static JsonObject object(Req r, String key) {
        JsonElement e = r.db.catalog(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static List<JsonObject> notices(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : r.db.catalogList("system_msg_v2")) l.add(e.getAsJsonObject());
        l.sort((a, b) -> Long.compare(n(b, "start_time"), n(a, "start_time")));
        return l;
    }

    /** The sample of the chosen voice, from the voices in the catalog. */
    private static String voiceUrl(Req r) {
        String id = r.str("sound_id").isEmpty() ? r.str("voice_id") : r.str("sound_id");
        for (JsonElement v : AiRoutes.catalogFor(r, "user/clone_other_need_msg_v2", "1"))
            if (is(v.getAsJsonObject(), "voice_id", id) || is(v.getAsJsonObject(), "id", id)) return s(v.getAsJsonObject(), "url");
        throw new Fail(FAILED, "no such voice");
    }
}
