/*
 * Stand-in for the app's backend: rankings, categories, the filtered book library and the
 * platform's top fans (Booklibrary/ranklist, getCategory, index, getPlatformfansList).
 * Ranks are counted from the Store's state: shelf rows (favourites), chapter purchases
 * (subscriptions), the books' hit and vote counters, the users' fan values.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RankingApi {

    private RankingApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Booklibrary/getCategory", RankingApi::categories);
        r.add("Booklibrary/ranklist", RankingApi::rankList);
        r.add("Booklibrary/index", RankingApi::library);
        r.add("Booklibrary/getPlatformfansList", RankingApi::platformFans);
    }

    private static final int DAY = 24 * 3600;

    /** CategoryEntityModel list: each category with the number of books in it. */
    static Object categories(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            int id = Store.i(cat, "id");
            out.add(Store.obj("cid", id, "cname", Store.s(cat, "name"), "picture", c.store.url("img/category" + id + ".png"),
                    "pid", 0, "tid", 0, "serialNum", id, "addTime", 0, "bookCount", c.store.where("books", "sort", id).size()));
        }
        return c.page(out, 10);
    }

    /** Rows of a list added since `since` (0: all of them). */
    private static int addedSince(Store s, String list, int bookId, int since) {
        int n = 0;
        for (JsonObject o : s.where(list, "BookID", bookId)) {
            n += Store.i(o, "addTime") >= since ? 1 : 0;
        }
        return n;
    }

    /**
     * A book's count for a ranking tag over a period. Favourites and sales are counted from dated
     * rows; hits and votes are kept as running totals only, so every period shows the total.
     */
    private static int count(Store s, JsonObject b, String tag, int since) {
        int id = Store.i(b, "id");
        switch (tag) {
            case "Favo": return addedSince(s, "shelf", id, since);
            case "Subscribe": return addedSince(s, "subscriptions", id, since);
            case "Recommendeds": return Store.i(b, "Recommendeds");
            case "Hit": return Store.i(b, "hits");
            case "pushTickets": return Store.i(b, "pushTickets");
            case "MonthlyTickets": return Store.i(b, "monthlyTickets");
            default: return Store.i(b, "exceptionalSum");
        }
    }

    /** RankListEntityModel list: books of a category (sort, 0 for all) by the tag's count over Week, Month or All. */
    static Object rankList(Call c) {
        Store s = c.store;
        String tag = c.need("tag");
        String type = c.str("type");
        int now = Store.now();
        int since = "Week".equals(type) ? now - 7 * DAY : "Month".equals(type) ? now - 30 * DAY : 0;
        int cid = c.num("sort", 0);
        String[][] fields = {{"Favo", "Favos", "favos"}, {"Subscribe", "Subscribe", "SubscribeCount"},
                {"Recommendeds", "Recommendeds", "Recommendeds"}, {"Hit", "Hits", "hits"},
                {"pushTickets", "PushTickets", "pushTickets"}, {"MonthlyTickets", "MonthlyTickets", "monthlyTickets"},
                {"Exceptional", "ExceptionalSum", "exceptionalSum"}};
        if (!java.util.Arrays.stream(fields).anyMatch(f -> f[0].equals(tag))) {
            throw Call.fail(0, "未知榜单 " + tag);
        }
        List<JsonObject> rows = new ArrayList<>();
        Map<JsonObject, Integer> key = new LinkedHashMap<>();
        for (JsonElement e : s.list("books")) {
            JsonObject b = e.getAsJsonObject();
            if (cid != 0 && Store.i(b, "sort") != cid) {
                continue;
            }
            JsonObject a = s.author(b);
            JsonObject o = Store.obj("BooksID", Store.i(b, "id"), "title", Store.s(b, "title"), "picture", s.url(Store.s(b, "picture")),
                    "jianjie", Store.s(b, "jianjie"), "penName", Store.s(a, "penName"), "theFace", s.url(Store.s(a, "theFace")),
                    "MemberID", String.valueOf(Store.i(a, "id")));
            for (String[] f : fields) {
                o.addProperty("Week" + f[1], String.valueOf(count(s, b, f[0], now - 7 * DAY)));
                o.addProperty("Month" + f[1], String.valueOf(count(s, b, f[0], now - 30 * DAY)));
                o.addProperty(f[2], String.valueOf(count(s, b, f[0], 0)));
            }
            key.put(o, count(s, b, tag, since));
            rows.add(o);
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> -key.get(o)).thenComparingInt(o -> Store.i(o, "BooksID")));
        return c.page(rows, 10);
    }

    /** The last chapter's time, or the book's own when it has none. */
    private static int updated(Store s, JsonObject b) {
        List<JsonObject> chs = s.chapters(b);
        return chs.isEmpty() ? Store.i(b, "addTime") : Store.i(chs.get(chs.size() - 1), "addTime");
    }

    /** 0 or the value at a filter position (see library). */
    private static int field(String[] f, int i) {
        try {
            return i < f.length ? Integer.parseInt(f[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * StackRoomEntityModel list: the library, by title/author keywords and the filter string str
     * "cid_order_updated_words_kind_state_origin_..." (each a position in the app's filter rows,
     * 0 = any). order: 1-3 hits, 4-6 coins, 7 favourites, 8 last update. updated: within 3, 7, 30
     * or 90 days. words: under 150k, 150-300k, 300-500k, 500k-1M, 1-2M, over 2M. kind: finished,
     * free, VIP. state: serialising, finished. origin: first published here, elsewhere.
     */
    static Object library(Call c) {
        Store s = c.store;
        String[] f = c.str("str").split("_");
        String words = c.str("keywords").trim().toLowerCase();
        int cid = field(f, 0), order = field(f, 1), upd = field(f, 2), size = field(f, 3);
        int kind = field(f, 4), state = field(f, 5), origin = field(f, 6);
        int[] days = {0, 3, 7, 30, 90};
        int[] wan = {0, 0, 15, 30, 50, 100, 200, Integer.MAX_VALUE};
        int now = Store.now();
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement e : s.list("books")) {
            JsonObject b = e.getAsJsonObject();
            int w = Integer.parseInt(Store.s(s.card(b, true), "FontCount"));
            boolean ok = cid == 0 || Store.i(b, "sort") == cid;
            ok &= words.isEmpty() || Store.s(b, "title").toLowerCase().contains(words)
                    || Store.s(s.author(b), "penName").toLowerCase().contains(words);
            ok &= upd <= 0 || upd >= days.length || updated(s, b) >= now - days[upd] * DAY;
            ok &= size <= 0 || size >= wan.length - 1 || (w >= wan[size] * 10000L && w < wan[size + 1] * 10000L);
            ok &= kind != 1 || Store.i(b, "serialState") == 2;
            ok &= kind != 2 || Store.i(b, "isVip") == 0;
            ok &= kind != 3 || Store.i(b, "isVip") == 1;
            ok &= state <= 0 || Store.i(b, "serialState") == state;
            ok &= origin <= 0 || Store.i(b, "startingState") == origin;
            if (ok) {
                books.add(b);
            }
        }
        Comparator<JsonObject> by = order >= 1 && order <= 3 ? Comparator.comparingInt(b -> -Store.i(b, "hits"))
                : order >= 4 && order <= 6 ? Comparator.comparingInt(b -> -Store.i(b, "Recommendeds"))
                : order == 7 ? Comparator.comparingInt(b -> -s.where("shelf", "BookID", Store.i(b, "id")).size())
                : order == 8 ? Comparator.comparingInt(b -> -updated(s, b)) : null;
        if (by != null) {
            books.sort(by);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : books) {
            JsonObject o = s.card(b, true);
            int sort = Store.i(b, "sort");
            JsonObject cat = s.find("categories", sort);
            o.addProperty("sort", String.valueOf(sort));
            o.addProperty("favos", String.valueOf(s.where("shelf", "BookID", Store.i(b, "id")).size()));
            o.addProperty("RecentUpdates", updated(s, b)); // seconds: the shelf-style models read it as an int
            o.addProperty("MemberID", String.valueOf(Store.i(b, "theUser")));
            o.add("SortObj", Store.obj("cid", sort, "cname", cat == null ? "" : Store.s(cat, "name"), "picture", "",
                    "pid", "0", "tid", "0", "serialNum", String.valueOf(sort), "addTime", "0"));
            o.add("labelList", StubServer.GSON.toJsonTree(s.labels(b)));
            out.add(o);
        }
        return c.page(out, 10);
    }

    /** FanListBean list: users by the coins they have given to all books, most first. */
    static Object platformFans(Call c) {
        Store s = c.store;
        Map<Integer, Integer> total = new LinkedHashMap<>();
        for (JsonElement e : s.list("fans")) {
            JsonObject f = e.getAsJsonObject();
            total.merge(Store.i(f, "theUser"), Store.i(f, "wsCount"), Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> t : total.entrySet()) {
            JsonObject u = s.find("users", t.getKey());
            if (u == null || t.getValue() <= 0) {
                continue;
            }
            int level = Store.i(u, "level");
            out.add(Store.obj("theUser", t.getKey(), "nickname", Store.s(u, "nickname"), "theFace", s.url(Store.s(u, "theFace")),
                    "totalWsCount", String.valueOf(t.getValue()), "isVip", Store.i(u, "isVip"), "level", level,
                    "templevel", String.valueOf(level), "levelName", "Lv" + level));
        }
        out.sort(Comparator.comparingInt(o -> -Integer.parseInt(Store.s(o, "totalWsCount"))));
        return c.page(out, 10);
    }
}
