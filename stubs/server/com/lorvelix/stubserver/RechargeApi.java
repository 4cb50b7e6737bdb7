/*
 * Stand-in for the app's backend: money. The Recharge area (amounts, coin orders) and the User
 * area's wallet paths: VIP status and VIP orders, the four bill lists and ticket income.
 * Orders are kept in "orders" {theUser, kind recharge|vip, payMethod, Money, wsCount, giveCount,
 * vipLevelID, isPay, tradeNo, addTime}. No payment provider exists here, so nothing ever marks
 * an order paid: coins and VIP time come only from paid orders, i.e. never through these calls.
 * Spending is kept in "consumption" {theUser, BookID, BookName, wsCount, miaoshu, kind, addTime},
 * tickets given to books in "propUse" {theUser, theType 1 coin/2 monthly/3 urge, number, BookID,
 * BookName, addTime}, tickets received in "propIncome" {theUser, theType 1 urge/2 monthly/
 * 3 coin, number, miaoshu, addTime}.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class RechargeApi {

    private RechargeApi() {
    }

    /** Amount (yuan), coins, bonus coins: 1 yuan buys 100 coins. */
    private static final int[][] AMOUNTS = {{6, 600, 0}, {30, 3000, 300}, {50, 5000, 800}, {100, 10000, 2000}};
    /** VIP tiers: id, price (yuan), days, monthly tickets, urge tickets, coin votes, title. */
    private static final Object[][] TIERS = {
            {1, 15, 30, 1, 2, 10, "Monthly VIP"}, {2, 40, 90, 3, 6, 30, "Quarterly VIP"}, {3, 128, 365, 5, 12, 100, "Yearly VIP"}};

    static void register(StubServer.Routes r) {
        r.add("Recharge/rechargeConfig", RechargeApi::config);
        r.add("Recharge/RechargeAction", RechargeApi::rechargeOrder);
        r.add("User/Uservipstatus", RechargeApi::vipStatus);
        r.add("User/Uservipbuy", RechargeApi::vipOrder);
        r.add("User/prepaidrecords", c -> bills(c, c.store.where("orders", "theUser", c.me().get("id"), "kind", "recharge")));
        r.add("User/vipBuyRecords", c -> bills(c, c.store.where("orders", "theUser", c.me().get("id"), "kind", "vip", "isPay", 2)));
        r.add("User/consumptionrecords", RechargeApi::consumption);
        r.add("User/propstouse", c -> bills(c, c.store.where("propUse", "theUser", c.me().get("id"))));
        r.add("User/getPropstouse", RechargeApi::ticketIncome);
    }

    static Object config(Call c) {
        JsonArray list = new JsonArray();
        for (int[] a : AMOUNTS) {
            list.add(Store.obj("money", a[0], "wsCount", a[1], "giveCount", a[2], "totalMoney", a[1] + a[2]));
        }
        JsonObject o = new JsonObject();
        o.add("android", list);
        o.add("iOS", list);
        return o;
    }

    /** An unpaid coin order for one of the configured amounts, and what the chosen SDK needs to pay it. */
    static Object rechargeOrder(Call c) {
        JsonObject u = c.me();
        int money = c.num("Money", 0);
        for (int[] a : AMOUNTS) {
            if (a[0] == money) {
                return pay(c, order(c, u, "recharge", money, Store.obj("wsCount", a[1], "giveCount", a[2], "miaoshu", a[1] + "萌币")));
            }
        }
        throw Call.fail(0, "充值金额不正确");
    }

    static Object vipOrder(Call c) {
        JsonObject u = c.me();
        Object[] t = tier(c.num("vipLevelID", 0));
        return pay(c, order(c, u, "vip", (Integer) t[1], Store.obj("vipLevelID", t[0], "miaoshu", t[6])));
    }

    private static JsonObject order(Call c, JsonObject u, String kind, int money, JsonObject o) {
        int method = c.num("payMethod", 0);
        if (method != 1 && method != 2) {
            throw Call.fail(0, "请选择支付方式");
        }
        o.addProperty("theUser", Store.i(u, "id"));
        o.addProperty("kind", kind);
        o.addProperty("payMethod", method);
        o.addProperty("Money", String.valueOf(money));
        o.addProperty("isPay", 0);
        o.addProperty("tradeNo", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("addTime", Store.now());
        return c.store.insert("orders", o);
    }

    /** AlipayBeanEntityModel: the order string for Alipay, or the WeChat prepay fields as JSON text. */
    private static Object pay(Call c, JsonObject order) {
        String no = Store.s(order, "tradeNo");
        String sign;
        if (Store.i(order, "payMethod") == 1) {
            sign = "out_trade_no=" + no + "&total_amount=" + Store.s(order, "Money") + "&subject=" + Store.s(order, "miaoshu");
        } else {
            sign = StubServer.GSON.toJson(Store.obj("appid", "YOUR_WECHAT_APP_ID", "mch_id", "0", "prepay_id", "wx" + no,
                    "nonce_str", no.substring(0, 16), "timestamp", String.valueOf(Store.now()), "sign", StubServer.sign(java.util.Collections.singletonMap("no", no)),
                    "result_code", "SUCCESS", "return_code", "SUCCESS", "trade_type", "APP"));
        }
        return Store.obj("alipaySign", sign);
    }

    private static Object[] tier(int id) {
        for (Object[] t : TIERS) {
            if ((Integer) t[0] == id) {
                return t;
            }
        }
        throw Call.fail(0, "会员等级不存在");
    }

    static boolean isVip(JsonObject u) {
        return Store.i(u, "vipExpire") > Store.now();
    }

    /** VipBeanEntityModel: the user's VIP state (from its paid VIP time only) and the tiers on sale. */
    static Object vipStatus(Call c) {
        JsonObject u = c.me();
        boolean vip = isVip(u);
        JsonObject o = Store.obj("id", Store.i(u, "id"), "theFace", c.store.url(Store.s(u, "theFace")), "nickname", Store.s(u, "nickname"),
                "isVip", vip ? 1 : 0, "vipLevel", vip ? Store.i(u, "vipLevel") : 0,
                "vipExpirationTime", vip ? Store.day(Store.i(u, "vipExpire")) : "未开通",
                "miaoshu", vip ? "VIP会员" : "您还不是VIP会员", "membershipPrivileges", "订阅折扣、每月月票与催更票", "warmPrompt", "会员权益以到账为准");
        JsonArray tiers = new JsonArray();
        for (Object[] t : TIERS) {
            tiers.add(Store.obj("id", t[0], "price", t[1], "vipExpirationTime", t[2], "MonthlyTickets", t[3], "blade", t[4],
                    "Recommendeds", t[5], "vipLevel", t[0], "title", t[6], "miaoshu", t[2] + "天", "zhekou", "", "appleprice", String.valueOf(t[1])));
        }
        o.add("UserVipHierarchy", tiers);
        return o;
    }

    /** Rows of a bill list: the month asked for ("nowdate" yyyy-MM) if any, newest first, one page. */
    static Object bills(Call c, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (Store.day(Store.i(r, "addTime")).startsWith(c.str("nowdate"))) {
                out.add(r);
            }
        }
        out.sort(BookcaseApi.ORDER);
        return c.page(out, 10);
    }

    /** Coins spent: chapter subscriptions and everything recorded in "consumption". */
    static Object consumption(Call c) {
        int uid = Store.i(c.me(), "id");
        List<JsonObject> rows = c.store.where("consumption", "theUser", uid);
        for (JsonObject s : c.store.where("subscriptions", "theUser", uid)) {
            JsonObject b = c.store.find("books", Store.i(s, "BookID"));
            rows.add(Store.obj("id", 0, "BookName", b == null ? "" : Store.s(b, "title"), "wsCount", Store.i(s, "wsCount"),
                    "miaoshu", "订阅章节", "addTime", Store.i(s, "addTime")));
        }
        return bills(c, rows);
    }

    /** PropPagEntityModel: tickets of one kind the user received, and where to read how to get more. */
    static Object ticketIncome(Call c) {
        JsonObject o = Store.obj("howToGet", c.store.base + "page/help");
        o.add("datalist", StubServer.GSON.toJsonTree(bills(c, c.store.where("propIncome", "theUser", c.me().get("id"), "theType", c.num("theType", 0)))));
        return o;
    }

    /**
     * Takes cost coins from the user, bonus coins first, and books it under consumption; refuses
     * (status 2) when the user has too few.
     */
    static void spend(Store s, JsonObject u, int cost, JsonObject book, String kind, String miaoshu) {
        int give = Store.i(u, "giveMoney");
        int ws = Store.i(u, "wsMoney");
        if (cost <= 0 || give + ws < cost) {
            throw Call.fail(2, cost <= 0 ? "数量不正确" : "萌币余额不足，请先充值");
        }
        int fromGive = Math.min(give, cost);
        u.addProperty("giveMoney", give - fromGive);
        u.addProperty("wsMoney", ws - (cost - fromGive));
        s.insert("consumption", Store.obj("theUser", Store.i(u, "id"), "BookID", Store.i(book, "id"), "BookName", Store.s(book, "title"),
                "wsCount", cost, "miaoshu", miaoshu, "kind", kind, "addTime", Store.now()));
    }

    /** Adds n tickets of a kind (the user's field) and books them as income. */
    static void income(Store s, JsonObject u, String field, int n, String miaoshu) {
        u.addProperty(field, Store.i(u, field) + n);
        int type = "blade".equals(field) ? 1 : "monthlyTickets".equals(field) ? 2 : 3;
        s.insert("propIncome", Store.obj("theUser", Store.i(u, "id"), "theType", type, "number", n, "miaoshu", miaoshu, "addTime", Store.now()));
    }
}
