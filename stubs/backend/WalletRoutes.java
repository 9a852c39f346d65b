// Stand-in for the app's HTTP API: wallet, recharge orders (never paid here), coin records and withdrawals.
package backend;

import static backend.BackendServer.FAILED;
import static backend.BackendServer.NOT_ENOUGH_COINS;
import static backend.Routes.newestFirst;
import static backend.Store.is;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Coins are the user's "coin" field and change only by spending (buying props and dress-ups,
 * unlocking AIs), each spend kept as a record of "purse". Recharging creates an order in "orders"
 * with status "unpaid" and answers the payment parameters; nothing here confirms a payment or adds
 * coins. Catalog keys: "pay/buy_coin_package" (coin packages: id, name, price, value),
 * "pay/get_svip_package" (Package: bannerList, packageList), "first_rush/status" (the first-charge
 * offer, with its "price" and "value"), "pay/merchant" (appId, partnerid for WeChat pay).
 */
final class WalletRoutes {
    static void register(BackendServer s) {
        s.on("pay/buy_coin_package", r -> r.db.catalogList("pay/buy_coin_package"));
        s.on("pay/get_svip_package", r -> r.db.catalogList("pay/get_svip_package"));
        s.on("first_rush/status", r -> object(r, "first_rush/status"));
        s.on("first_rush/alipay", r -> aliPay(order(r, "first_rush", object(r, "first_rush/status"))));
        s.on("first_rush/wxpay", r -> wechatPay(r, order(r, "first_rush", object(r, "first_rush/status"))));
        s.on("pay/coin_alipay", r -> aliPay(order(r, "coin", pack(r, "pay/buy_coin_package"))));
        s.on("pay/coin_wxpay", r -> wechatPay(r, order(r, "coin", pack(r, "pay/buy_coin_package"))));
        s.on("pay/svip_alipay", r -> aliPay(order(r, "svip", svipPack(r))));
        s.on("pay/svip_wxpay", r -> wechatPay(r, order(r, "svip", svipPack(r))));
        s.on("purse_detail_v3", r -> newestFirst(r.db.where("purse", p -> is(p, "uid", r.uid())
                && (r.str("detailType").isEmpty() || is(p, "action", r.str("detailType"))))));
        s.on("purse_cash_log", r -> newestFirst(r.db.where("withdrawals", "uid", r.uid())));
        s.on("purse_cash", r -> {
            double amount;
            try {
                amount = Double.parseDouble(r.need("amount"));
            } catch (NumberFormatException e) {
                throw new Fail(FAILED, "invalid amount");
            }
            double balance = Double.parseDouble(s(r.user(), "balance").isEmpty() ? "0" : s(r.user(), "balance"));
            if (amount <= 0 || amount > balance) throw new Fail(FAILED, "balance is not enough");
            r.user().addProperty("balance", balance - amount);
            r.db.insert("withdrawals", obj("uid", r.uid(), "cash_fee", amount, "before_fee", balance, "status", 0,
                    "alipay_name", r.need("alipay_name"), "alipay_account", r.need("alipay_account")));
            return null;
        });
    }

    /** Takes price coins from the user, or fails with the code that sends the app to recharging; returns the record. */
    static JsonObject spend(Req r, long price, String type, String what) {
        long coin = n(r.user(), "coin");
        if (coin < price) throw new Fail(NOT_ENOUGH_COINS, "not enough coins");
        r.user().addProperty("coin", coin - price);
        return r.db.insert("purse", obj("uid", r.uid(), "action", 2, "balance", price, "type", type, "pak_type", what, "unit", "coin"));
    }

    private static JsonObject object(Req r, String key) {
        JsonElement e = r.db.catalog(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject pack(Req r, String key) {
        for (JsonElement p : r.db.catalogList(key)) if (is(p.getAsJsonObject(), "id", r.str("pak_id"))) return p.getAsJsonObject();
        throw new Fail(FAILED, "no such package");
    }

    private static JsonObject svipPack(Req r) {
        for (JsonElement g : r.db.catalogList("pay/get_svip_package"))
            if (g.isJsonObject() && g.getAsJsonObject().has("packageList"))
                for (JsonElement p : g.getAsJsonObject().getAsJsonArray("packageList")) if (is(p.getAsJsonObject(), "id", r.str("pak_id"))) return p.getAsJsonObject();
        throw new Fail(FAILED, "no such package");
    }

    private static JsonObject order(Req r, String kind, JsonObject pack) {
        return r.db.insert("orders", obj("uid", r.uid(), "kind", kind, "pak_id", s(pack, "id"), "name", s(pack, "name"), "price", s(pack, "price"),
                "value", s(pack, "value"), "other_uid", r.str("other_uid"), "status", "unpaid"));
    }

    private static JsonObject aliPay(JsonObject o) {
        String param = "out_trade_no=" + s(o, "id") + "&total_amount=" + s(o, "price") + "&subject=" + s(o, "name");
        return obj("order_id", s(o, "id"), "pay_param", param);
    }

    private static JsonObject wechatPay(Req r, JsonObject o) {
        JsonObject m = object(r, "pay/merchant");
        return obj("appId", s(m, "appId"), "partnerid", s(m, "partnerid"), "prepayid", s(o, "id"), "nonceStr", Routes.token(),
                "timeStamp", s(o, "create_time"), "signType", "MD5", "sign", "");
    }
}
