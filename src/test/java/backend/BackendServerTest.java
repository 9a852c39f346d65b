package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void firstLoginCreatesTheAccountAndLaterLoginsReuseIt() throws Exception {
        JsonObject first = login("13800000001");
        assertEquals(0, first.get("is_login").getAsInt());
        JsonObject again = login("13800000001");
        assertEquals(first.get("id"), again.get("id"));
        assertEquals(1, again.get("is_login").getAsInt());
        assertNotEquals(first.get("session"), again.get("session"));
        assertEquals(1, server.store.table("users").size());
    }

    @Test
    public void aWrongOrReplacedSessionGetsTheExpiredSessionCode() throws Exception {
        String old = login("13800000002").get("session").getAsString();
        String now = login("13800000002").get("session").getAsString();
        assertEquals(BackendServer.SESSION_EXPIRED, post("user/get_user_info", old).get("code").getAsInt());
        assertEquals(BackendServer.SESSION_EXPIRED, post("user/get_user_info", "nonsense").get("code").getAsInt());
        assertEquals(0, post("user/get_user_info", now).get("code").getAsInt());
        assertEquals(BackendServer.FAILED, post("login/login", null, "phone", "13800000002", "code", "000000x").get("code").getAsInt());
    }

    @Test
    public void anUploadIsServedBack() throws Exception {
        String session = login("13800000003").get("session").getAsString();
        byte[] bytes = {1, 2, 3, 4, 5, (byte) 200};
        String b = "XyZ";
        byte[] body = concat(("--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a b.jpg\"\r\n"
                + "Content-Type: multipart/form-data\r\n\r\n").getBytes(StandardCharsets.UTF_8), bytes, ("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpResponse<String> r = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "common/upload_img"))
                .header("session_id", session).header("Content-Type", "multipart/form-data; boundary=" + b)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body)).build(), HttpResponse.BodyHandlers.ofString());
        String url = JsonParser.parseString(r.body()).getAsJsonObject().getAsJsonObject("data").get("img_url").getAsString();
        assertTrue(url.startsWith(server.baseUrl()));
        HttpResponse<byte[]> got = http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertArrayEquals(bytes, got.body());
    }

    @Test
    public void whatOneEndpointWritesAnotherReads() throws Exception {
        String session = login("13800000004").get("session").getAsString();
        post("user/update_user_info_v3", session, "nick_name", "Lin", "birthday", "2000-01-01");
        assertEquals("Lin", post("user/get_user_info", session).getAsJsonObject("data").get("nick_name").getAsString());

        JsonObject made = post("user/clone_other_v5", session, "nick_name", "Ava", "salutation", "Hello there", "privacy", "1", "sex", "2");
        String uuid = made.getAsJsonObject("data").get("ai_uuid").getAsString();
        post("index/liked_v3", session, "action", "like", "ai_uuid", uuid);
        JsonObject ai = post("index/other_info_v4", session, "ai_uuid", uuid).getAsJsonObject("data");
        assertEquals("Hello there", ai.get("salutation").getAsString());
        assertEquals(1, ai.get("is_like").getAsInt());
        assertEquals(uuid, post("index/like_ai_list", session).getAsJsonArray("data").get(0).getAsJsonObject().get("ai_uuid").getAsString());
    }

    @Test
    public void rechargeStaysUnpaidAndSpendingNeedsCoins() throws Exception {
        server.store.catalog.add("pay/buy_coin_package", JsonParser.parseString("[{\"id\":7,\"name\":\"60 coins\",\"price\":6,\"value\":60}]"));
        server.store.catalog.add("props/get_all_props_v2", JsonParser.parseString("[{\"id\":9,\"name\":\"card\",\"price\":10,\"props_type\":5}]"));
        String session = login("13800000005").get("session").getAsString();
        assertEquals(0, post("pay/coin_alipay", session, "pak_id", "7").get("code").getAsInt());
        assertEquals("unpaid", server.store.table("orders").get(0).get("status").getAsString());
        assertEquals(BackendServer.NOT_ENOUGH_COINS, post("props/buy_props_v2", session, "props_id", "9", "count", "1").get("code").getAsInt());
        assertEquals(0, Store.n(post("user/get_user_info", session).getAsJsonObject("data"), "coin"));
    }

    private JsonObject login(String phone) throws Exception {
        post("login/send_code", null, "phone", phone);
        String code = server.store.find("codes", "phone", phone).get("code").getAsString();
        JsonObject r = post("login/login", null, "phone", phone, "code", code);
        assertEquals(0, r.get("code").getAsInt());
        return r.getAsJsonObject("data");
    }

    private JsonObject post(String path, String session, String... form) throws Exception {
        List<String> kv = new ArrayList<>();
        for (int i = 0; i + 1 < form.length; i += 2)
            kv.add(URLEncoder.encode(form[i], StandardCharsets.UTF_8) + "=" + URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(String.join("&", kv)));
        if (session != null) b.header("session_id", session);
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) n += p.length;
        byte[] out = new byte[n];
        int i = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, i, p.length);
            i += p.length;
        }
        return out;
    }
}
