/*
 * Stand-in for the app's backend: the Booklibrary area's vote and tip paths (the vote popup's
 * info, coin votes, monthly tickets, urge tickets, tips) and the share report. Tickets and coins
 * come off the user's balance and onto the book's counts and its fan feed; a user short of them
 * is refused (status 2). Shares are kept in "shares" {theUser, BookID, addTime}.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class BookVotesApi {

    private BookVotesApi() {
    }

    /** Coins an urge ticket costs when the user has none left. */
    static final int URGE_PRICE = 150;

    static void register(StubServer.Routes r) {
        r.add("Booklibrary/getBookDeliveryInfo", BookVotesApi::info);
        r.add("Booklibrary/addBookRecommendedVotes", c -> vote(c, "recommendedVotes", "Recommendeds", 1, "投硬币"));
        r.add("Booklibrary/addBookMonthlyTicketsVotes", c -> vote(c, "monthlyTickets", "monthlyTickets", 2, "投月票"));
        r.add("Booklibrary/addBookDaopian", BookVotesApi::urge);
        r.add("Booklibrary/detailShangAction", BookVotesApi::tip);
        r.add("Booklibrary/booksharecallback", BookVotesApi::share);
    }

    /** DeliveryInfoEntityModel: the user's balances, the book and its author, and recent votes of each kind. */
    static Object info(Call c) {
        JsonObject u = c.me();
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        JsonObject a = s.author(b);
        JsonObject o = new JsonObject();
        o.add("UserObj", Store.obj("id", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "recommendedVotes", Store.i(u, "recommendedVotes"),
                "monthlyTickets", Store.i(u, "monthlyTickets"), "blade", Store.i(u, "blade"), "wsMoney", Store.i(u, "wsMoney"),
                "giveMoney", Store.i(u, "giveMoney")));
        o.add("AuthorObj", Store.obj("id", Store.i(a, "id"), "penName", Store.s(a, "penName"), "theFace", s.url(Store.s(a, "theFace")),
                "BookCount", s.where("books", "theUser", Store.i(a, "id")).size()));
        o.add("BookObj", Store.obj("id", Store.i(b, "id"), "theUser", Store.i(b, "theUser"), "title", Store.s(b, "title"),
                "picture", s.url(Store.s(b, "picture")), "penName", Store.s(a, "penName")));
        String[][] kinds = {{"recommendedList", "投硬币", "硬币"}, {"monthlyTicketsList", "投月票", "张月票"},
                {"bladeList", "催更票", "张催更票"}, {"dashangList", "萌币打赏", "萌币"}};
        for (String[] k : kinds) {
            JsonArray lines = new JsonArray();
            for (JsonObject f : s.where("fanFeed", "BookID", Store.i(b, "id"), "voteName", k[1])) {
                lines.add(Store.obj("miaoshu", Store.s(s.find("users", Store.i(f, "theUser")), "nickname") + "投了" + Store.i(f, "number") + k[2]));
            }
            if (lines.size() == 0) {
                lines.add(Store.obj("miaoshu", "快来投出第一票吧"));
            }
            o.add(k[0], lines);
        }
        return o;
    }

    /** Gives Num of the user's tickets (field) to the book (its bookField). */
    static Object vote(Call c, String field, String bookField, int type, String name) {
        JsonObject u = c.me();
        JsonObject b = c.store.book(c.num("BookID", 0));
        int n = c.num("Num", 0);
        if (n <= 0) {
            throw Call.fail(2, "请选择数量");
        }
        if (n > Store.i(u, field)) {
            throw Call.fail(2, type == 1 ? "硬币不足" : "月票不足");
        }
        u.addProperty(field, Store.i(u, field) - n);
        given(c.store, u, b, bookField, type, n, name);
        return Call.ok(null, "投票成功");
    }

    /** Urge tickets: the user's own first, the rest paid with coins; FontCount is the words asked for. */
    static Object urge(Call c) {
        JsonObject u = c.me();
        JsonObject b = c.store.book(c.num("BookID", 0));
        int n = c.num("Num", 0);
        if (n <= 0 || c.num("FontCount", 0) <= 0) {
            throw Call.fail(2, "请选择数量");
        }
        int own = Math.min(n, Store.i(u, "blade"));
        if (own < n) {
            RechargeApi.spend(c.store, u, (n - own) * URGE_PRICE, b, "urge", "购买催更票" + (n - own) + "张");
        }
        u.addProperty("blade", Store.i(u, "blade") - own);
        given(c.store, u, b, "pushTickets", 3, n, "催更票");
        return Call.ok(null, "催更成功");
    }

    /** A tip of wsCount coins; it also raises the user's fan value for the book. */
    static Object tip(Call c) {
        JsonObject u = c.me();
        JsonObject b = c.store.book(c.num("BookID", 0));
        int n = c.num("wsCount", 0);
        RechargeApi.spend(c.store, u, n, b, "tip", "打赏");
        b.addProperty("exceptionalSum", Store.i(b, "exceptionalSum") + n);
        JsonObject fan = c.store.first("fans", "BookID", Store.i(b, "id"), "theUser", Store.i(u, "id"));
        fan = fan != null ? fan : c.store.insert("fans", Store.obj("BookID", Store.i(b, "id"), "theUser", Store.i(u, "id"), "wsCount", 0));
        fan.addProperty("wsCount", Store.i(fan, "wsCount") + n);
        c.store.insert("fanFeed", Store.obj("BookID", Store.i(b, "id"), "theUser", Store.i(u, "id"), "theWay", 2, "theType", 1,
                "number", n, "voteName", "萌币打赏", "addTime", Store.now()));
        return Call.ok(null, "打赏成功");
    }

    private static void given(Store s, JsonObject u, JsonObject b, String bookField, int type, int n, String name) {
        b.addProperty(bookField, Store.i(b, bookField) + n);
        int uid = Store.i(u, "id");
        s.insert("propUse", Store.obj("theUser", uid, "theType", type, "number", n, "BookID", Store.i(b, "id"),
                "BookName", Store.s(b, "title"), "addTime", Store.now()));
        s.insert("fanFeed", Store.obj("BookID", Store.i(b, "id"), "theUser", uid, "theWay", 1, "theType", type,
                "number", n, "voteName", name, "addTime", Store.now()));
    }

    static Object share(Call c) {
        JsonObject u = c.me();
        JsonObject b = c.store.book(c.num("BookID", 0));
        c.store.insert("shares", Store.obj("theUser", Store.i(u, "id"), "BookID", Store.i(b, "id"), "addTime", Store.now()));
        return Call.ok(null, "分享成功");
    }
}
