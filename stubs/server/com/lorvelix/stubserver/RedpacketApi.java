/*
 * Stand-in for the app's backend: the Redpacket area. Red packets are seeded in "redpackets"
 * {theUser (sender), BookID, theType 1 coins/3 a chapter, conditions 0 none/2 five coin votes/
 * 3 one monthly ticket for the book, number (shares), money (per share), chapterString, miaoshu,
 * addTime}; takers are kept in "redpacketTakers" {redpacketID, theUser, theType, money, addTime}.
 * A grab checks the condition, the user's earlier grab and the shares left, then pays out: bonus
 * coins, or the chapter unlocked as if subscribed.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RedpacketApi {

    private RedpacketApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Redpacket/Redpacketsquare", RedpacketApi::square);
        r.add("Redpacket/getRedpacketCurrency", c -> grab(c, 1));
        r.add("Redpacket/getRedpacketChapter", c -> grab(c, 3));
        r.add("Redpacket/singleRadpacketHistory", c -> view(c, packet(c)));
        r.add("Redpacket/singleRadpacketPeople", RedpacketApi::people);
        r.add("Redpacket/myReceiveRedpacketTotal", c -> total(c, received(c)));
        r.add("Redpacket/myReceiveRedpacket", c -> c.page(received(c), 10));
        r.add("Redpacket/mySendRedpacketTotal", c -> total(c, sent(c)));
        r.add("Redpacket/mySendRedpacket", c -> c.page(sent(c), 10));
    }

    private static JsonObject packet(Call c) {
        JsonObject p = c.store.find("redpackets", c.num("redpacketID", 0));
        if (p == null) {
            throw Call.fail(2, "红包不存在");
        }
        return p;
    }

    /** RedPackageEntityModel: the packet with its book, sender, shares taken and the caller's own grab. */
    static JsonObject view(Call c, JsonObject p) {
        Store s = c.store;
        int taken = s.where("redpacketTakers", "redpacketID", Store.i(p, "id")).size();
        JsonObject b = s.book(Store.i(p, "BookID"));
        JsonObject from = s.find("users", Store.i(p, "theUser"));
        JsonObject v = p.deepCopy();
        v.addProperty("allMoney", Store.i(p, "money") * Store.i(p, "number"));
        v.addProperty("mialshu", Store.s(p, "miaoshu"));
        v.addProperty("addTime", Store.day(Store.i(p, "addTime")));
        v.addProperty("isDone", taken >= Store.i(p, "number") ? 1 : 0);
        v.addProperty("isHas", s.first("redpacketTakers", "redpacketID", Store.i(p, "id"), "theUser", c.userId()) != null ? 1 : 0);
        v.addProperty("progress", taken + "/" + Store.i(p, "number"));
        v.addProperty("title", Store.s(b, "title"));
        v.addProperty("picture", s.url(Store.s(b, "picture")));
        v.addProperty("nickname", Store.s(from, "nickname"));
        v.addProperty("theFace", s.url(Store.s(from, "theFace")));
        return v;
    }

    private static List<JsonObject> views(Call c, List<JsonObject> packets) {
        packets.sort(BookcaseApi.ORDER);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : packets) {
            out.add(view(c, p));
        }
        return out;
    }

    static Object square(Call c) {
        return c.page(views(c, c.store.where("redpackets", "BookID", Store.i(c.store.book(c.num("BookID", 0)), "id"))), 10);
    }

    static Object grab(Call c, int type) {
        JsonObject u = c.me();
        JsonObject p = packet(c);
        Store s = c.store;
        int uid = Store.i(u, "id");
        int id = Store.i(p, "id");
        if (Store.i(p, "theType") != type) {
            throw Call.fail(2, "红包类型不符");
        }
        if (s.first("redpacketTakers", "redpacketID", id, "theUser", uid) != null) {
            throw Call.fail(2, "你已经领取过这个红包了");
        }
        if (s.where("redpacketTakers", "redpacketID", id).size() >= Store.i(p, "number")) {
            throw Call.fail(2, "红包已抢完");
        }
        int cond = Store.i(p, "conditions");
        if (cond == 2 || cond == 3) {
            int given = 0;
            for (JsonObject g : s.where("propUse", "theUser", uid, "BookID", Store.i(p, "BookID"), "theType", cond == 2 ? 1 : 2)) {
                given += Store.i(g, "number");
            }
            if (given < (cond == 2 ? 5 : 1)) {
                throw Call.fail(2, cond == 2 ? "为本书投递5硬币后才能领取" : "为本书投递1张月票后才能领取");
            }
        }
        int money = Store.i(p, "money");
        if (type == 1) {
            u.addProperty("giveMoney", Store.i(u, "giveMoney") + money);
        } else {
            s.insert("subscriptions", Store.obj("theUser", uid, "chapterId", Integer.parseInt(Store.s(p, "chapterString")),
                    "BookID", Store.i(p, "BookID"), "wsCount", 0, "addTime", Store.now()));
        }
        s.insert("redpacketTakers", Store.obj("redpacketID", id, "theUser", uid, "theType", type, "money", money,
                "chapterString", Store.s(p, "chapterString"), "addTime", Store.now()));
        return Call.ok(null, type == 1 ? "抢到" + money + "萌币" : "抢到章节，已为你解锁");
    }

    /** RedDetailsPagEntityModel list: who took the packet, newest first. */
    static Object people(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : c.store.where("redpacketTakers", "redpacketID", Store.i(packet(c), "id"))) {
            JsonObject u = c.store.find("users", Store.i(t, "theUser"));
            JsonObject v = t.deepCopy();
            v.addProperty("nickname", Store.s(u, "nickname"));
            v.addProperty("theFace", c.store.url(Store.s(u, "theFace")));
            v.addProperty("addTimetemp", Store.day(Store.i(t, "addTime")));
            out.add(v);
        }
        out.sort(BookcaseApi.ORDER);
        return c.page(out, 10);
    }

    /** The caller's grabs, as RedPackageEntityModel rows with what each paid out. */
    private static List<JsonObject> received(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : c.store.where("redpacketTakers", "theUser", Store.i(c.me(), "id"))) {
            JsonObject v = view(c, c.store.find("redpackets", Store.i(t, "redpacketID")));
            v.addProperty("money", Store.i(t, "money"));
            v.addProperty("addTime", Store.day(Store.i(t, "addTime")));
            v.addProperty("sortTime", Store.i(t, "addTime"));
            out.add(v);
        }
        out.sort((a, b) -> Store.i(b, "sortTime") - Store.i(a, "sortTime"));
        return out;
    }

    private static List<JsonObject> sent(Call c) {
        return views(c, c.store.where("redpackets", "theUser", Store.i(c.me(), "id")));
    }

    /** RedPackageTotalEntityModel: how many packets and how many coins in all. */
    private static Object total(Call c, List<JsonObject> rows) {
        int sum = 0;
        for (JsonObject r : rows) {
            sum += Store.i(r, r.has("sortTime") ? "money" : "allMoney");
        }
        return Store.obj("RedpacketCount", rows.size(), "RedpacketSum", sum);
    }
}
