// Stand-in for the app's HTTP API: uploads (kept and served back) and AI images.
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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * Uploads (multipart, any part with a file name) are kept in memory and served at baseUrl + "files/...".
 * There is no image model: a "generated" picture is the picture the app sent for it (the example
 * photo of user/make_ai_picture_v2, or the AI's own home photo or avatar), or else the example of
 * the chosen style in the catalog entry "user/get_ai_model" ({boy: [{model, name, url}], girl: [...]}).
 * Generating spends a use of props_type 4 (a portrait) or 3 (an AI's picture). A picture's hidden_status is 1,
 * or 2 once the AI's creator has hidden it from the AI's gallery.
 */
final class ImageRoutes {
    static void register(BackendServer s) {
        for (String p : new String[] {"common/upload_img", "common/upload_img_normal", "common/upload_img_no_check"})
            s.on(p, r -> image(r, one(r)));
        s.on("common/upload_img_list", r -> r.files.stream().map(f -> image(r, f)).collect(Collectors.toList()));
        s.on("common/upload_video", r -> video(r, one(r)));
        s.on("common/upload_video_cut", r -> video(r, one(r)));
        s.on("common/upload_video_list", r -> r.files.stream().map(f -> video(r, f)).collect(Collectors.toList()));
        s.on("common/upload_audio", r -> {
            String url = r.server.keep(one(r));
            return obj("audio_url", url, "url", url);
        });

        s.on("user/get_ai_model", r -> {
            JsonElement m = r.db.catalog("user/get_ai_model");
            return m != null ? m : obj("boy", new JsonArray(), "girl", new JsonArray());
        });
        s.on("user/make_ai_picture_v2", r -> {
            DressRoutes.consume(r, "4", "", "user/make_ai_picture_v2");
            String url = r.files.isEmpty() ? styleExample(r) : r.server.keep(r.files.get(0));
            JsonObject t = task(r, "", url);
            return obj("filename", s(t, "id"), "time", 0, "free_time", DressRoutes.free(r, "4"), "pay_times", DressRoutes.left(r, "4", ""));
        });
        s.on("ai_picture/make_ai_picture_v2", r -> {
            JsonObject a = ai(r, r.need("ai_uuid"));
            DressRoutes.consume(r, "3", "", "ai_picture/make_ai_picture_v2");
            String url = !s(a, "home_photo").isEmpty() ? s(a, "home_photo") : !s(a, "avatar").isEmpty() ? s(a, "avatar") : styleExample(r);
            return obj("filename", s(task(r, s(a, "ai_uuid"), url), "id"), "time", 0);
        });
        s.on("user/get_ai_picture", r -> {
            JsonObject t = r.db.find("image_tasks", x -> is(x, "id", r.need("filename")) && is(x, "uid", r.uid()));
            if (t == null) throw new Fail(FAILED, "no such task");
            JsonArray list = new JsonArray();
            if (!s(t, "url").isEmpty()) list.add(obj("id", s(t, "id"), "url", s(t, "url"), "web_url", s(t, "url"), "status", 1));
            return obj("status", 2, "list", list);
        });
        s.on("user/text_picture", r -> {
            throw new Fail(FAILED, "picture generation is not available");
        });
        s.on("ai_picture/save", r -> {
            ai(r, r.need("ai_uuid"));
            JsonObject p = r.db.insert("pictures", obj("uid", r.uid(), "ai_uuid", r.str("ai_uuid"), "picture_url", r.need("picture_url"), "hidden_status", 1));
            return obj("id", s(p, "id"), "oss_url", s(p, "picture_url"));
        });
        s.on("ai_picture/get_by_user", r -> views(r, page(newestFirst(r.db.where("pictures", "uid", r.uid())), r)));
        s.on("ai_picture/get_by_ai", r -> views(r, page(newestFirst(r.db.where("pictures", p -> is(p, "ai_uuid", r.str("ai_uuid"))
                && (n(p, "hidden_status") != 2 || is(p, "uid", r.uid())))), r)));
        s.on("ai_picture/get_user_collect", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : r.db.targets("collect_picture", r.uid())) {
                JsonObject p = r.db.find("pictures", "id", id);
                if (p != null) l.add(0, p);
            }
            return views(r, page(l, r));
        });
        s.on("ai_picture/collect", r -> {
            picture(r, false);
            r.db.relate("collect_picture", r.uid(), r.str("picture_id"), !r.str("action").matches("0|2|cancel|un_collect|del"));
            return null;
        });
        s.on("ai_picture/delete", r -> {
            JsonObject p = picture(r, true);
            r.db.remove("pictures", x -> x == p);
            return null;
        });
        s.on("ai_picture/hidden", r -> {
            JsonObject p = picture(r, false);
            if (!is(r.db.find("ais", "ai_uuid", s(p, "ai_uuid")), "uid", r.uid())) throw new Fail(FAILED, "only the AI's creator hides its pictures");
            p.addProperty("hidden_status", 2);
            return null;
        });
        s.on("ai_picture/report", r -> {
            r.db.insert("reports", Routes.merge(r.fields(), obj("uid", r.uid(), "kind", "picture")));
            return null;
        });
    }

    private static Store.Upload one(Req r) {
        if (r.files.isEmpty()) throw new Fail(FAILED, "no file was sent");
        return r.files.get(0);
    }

    /** An uploaded image with its size, read from the bytes. */
    private static JsonObject image(Req r, Store.Upload f) {
        int w = 0, h = 0;
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(f.bytes()));
            if (img != null) {
                w = img.getWidth();
                h = img.getHeight();
            }
        } catch (java.io.IOException | RuntimeException ignored) {
            // not an image ImageIO reads: no size
        }
        String url = r.server.keep(f);
        return obj("img_url", url, "url", url, "img_width", w, "img_height", h);
    }

    private static JsonObject video(Req r, Store.Upload f) {
        return obj("video_url", r.server.keep(f), "photo_url", "");
    }

    private static String styleExample(Req r) {
        JsonElement m = r.db.catalog("user/get_ai_model");
        if (m != null && m.isJsonObject())
            for (String sex : new String[] {"boy", "girl"})
                if (m.getAsJsonObject().has(sex))
                    for (JsonElement e : m.getAsJsonObject().getAsJsonArray(sex)) if (is(e.getAsJsonObject(), "model", r.str("model"))) return s(e.getAsJsonObject(), "url");
        return "";
    }

    private static JsonObject task(Req r, String aiUuid, String url) {
        return r.db.insert("image_tasks", obj("uid", r.uid(), "ai_uuid", aiUuid, "url", url, "prompt", r.str("prompt"), "model", r.str("model")));
    }

    private static JsonObject picture(Req r, boolean mine) {
        JsonObject p = r.db.find("pictures", "id", r.need("picture_id"));
        if (p == null || mine && !is(p, "uid", r.uid())) throw new Fail(FAILED, "no such picture");
        return p;
    }

    private static List<JsonObject> views(Req r, List<JsonObject> l) {
        return l.stream().map(p -> {
            JsonObject a = r.db.find("ais", "ai_uuid", s(p, "ai_uuid")), u = Routes.user(r, s(p, "uid"));
            return Routes.merge(p.deepCopy(), obj("picture_id", n(p, "id"), "resize_picture_url", s(p, "picture_url"), "ai_nickname", s(a, "nick_name"),
                    "ai_avatar", s(a, "avatar"), "ai_home_bg", s(a, "home_photo"), "ai_uid", s(a, "uid"), "user_nickname", s(u, "nick_name"),
                    "user_avatar", s(u, "avatar"), "is_collect", r.db.has("collect_picture", r.uid(), s(p, "id")),
                    "created_at", Routes.date(n(p, "create_time"))));
        }).collect(Collectors.toList());
    }
}
