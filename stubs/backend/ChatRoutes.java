// Stand-in for the app's HTTP API: chat with AIs (greeting, replies, backgrounds, groups, calls, intimacy, challenges).
package backend;

import static backend.BackendServer.FAILED;
import static backend.Routes.ai;
import static backend.Routes.aiSays;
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
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * There is no AI model: an AI's words are what the app sent for it. Its greeting is the salutation
 * it was created with; it answers a message with the opening words of the script (story/add_faq)
 * the user is in (story/enter), else with its greeting; regenerated and rewritten replies choose
 * among those words and the replies users edited; suggested replies are the user's own last messages
 * to it. Each text a user sends an AI is answered by {@link #answer}: intimacy grows by one, a scene
 * it reaches is offered, a challenge with the AI plays a round. Catalog keys: "chat/fast_prompt",
 * "chat_background", "recommended_reply_v3" (free_time, pay_times), "intimacy/get_task_list" (tasks
 * with need "num" and an "award"), "intimacy/get_scene_list" (scenes with stage_id, scene_id,
 * lock_num, text; title, sub_title and pop_text for the pop that offers one),
 * "strategy_challenge/cate_list", "strategy_challenge/list" (challenges with ai_uuid, cate_id,
 * initial_score, full_score, chat_round, score_words (an object from a word to the points a text
 * holding it scores), win_content, lose_content, reward_list), "red_bag/open" (an object from red_bag_id to its prize),
 * "chat/create_group_v2" (free_times), "trtc/create_task_v2" (remaining_duration).
 */
final class ChatRoutes {
    static void register(BackendServer s) {
        s.on("chat_reply_v2", r -> replyInfo(reply(r.db, ai(r, r.need("to_user")), r.uid())));
        s.on("trtc/user_voice_content", r -> replyInfo(reply(r.db, ai(r, r.need("ai_uuid")), r.uid())));
        s.on("recommended_reply_v3", r -> {
            JsonObject o = object(r, "recommended_reply_v3");
            String uuid = s(ai(r, r.need("ai_uuid")), "ai_uuid");
            List<String> said = r.db.where("c2c", m -> is(m, "from", r.uid()) && is(m, "to", uuid)).stream().map(m -> s(m, "text")).collect(Collectors.toList());
            Collections.reverse(said);
            o.add("reply", Store.json(said.stream().distinct().limit(3).collect(Collectors.toList())));
            return o;
        });
        s.on("recommended_ai_reply", r -> obj("reply", words(r.db, ai(r, r.need("ai_uuid")), r.uid())));
        s.on("edit_ai_reply_v2", r -> {
            r.db.insert("ai_replies", Routes.merge(r.fields("ai_uuid", "msg_id", "msg_key", "msg_time", "msg_text"), obj("uid", r.uid())));
            return null;
        });
        s.on("chat_back", r -> {
            r.db.insert("chat_backs", Routes.merge(r.fields("ai_uuid", "msg_id"), obj("uid", r.uid())));
            return null;
        });
        s.on("chat_reply_new", r -> {
            JsonObject a = ai(r, r.need("ai_uuid"));
            List<String> w = words(r.db, a, r.uid());
            JsonObject turn = counter(r.db, "regenerate", r.uid() + "/" + s(a, "ai_uuid"));
            if (!w.isEmpty()) aiSays(s(a, "ai_uuid"), r.uid(), w.get((int) (n(turn, "value") % w.size())));
            return null;
        });
        s.on("chat_reply_restart_v2", r -> {
            restart(r, ai(r, r.need("ai_uuid")));
            return null;
        });
        s.on("chat/fast_prompt", r -> r.db.catalogList("chat/fast_prompt"));
        s.on("chat_background", r -> r.db.catalogList("chat_background"));
        s.on("save_chat_background", r -> {
            r.user().addProperty("chat_back", r.str("img_url"));
            return null;
        });
        s.on("save_chat_background_v2", r -> {
            String key = r.uid() + "/" + r.need("ai_uuid");
            r.db.remove("chat_bg", b -> is(b, "key", key));
            r.db.insert("chat_bg", obj("key", key, "img_url", r.str("img_url")));
            return null;
        });
        s.on("chat/get_recent_conversation_list", r -> {
            List<String> ids = new ArrayList<>(r.db.targets("hello", r.uid()));
            Collections.reverse(ids);
            List<JsonObject> l = ids.stream().map(id -> r.db.find("ais", "ai_uuid", id)).filter(a -> a != null)
                    .map(a -> obj("ai_uuid", s(a, "ai_uuid"), "nick_name", s(a, "nick_name"), "avatar", s(a, "avatar"), "sex", s(a, "sex")))
                    .collect(Collectors.toList());
            return page(l, r);
        });

        // group chats of a user and AIs
        s.on("chat/create_group_v2", r -> {
            DressRoutes.consume(r, "5", "", "chat/create_group_v2");
            String id = im.ImServer.createGroup(r.uid(), r.need("group_name"), "Work", "", Routes.split(r.str("member_list")));
            r.db.insert("groups", obj("group_id", id, "group_name", r.need("group_name"), "uid", r.uid(), "member_list", r.str("member_list")));
            return obj("group_id", id);
        });
        s.on("chat/get_group_custom_v2", r -> relation(r, mineGroup(r)));
        s.on("chat/set_group_custom_v2", r -> {
            JsonObject g = mineGroup(r);
            Routes.merge(g, r.fields("ai_uuid", "background_description", "prologue"));
            if (!r.str("identity_description").isBlank()) g.add("identities", JsonParser.parseString(r.str("identity_description")));
            return relation(r, g);
        });
        s.on("chat/get_chat_background", r -> obj("chat_background", s(mineGroup(r), "chat_background")));
        s.on("chat/set_chat_background", r -> {
            mineGroup(r).addProperty("chat_background", r.str("chat_background"));
            return null;
        });
        s.on("chat/del_group", r -> {
            mineGroup(r);
            r.db.remove("groups", g -> is(g, "group_id", r.str("group_id")));
            return null;
        });
        s.on("chat/rechat_group", r -> {
            JsonObject g = mineGroup(r);
            for (String uuid : Routes.split(s(g, "member_list"))) {
                JsonObject a = r.db.find("ais", "ai_uuid", uuid.trim());
                if (a != null && !s(a, "salutation").isEmpty()) im.ImServer.sendGroupText(uuid.trim(), s(g, "group_id"), s(a, "salutation"));
            }
            return null;
        });
        s.on("chat/group_backtrack", r -> {
            r.db.insert("chat_backs", Routes.merge(r.fields("group_id", "msg_id"), obj("uid", r.uid())));
            return null;
        });
        s.on("chat/group_reply", r -> {
            JsonObject g = mineGroup(r);
            for (String uuid : Routes.split(s(g, "member_list"))) {
                JsonObject a = r.db.find("ais", "ai_uuid", uuid.trim());
                // the member the user chose answers; with none chosen, every member does
                if (a != null && (r.str("ai_uuid").isEmpty() || is(a, "ai_uuid", r.str("ai_uuid")))) {
                    String w = reply(r.db, a, r.uid());
                    if (!w.isEmpty()) im.ImServer.sendGroupText(uuid.trim(), s(g, "group_id"), w);
                }
            }
            return null;
        });

        // voice: nothing here makes speech; a text's voice is silence as long as saying it takes
        s.on("user/text_voice", r -> s(speech(r, r.need("text")), "audio_url"));
        s.on("user/text_voice_v2", r -> speech(r, said(r, r.need("msg_id"))));
        s.on("chat/group_msg_to_voice", r -> {
            mineGroup(r);
            return speech(r, text(im.ImServer.find(r.need("msg_seq"))));
        });
        s.on("trtc/create_task", ChatRoutes::callTask);
        s.on("trtc/create_task_v2", ChatRoutes::callTask);
        s.on("trtc/close_task", r -> closeCall(r, "taskId"));
        s.on("trtc/close_task_v2", r -> closeCall(r, "room_num"));

        // red packets
        for (String p : new String[] {"red_bag/open", "five_hundred_twenty/open"})
            s.on(p, r -> {
                JsonElement prize = object(r, p).get(r.need("red_bag_id"));
                if (prize == null || !prize.isJsonObject()) throw new Fail(FAILED, "no such red packet");
                String key = r.uid() + "/" + r.str("red_bag_id");
                if (r.db.find("red_bags", "key", key) != null) throw new Fail(FAILED, "already opened");
                r.db.insert("red_bags", obj("key", key, "ai_uuid", r.str("ai_uuid"), "msg_id", r.str("msg_id")));
                return prize;
            });

        // intimacy: tasks, scenes and stages
        s.on("intimacy/get_task_list", r -> {
            long have = intimacy(r, r.need("ai_uuid"));
            JsonArray tasks = new JsonArray();
            for (JsonElement t : r.db.catalogList("intimacy/get_task_list")) {
                JsonObject o = t.getAsJsonObject();
                boolean claimed = r.db.find("awards", "key", r.uid() + "/" + r.str("ai_uuid") + "/" + s(o, "id")) != null;
                o.addProperty("state", claimed ? 2 : have >= n(o, "num") ? 1 : 0);
                tasks.add(o);
            }
            return obj("intimacy_num", have, "tasks", tasks);
        });
        s.on("intimacy/get_task_award", r -> {
            for (JsonElement t : r.db.catalogList("intimacy/get_task_list")) {
                JsonObject o = t.getAsJsonObject();
                if (!is(o, "id", r.str("task_id"))) continue;
                String ai = s(o, "ai_uuid").isEmpty() ? r.str("ai_uuid") : s(o, "ai_uuid");
                r.db.insert("awards", obj("key", r.uid() + "/" + ai + "/" + s(o, "id")));
                return o.has("award") ? o.get("award") : new JsonObject();
            }
            throw new Fail(FAILED, "no such task");
        });
        s.on("intimacy/get_scene_list", r -> {
            long have = intimacy(r, r.need("ai_uuid"));
            JsonArray scenes = new JsonArray();
            for (JsonElement e : r.db.catalogList("intimacy/get_scene_list")) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("lock", have >= n(o, "lock_num") ? 0 : 1);
                scenes.add(o);
            }
            return obj("back_prop_num", DressRoutes.left(r, "2", r.str("ai_uuid")), "scenes", scenes);
        });
        s.on("intimacy/switch_scene", r -> scene(r, false));
        s.on("intimacy/look_back", r -> {
            DressRoutes.consume(r, "2", r.str("ai_uuid"), "intimacy/look_back");
            return scene(r, true);
        });
        s.on("intimacy/ignore_stage_scene", r -> {
            r.db.insert("scene_ignored", Routes.merge(r.fields("ai_uuid", "stage_id", "scene_id"), obj("uid", r.uid())));
            return null;
        });

        // strategy challenges
        s.on("strategy_challenge/cate_list", r -> object(r, "strategy_challenge/cate_list"));
        s.on("strategy_challenge/list", r -> page(challenges(r), r));
        s.on("strategy_challenge/list_new", r -> {
            JsonObject o = object(r, "strategy_challenge/list_new");
            o.add("list", Store.json(page(challenges(r), r)));
            return o;
        });
        s.on("strategy_challenge/ranking", r -> {
            List<JsonObject> l = challenges(r).stream().filter(c -> n(c, "challenge_status") > 0)
                    .map(c -> r.db.find("ais", "ai_uuid", s(c, "ai_uuid"))).filter(a -> a != null).collect(Collectors.toList());
            return AiRoutes.views(r, l);
        });
        s.on("strategy_challenge/restart_new", r -> {
            JsonObject c = challenges(r).stream().filter(x -> is(x, "ai_uuid", r.str("ai_uuid"))).findFirst()
                    .orElseThrow(() -> new Fail(FAILED, "no challenge with this AI"));
            JsonObject mine = challengeState(r.db, r.uid(), c);
            mine.addProperty("now_score", n(c, "initial_score"));
            mine.addProperty("now_chat_round", 0);
            mine.addProperty("challenge_status", 1);
            return obj("now_score", n(c, "initial_score"));
        });
    }

    /** The greeting, unless already greeted; restart greets again. */
    static Object sayHello(Req r) {
        JsonObject a = ai(r, r.need("ai_uuid"));
        boolean greeted = r.db.has("hello", r.uid(), s(a, "ai_uuid"));
        if (!greeted) r.db.relate("hello", r.uid(), s(a, "ai_uuid"), true);
        if (!greeted || r.str("restart").equals("true")) aiSays(s(a, "ai_uuid"), r.uid(), s(a, "salutation"));
        return null;
    }

    /**
     * The AI answers a user's text; the reply carries the new intimacy and, in a challenge with the
     * AI, the score. A challenge won or lost is then told in a "vl_challenge" message, and a scene
     * the intimacy reaches in a "vl_chat_showdialog" one.
     */
    static void answer(Store db, JsonObject ai, String uid, String text) {
        String uuid = s(ai, "ai_uuid");
        JsonObject data = obj("msg_intimacy", n(counter(db, "intimacy", uid + "/" + uuid), "value"));
        JsonObject c = playing(db, uid, uuid);
        JsonObject mine = c == null ? null : round(db, uid, c, text);
        if (mine != null) data.addProperty("current_score", n(mine, "now_score"));
        aiSays(uuid, uid, reply(db, ai, uid), data);
        // 3: won, 4: lost
        long status = n(mine, "challenge_status");
        if (status == 3 || status == 4)
            Routes.aiSaysCustom(uuid, uid, "", obj("businessID", "vl_challenge", "state", status == 3 ? 1 : 0, "reward", status == 3 ? 1 : 0,
                    "content", s(c, status == 3 ? "win_content" : "lose_content"), "reward_list", status == 3 && c.has("reward_list") ? c.get("reward_list") : new JsonArray()));
        JsonObject pop = offer(db, uid, uuid, n(data, "msg_intimacy"));
        if (pop != null) Routes.aiSaysCustom(uuid, uid, "vl_chat_showdialog", pop);
    }

    /** What the AI answers a user: the opening words of the script they are in with it, else its greeting. */
    static String reply(Store db, JsonObject ai, String uid) {
        JsonObject in = db.find("story_in", "key", uid + "/" + s(ai, "ai_uuid"));
        JsonObject st = in == null ? null : db.find("stories", "id", s(in, "story_id"));
        return st != null && !s(st, "answer").isEmpty() ? s(st, "answer") : s(ai, "salutation");
    }

    /** Everything the app gave the AI to say to this user: greeting, script answers, edited replies. */
    static List<String> words(Store db, JsonObject ai, String uid) {
        List<String> w = new ArrayList<>();
        String uuid = s(ai, "ai_uuid");
        if (!s(ai, "salutation").isEmpty()) w.add(s(ai, "salutation"));
        for (JsonObject st : db.where("stories", "ai_uuid", uuid)) if (!s(st, "answer").isEmpty()) w.add(s(st, "answer"));
        for (JsonObject e : db.where("ai_replies", x -> is(x, "ai_uuid", uuid) && is(x, "uid", uid))) if (!s(e, "msg_text").isEmpty()) w.add(s(e, "msg_text"));
        return w.stream().distinct().collect(Collectors.toList());
    }

    private static JsonObject replyInfo(String text) {
        return obj("replyMsg", text);
    }

    /** A user's conversation with an AI starts over: greeting, intimacy, scene and script are reset. */
    private static void restart(Req r, JsonObject a) {
        String key = r.uid() + "/" + s(a, "ai_uuid");
        r.db.relate("hello", r.uid(), s(a, "ai_uuid"), false);
        for (String t : new String[] {"intimacy", "story_in", "scene_now", "scene_offered"}) r.db.remove(t, x -> is(x, "key", key));
    }

    static JsonObject counter(Store db, String table, String key) {
        JsonObject c = db.find(table, "key", key);
        if (c == null) c = db.insert(table, obj("key", key, "value", 1));
        else c.addProperty("value", n(c, "value") + 1);
        return c;
    }

    private static long intimacy(Req r, String uuid) {
        return n(r.db.find("intimacy", "key", r.uid() + "/" + uuid), "value");
    }

    private static JsonObject object(Req r, String key) {
        JsonElement e = r.db.catalog(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Object scene(Req r, boolean back) {
        JsonObject sc = null;
        for (JsonElement e : r.db.catalogList("intimacy/get_scene_list"))
            if (is(e.getAsJsonObject(), "stage_id", r.str("stage_id")) && is(e.getAsJsonObject(), "scene_id", r.str("scene_id"))) sc = e.getAsJsonObject();
        if (sc == null) throw new Fail(FAILED, "no such scene");
        if (!back && intimacy(r, r.need("ai_uuid")) < n(sc, "lock_num")) throw new Fail(FAILED, "not enough intimacy for this scene");
        String key = r.uid() + "/" + r.str("ai_uuid");
        JsonObject now = r.db.find("scene_now", x -> is(x, "key", key));
        boolean newStage = !back && (now == null || !is(now, "stage_id", r.str("stage_id")));
        r.db.remove("scene_now", x -> is(x, "key", key));
        r.db.insert("scene_now", obj("key", key, "stage_id", r.str("stage_id"), "scene_id", r.str("scene_id")));
        // type 1: the switch enters a new stage, 2: another scene (the chat tells the one or the other)
        return obj("type", newStage ? 1 : 2, "text", s(sc, "text"));
    }

    /**
     * The first scene of the catalog that the intimacy has reached and this user was not offered
     * yet, as the chat's pop (ChatScenePopInfo); null when none.
     */
    private static JsonObject offer(Store db, String uid, String uuid, long intimacy) {
        String key = uid + "/" + uuid;
        for (JsonElement e : db.catalogList("intimacy/get_scene_list")) {
            JsonObject sc = e.getAsJsonObject();
            if (intimacy < n(sc, "lock_num") || db.find("scene_offered", x -> is(x, "key", key) && is(x, "stage_id", s(sc, "stage_id")) && is(x, "scene_id", s(sc, "scene_id"))) != null) continue;
            db.insert("scene_offered", obj("key", key, "stage_id", s(sc, "stage_id"), "scene_id", s(sc, "scene_id")));
            JsonObject now = db.find("scene_now", "key", key);
            // is_lock_type 1: the scene opens a new stage, 2: another scene of the stage the user is in
            return obj("is_lock_type", now == null || !is(now, "stage_id", s(sc, "stage_id")) ? 1 : 2, "title", s(sc, "title"), "sub_title", s(sc, "sub_title"),
                    "text", s(sc, "pop_text"), "play_id", n(sc, "play_id"), "stage_id", n(sc, "stage_id"), "scene_id", n(sc, "scene_id"), "role_id", n(sc, "role_id"));
        }
        return null;
    }

    private static Object callTask(Req r) {
        ai(r, r.need("ai_uuid"));
        JsonObject call = r.db.insert("calls", Routes.merge(r.fields("room_num", "ai_uuid"), obj("uid", r.uid())));
        return obj("taskId", s(call, "id"), "remaining_duration", n(object(r, "trtc/create_task_v2"), "remaining_duration"));
    }

    private static Object closeCall(Req r, String field) {
        r.db.remove("calls", c -> is(c, "uid", r.uid()) && is(c, field.equals("taskId") ? "id" : field, r.str(field)));
        return null;
    }

    /** A clip of the text, kept and served like an upload: 16 kHz 16-bit mono WAV of silence, a second for every 4 characters. */
    private static JsonObject speech(Req r, String text) {
        int seconds = Math.max(1, (text.length() + 3) / 4), rate = 16000, size = rate * 2 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        String url = r.server.keep(new Store.Upload("voice.wav", "audio/wav", wav.array()));
        return obj("audio_duration", seconds, "audio_url", url);
    }

    /** The text of a message in the user's chats with the msg_id the AI's replies carry. */
    private static String said(Req r, String msgId) {
        for (im.ImServer.Conv c : im.ImServer.conversations(r.uid()))
            for (V2TIMMessage m : im.ImServer.messages(r.uid(), c)) {
                String data = m.getCloudCustomData();
                if (data != null && data.startsWith("{") && is(JsonParser.parseString(data).getAsJsonObject(), "msg_id", msgId)) return text(m);
            }
        return text(null);
    }

    private static String text(V2TIMMessage m) {
        if (m == null || m.getTextElem() == null) throw new Fail(FAILED, "no such text message");
        return m.getTextElem().getText();
    }

    /**
     * The group's setting: its background, opening line and speaker, and the relation of each pair
     * of its members (the user with each AI, then the AIs with each other), as last saved.
     */
    private static JsonObject relation(Req r, JsonObject g) {
        List<JsonObject> people = new ArrayList<>();
        people.add(obj("id", r.uid(), "nick_name", s(r.user(), "nick_name"), "avatar", s(r.user(), "avatar")));
        for (String uuid : Routes.split(s(g, "member_list"))) {
            JsonObject a = r.db.find("ais", "ai_uuid", uuid.trim());
            if (a != null) people.add(obj("id", uuid.trim(), "nick_name", s(a, "nick_name"), "avatar", s(a, "avatar")));
        }
        JsonArray saved = g.has("identities") ? g.getAsJsonArray("identities") : new JsonArray();
        JsonArray pairs = new JsonArray();
        for (int i = 0; i < people.size(); i++)
            for (int j = i + 1; j < people.size(); j++) {
                JsonObject left = people.get(i), right = people.get(j);
                String identity = "";
                for (JsonElement e : saved)
                    if (is(e.getAsJsonObject(), "left_id", s(left, "id")) && is(e.getAsJsonObject(), "right_id", s(right, "id"))) identity = s(e.getAsJsonObject(), "identity");
                pairs.add(obj("left_id", s(left, "id"), "left_nickname", s(left, "nick_name"), "left_avatar", s(left, "avatar"),
                        "right_id", s(right, "id"), "right_nickname", s(right, "nick_name"), "right_avatar", s(right, "avatar"), "identity", identity));
            }
        return obj("ai_uuid", s(g, "ai_uuid"), "background_description", s(g, "background_description"), "prologue", s(g, "prologue"), "identity_description", pairs);
    }

    private static JsonObject mineGroup(Req r) {
        JsonObject g = r.db.find("groups", x -> is(x, "group_id", r.str("group_id")) && is(x, "uid", r.uid()));
        if (g == null) throw new Fail(FAILED, "no such group");
        return g;
    }

    /** The catalog's challenges with this user's progress in each. */
    private static List<JsonObject> challenges(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : r.db.catalogList("strategy_challenge/list")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!r.str("cate_id").isEmpty() && c.has("cate_id") && !is(c, "cate_id", r.str("cate_id"))) continue;
            JsonObject mine = r.db.find("challenge_state", "key", r.uid() + "/" + s(c, "id"));
            if (mine != null) {
                for (String k : new String[] {"now_score", "now_chat_round", "challenge_status", "use_time_at"}) if (mine.has(k)) c.add(k, mine.get(k));
            } else c.addProperty("now_score", n(c, "initial_score"));
            l.add(c);
        }
        return l;
    }

    private static JsonObject challengeState(Store db, String uid, JsonObject c) {
        String key = uid + "/" + s(c, "id");
        JsonObject mine = db.find("challenge_state", "key", key);
        return mine != null ? mine : db.insert("challenge_state", obj("key", key, "now_score", n(c, "initial_score"), "now_chat_round", 0, "challenge_status", n(c, "challenge_status")));
    }

    /** The challenge with this AI that the user plays: one neither won (3) nor lost (4) yet; null when none. */
    private static JsonObject playing(Store db, String uid, String uuid) {
        for (JsonElement e : db.catalogList("strategy_challenge/list")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject mine = db.find("challenge_state", "key", uid + "/" + s(c, "id"));
            long status = n(mine != null ? mine : c, "challenge_status");
            if (is(c, "ai_uuid", uuid) && status != 3 && status != 4) return c;
        }
        return null;
    }

    /**
     * A round of the challenge: the score changes by the points of each of its score_words the text
     * holds; reaching full_score wins it, reaching chat_round rounds first loses it.
     */
    private static JsonObject round(Store db, String uid, JsonObject c, String text) {
        JsonObject mine = challengeState(db, uid, c);
        long score = n(mine, "now_score"), round = n(mine, "now_chat_round") + 1;
        if (c.has("score_words"))
            for (Map.Entry<String, JsonElement> w : c.getAsJsonObject("score_words").entrySet()) if (text.contains(w.getKey())) score += w.getValue().getAsLong();
        boolean won = score >= n(c, "full_score");
        mine.addProperty("now_score", score);
        mine.addProperty("now_chat_round", round);
        mine.addProperty("challenge_status", won ? 3 : n(c, "chat_round") > 0 && round >= n(c, "chat_round") ? 4 : 2);
        if (won) mine.addProperty("use_time_at", Routes.date(System.currentTimeMillis() / 1000));
        return mine;
    }
}
