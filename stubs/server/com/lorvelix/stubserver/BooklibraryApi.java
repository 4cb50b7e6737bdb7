/*
 * Stand-in for the app's backend: the Booklibrary area (book details, the catalogue and chapter
 * text). Chapter text travels as the app's reader expects it: one show_content entry per
 * paragraph, its content Base64 (the reply format the reader decodes).
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

final class BooklibraryApi {

    private BooklibraryApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Booklibrary/bookdetail", BooklibraryApi::detail);
        r.add("Booklibrary/readdir", BooklibraryApi::readdir);
        r.add("Booklibrary/bookdetailMore", BooklibraryApi::detailMore);
        r.add("Booklibrary/readhistory", BooklibraryApi::readHistory);
        r.add("Booklibrary/readchapter", c -> chapter(c, false));
        r.add("Booklibrary/Chapterdownload", c -> chapter(c, true));
        r.add("Booklibrary/bookdetailComments", BooklibraryApi::detailComments);
        r.add("Booklibrary/chapterCover", BooklibraryApi::cover);
        r.add("Booklibrary/ChapterQueryBookstatus", BooklibraryApi::status);
        r.add("Booklibrary/QueryBulkSubscribe", BooklibraryApi::bulk);
        r.add("Booklibrary/SubscriptionFeeAction", BooklibraryApi::subscribe);
        r.add("Booklibrary/QueryReaddir", BooklibraryApi::queryReaddir);
        r.add("Booklibrary/getBooksfansList", BooklibraryApi::fans);
        r.add("Booklibrary/getBooksfansNowUser", BooklibraryApi::myFans);
        r.add("Booklibrary/getBooksfansDynamic", BooklibraryApi::fanFeed);
        r.add("Booklibrary/SubscribeBookAction", BooklibraryApi::subscribeInReader);
        r.add("Booklibrary/SetAutoSubscribeBook", BooklibraryApi::setAuto);
        r.add("Booklibrary/QueryAllSubscribeBook", BooklibraryApi::queryAll);
        r.add("Booklibrary/SetAllSubscribeBook", BooklibraryApi::buyAll);
    }

    /** BookDetailsEntityModel: the book, its author, counts, first chapter, comments, similar books. */
    static Object detail(Call c) {
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        b.addProperty("hits", Store.i(b, "hits") + 1);
        int id = Store.i(b, "id");
        JsonObject o = s.card(b, true);
        o.addProperty("isFavo", s.first("shelf", "theUser", c.userId(), "BookID", id) != null ? 1 : 0);
        o.addProperty("startingState", Store.i(b, "startingState"));
        for (String k : new String[]{"Recommendeds", "pushTickets", "monthlyTickets", "exceptionalSum"}) {
            o.addProperty(k, String.valueOf(Store.i(b, k)));
            o.addProperty("old" + Character.toUpperCase(k.charAt(0)) + k.substring(1), String.valueOf(Store.i(b, k)));
        }
        o.addProperty("WeekHits", String.valueOf(Store.i(b, "hits")));
        o.addProperty("MonthHits", String.valueOf(Store.i(b, "hits")));
        List<JsonObject> chs = s.chapters(b);
        o.addProperty("ChapterAddTime", chs.isEmpty() ? "" : Store.day(Store.i(chs.get(chs.size() - 1), "addTime")));
        o.add("Firstobj", Store.obj("id", chs.isEmpty() ? 0 : Store.i(chs.get(0), "id")));
        o.add("labelList", StubServer.GSON.toJsonTree(s.labels(b)));

        JsonObject a = s.author(b);
        JsonArray others = new JsonArray();
        JsonArray similar = new JsonArray();
        JsonArray guess = new JsonArray();
        for (JsonElement e : s.list("books")) {
            JsonObject ob = e.getAsJsonObject();
            if (Store.i(ob, "id") == id) {
                continue;
            }
            if (Store.i(ob, "theUser") == Store.i(b, "theUser")) {
                others.add(Store.obj("id", Store.i(ob, "id"), "title", Store.s(ob, "title"), "jianjie", Store.s(ob, "jianjie"), "picture", s.url(Store.s(ob, "picture"))));
            }
            (Store.i(ob, "sort") == Store.i(b, "sort") ? similar : guess).add(s.card(ob, true));
        }
        JsonObject author = Store.obj("id", Store.i(a, "id"), "penName", Store.s(a, "penName"), "theFace", s.url(Store.s(a, "theFace")),
                "BookCount", others.size() + 1, "level", Store.i(a, "level"),
                "isFollow", s.first("follows", "theUser", c.userId(), "followId", Store.i(a, "id")) != null ? 1 : 0);
        author.add("BookList", others);
        o.add("AuthorObj", author);
        o.add("SimilarBooks", similar);
        o.add("GuessLike", guess);

        List<JsonObject> comments = s.where("comments", "BookID", id, "pid", 0);
        comments.sort(BookcaseApi.ORDER);
        JsonArray cl = new JsonArray();
        for (int i = 0; i < comments.size() && i < 3; i++) {
            cl.add(s.commentView(comments.get(i)));
        }
        o.addProperty("CommentsCount", comments.size());
        o.add("CommentsList", cl);

        JsonArray fans = new JsonArray();
        for (JsonObject f : s.where("fans", "BookID", id)) {
            JsonObject u = s.find("users", Store.i(f, "theUser"));
            fans.add(Store.obj("theUser", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", s.url(Store.s(u, "theFace")),
                    "totalWsCount", String.valueOf(Store.i(f, "wsCount")), "level", Store.i(u, "level"), "levelName", "Lv" + Store.i(u, "level")));
        }
        o.addProperty("fansnum", fans.size());
        o.add("fansObj", Store.obj("fansnum", String.valueOf(fans.size())));
        o.add("fansList", fans);
        return o;
    }

    /** The catalogue: book fields, the reader's isAuto, and chapterList = volumes with their chapters. */
    static Object readdir(Call c) {
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        int id = Store.i(b, "id");
        JsonObject a = s.author(b);
        // ids as text: the reader names its cache files after them (as read back through Gson)
        JsonObject o = Store.obj("id", String.valueOf(id), "theUser", Store.i(b, "theUser"), "title", Store.s(b, "title"),
                "picture", s.url(Store.s(b, "picture")), "addTime", Store.i(b, "addTime"), "isDelete", 0, "isAudit", 1,
                "chapterCount", s.chapters(b).size(), "isAuto", isAuto(s, c.userId(), id),
                "shareUrl", s.base + "page/book" + id, "shareCaption", Store.s(b, "title"), "shareMiaoshu", Store.s(b, "jianjie"));
        o.add("AuthorObj", Store.obj("id", Store.i(a, "id"), "penName", Store.s(a, "penName"), "theFace", s.url(Store.s(a, "theFace"))));
        JsonArray volumes = new JsonArray();
        int n = 0;
        for (JsonElement ve : b.getAsJsonArray("volumes")) {
            JsonObject v = ve.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement ce : v.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                list.add(Store.obj("id", Store.i(ch, "id"), "title", Store.s(ch, "title"), "isFree", Store.i(ch, "isFree"),
                        "release_time_now", Store.i(ch, "addTime"), "lock", s.lock(c.user, b, ch),
                        "wsCount", String.valueOf(Store.i(ch, "price")), "BookID", id));
            }
            JsonObject vo = Store.obj("id", Store.i(v, "id"), "serialNum", ++n, "theUser", Store.i(b, "theUser"), "BookID", id,
                    "title", Store.s(v, "title"), "num", list.size(), "miaoshu", "", "addTime", Store.i(b, "addTime"));
            vo.add("chapterList", list);
            volumes.add(vo);
        }
        o.add("chapterList", volumes);
        return o;
    }

    /**
     * One chapter (ReadChaPterEntityModel): its paragraphs, or only the first one while locked
     * (lock 2). A logged-in reader's place is recorded (reading history, shelf entry). A download
     * of a locked chapter is refused.
     */
    static Object chapter(Call c, boolean download) {
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        List<JsonObject> chs = s.chapters(b);
        int chapterId = c.num("chapter_id", 0);
        JsonObject ch = chapterId == 0 && !chs.isEmpty() ? chs.get(0) : s.chapter(b, chapterId);
        int lock = s.lock(c.user, b, ch);
        if (download && lock == 2) {
            throw Call.fail(0, "请先订阅该章节");
        }
        int id = Store.i(b, "id");
        int cid = Store.i(ch, "id");
        if (c.user != null && !download) {
            JsonObject m = s.first("marks", "theUser", c.userId(), "BookID", id);
            m = m != null ? m : s.insert("marks", Store.obj("theUser", c.userId(), "BookID", id));
            m.addProperty("chapterId", cid);
            m.addProperty("time", Store.now());
            JsonObject entry = s.first("shelf", "theUser", c.userId(), "BookID", id);
            if (entry != null) {
                entry.addProperty("nowChapterID", cid);
                entry.addProperty("readTime", Store.now());
            }
        }
        String[] paragraphs = Store.s(ch, "text").split("\n");
        JsonArray content = new JsonArray();
        for (int i = 0; i < paragraphs.length && (lock != 2 || i < 1); i++) {
            content.add(Store.obj("content", Base64.getEncoder().encodeToString(paragraphs[i].getBytes(StandardCharsets.UTF_8)),
                    "tsukkomi", s.where("tsukkomi", "chapterId", cid, "paragraph_index", i).size(), "paragraph_index", i));
        }
        int at = Store.i(ch, "addTime");
        // ids as text: the reader names its cache files after them (as read back through Gson)
        JsonObject o = Store.obj("id", String.valueOf(cid), "serialNum", chs.indexOf(ch) + 1, "theUser", Store.i(b, "theUser"), "BookID", String.valueOf(id),
                "VolumeID", Store.i(ch, "VolumeID"), "defaultFontCount", Store.words(ch), "FontCount", Store.words(ch),
                "title", Store.s(ch, "title"), "miaoshu", Store.s(ch, "miaoshu"), "isFree", Store.i(ch, "isFree"),
                "SubscribeCount", s.where("subscriptions", "chapterId", cid).size(), "is_release_time", 0,
                "release_time", at, "release_time_now", at, "releaseMonth", 0, "release_status", 1, "lock", lock);
        o.add("chapterpic", new JsonArray());
        o.add("show_content", content);
        return o;
    }

    /** The book page's lower half: its top reviews, similar and guess-like books, and booklists holding it. */
    static Object detailComments(Call c) {
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        int id = Store.i(b, "id");
        JsonObject o = Store.obj("id", id);
        List<JsonObject> comments = s.where("comments", "BookID", id, "pid", 0);
        comments.sort(BookcaseApi.ORDER);
        JsonArray cl = new JsonArray();
        for (int i = 0; i < comments.size() && i < 3; i++) {
            cl.add(BookcommentsApi.view(c, comments.get(i), "comments"));
        }
        o.add("CommentsList", cl);
        JsonArray similar = new JsonArray();
        JsonArray guess = new JsonArray();
        for (JsonElement e : s.list("books")) {
            JsonObject ob = e.getAsJsonObject();
            if (Store.i(ob, "id") != id) {
                (Store.i(ob, "sort") == Store.i(b, "sort") ? similar : guess).add(s.card(ob, true));
            }
        }
        o.add("SimilarBooks", similar);
        o.add("GuessLike", guess);
        JsonArray lists = new JsonArray();
        for (JsonElement e : s.list("booklists")) {
            JsonObject bl = e.getAsJsonObject();
            if (bl.has("books") && bl.getAsJsonArray("books").contains(new com.google.gson.JsonPrimitive(id))) {
                JsonObject u = s.find("users", Store.i(bl, "theUser"));
                JsonObject v = Store.obj("id", Store.i(bl, "id"), "theUser", Store.i(bl, "theUser"), "title", Store.s(bl, "title"),
                        "describe", Store.s(bl, "describe"), "addTime", Store.i(bl, "addTime"), "bookCount", bl.getAsJsonArray("books").size(),
                        "follow", Store.i(bl, "follow"), "isFollow", 0);
                v.add("UserObj", Store.obj("id", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", s.url(Store.s(u, "theFace"))));
                lists.add(v);
            }
        }
        o.add("booklistingList", lists);
        return o;
    }

    /** BookNameDetailsEntityModel: the book's end page (author, counts, fans, and books of its kind or author). */
    static Object cover(Call c) {
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        JsonObject o = s.card(b, true);
        JsonObject a = s.author(b);
        o.addProperty("addTime", Store.i(b, "addTime"));
        o.addProperty("isDelete", 0);
        o.addProperty("isAudit", 1);
        o.addProperty("miaoshu", Store.s(b, "jianjie"));
        o.addProperty("copyright", "");
        for (String k : new String[]{"Recommendeds", "pushTickets", "monthlyTickets"}) {
            o.addProperty(k, String.valueOf(Store.i(b, k)));
        }
        o.add("AuthorObj", Store.obj("id", Store.i(a, "id"), "penName", Store.s(a, "penName"), "theFace", s.url(Store.s(a, "theFace"))));
        o.add("fans", c.page(fanList(s, Store.i(b, "id")), 20));
        JsonArray similar = new JsonArray();
        for (JsonElement e : s.list("books")) {
            JsonObject ob = e.getAsJsonObject();
            if (Store.i(ob, "id") != Store.i(b, "id") && (Store.i(ob, "sort") == Store.i(b, "sort") || Store.i(ob, "theUser") == Store.i(b, "theUser"))) {
                similar.add(s.card(ob, true));
            }
        }
        o.add("SimilarBooks", similar);
        return o;
    }

    /** BookUserStartEntityModel: the book as the caller sees it (on the shelf, auto-subscribe). */
    static Object status(Call c) {
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        JsonObject entry = s.first("shelf", "theUser", c.userId(), "BookID", Store.i(b, "id"));
        JsonObject a = s.author(b);
        JsonObject o = s.card(b, true);
        o.addProperty("isDelete", 0);
        o.addProperty("isAudit", 1);
        o.addProperty("isFavo", entry == null ? 0 : 1);
        o.addProperty("isAuto", isAuto(s, c.userId(), Store.i(b, "id")));
        o.add("AuthorObj", Store.obj("id", Store.i(a, "id"), "penName", Store.s(a, "penName"), "theFace", s.url(Store.s(a, "theFace"))));
        return o;
    }

    /** Ids (as text), chapter count and summed price of some chapters. */
    private static JsonObject pack(List<JsonObject> chs) {
        JsonArray ids = new JsonArray();
        int sum = 0;
        for (JsonObject ch : chs) {
            ids.add(String.valueOf(Store.i(ch, "id")));
            sum += Store.i(ch, "price");
        }
        JsonObject o = Store.obj("AllWsCount", sum, "ChapterCount", chs.size());
        o.add("idList", ids);
        return o;
    }

    /**
     * QueryBulkSubEntityModel: the book's free chapters, and the next 20, the next 100 and all of
     * the paid chapters the user has not bought yet, with their prices and the user's balance.
     */
    static Object bulk(Call c) {
        JsonObject me = c.me();
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        List<JsonObject> free = new java.util.ArrayList<>();
        List<JsonObject> unbought = new java.util.ArrayList<>();
        boolean paid = false;
        for (JsonObject ch : s.chapters(b)) {
            paid |= Store.i(ch, "isFree") == 1;
            if (Store.i(ch, "isFree") == 0) {
                free.add(ch);
            } else if (s.lock(me, b, ch) == 2) {
                unbought.add(ch);
            }
        }
        JsonObject first = unbought.isEmpty() ? s.chapters(b).get(0) : unbought.get(0);
        JsonObject o = Store.obj("id", Store.i(b, "id"), "title", Store.s(b, "title"), "isFree", paid ? 1 : 0, "isDelete", 0, "isAudit", 1);
        o.add("FirstChapter", Store.obj("id", Store.i(first, "id"), "title", Store.s(first, "title"), "theUser", Store.i(b, "theUser"),
                "BookID", Store.i(b, "id"), "VolumeID", Store.i(first, "VolumeID"), "FontCount", Store.words(first),
                "isFree", Store.i(first, "isFree"), "release_time_now", Store.i(first, "addTime")));
        o.add("TempFreeChapter", pack(free));
        o.add("TwentyChapter", pack(unbought.subList(0, Math.min(20, unbought.size()))));
        o.add("OnehundredChapter", pack(unbought.subList(0, Math.min(100, unbought.size()))));
        o.add("AllChapter", pack(unbought));
        o.add("UserObj", Store.obj("id", Store.i(me, "id"), "nickname", Store.s(me, "nickname"), "wsMoney", Store.i(me, "wsMoney")));
        return o;
    }

    /**
     * Buys the listed chapters (comma-separated chapter_id) the user has not bought: the summed
     * price comes off the balance, or nothing happens when the balance is short. The spending makes
     * the user a fan of the book and shows in its fan feed.
     */
    static Object subscribe(Call c) {
        JsonObject me = c.me();
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        List<JsonObject> buy = new java.util.ArrayList<>();
        int cost = 0;
        for (String part : c.need("chapter_id").split(",")) {
            JsonObject ch = s.chapter(b, Integer.parseInt(part.trim()));
            if (s.lock(me, b, ch) == 2 && !buy.contains(ch)) {
                buy.add(ch);
                cost += Store.i(ch, "price");
            }
        }
        if (cost > Store.i(me, "wsMoney")) {
            throw Call.fail(0, "萌币不够请先充值!");
        }
        int uid = Store.i(me, "id");
        int id = Store.i(b, "id");
        me.addProperty("wsMoney", Store.i(me, "wsMoney") - cost);
        for (JsonObject ch : buy) {
            s.insert("subscriptions", Store.obj("theUser", uid, "chapterId", Store.i(ch, "id"), "BookID", id, "wsCount", Store.i(ch, "price"), "addTime", Store.now()));
        }
        if (cost > 0) {
            JsonObject fan = s.first("fans", "BookID", id, "theUser", uid);
            fan = fan != null ? fan : s.insert("fans", Store.obj("BookID", id, "theUser", uid, "wsCount", 0));
            fan.addProperty("wsCount", Store.i(fan, "wsCount") + cost);
            s.insert("fanFeed", Store.obj("BookID", id, "theUser", uid, "theWay", 2, "theType", 1, "number", cost, "voteName", "萌币订阅", "addTime", Store.now()));
        }
        return Call.ok(Store.obj("wsMoney", Store.i(me, "wsMoney")), "订阅成功");
    }

    /** The catalogue with the lock of each chapter for this user, and the user's balances. */
    static Object queryReaddir(Call c) {
        JsonObject me = c.me();
        JsonObject o = (JsonObject) readdir(c);
        o.add("UserObj", Store.obj("id", Store.i(me, "id"), "wsMoney", String.valueOf(Store.i(me, "wsMoney")),
                "giveMoney", String.valueOf(Store.i(me, "giveMoney"))));
        return o;
    }

    /** Fan levels by fan value: [threshold, name]. */
    private static final Object[][] FAN_LEVELS = {{0, "Newcomer"}, {100, "Reader"}, {500, "Follower"}, {2000, "Devotee"}, {10000, "Patron"}};

    private static int fanLevel(int value) {
        int l = 0;
        while (l + 1 < FAN_LEVELS.length && value >= (Integer) FAN_LEVELS[l + 1][0]) {
            l++;
        }
        return l;
    }

    /** The book's fans, highest fan value first (BookFansEntityModel / FanListBean fields). */
    static List<JsonObject> fanList(Store s, int bookId) {
        List<JsonObject> fans = s.where("fans", "BookID", bookId);
        fans.sort(java.util.Comparator.comparingInt(f -> -Store.i(f, "wsCount")));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject f : fans) {
            JsonObject u = s.find("users", Store.i(f, "theUser"));
            int l = fanLevel(Store.i(f, "wsCount"));
            out.add(Store.obj("theUser", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", s.url(Store.s(u, "theFace")),
                    "totalWsCount", String.valueOf(Store.i(f, "wsCount")), "level", Store.i(u, "level"), "levelName", "Lv" + Store.i(u, "level"),
                    "fansName", FAN_LEVELS[l][1], "bookfansLevel", String.valueOf(l + 1), "bookfansKeys", "fans" + (l + 1)));
        }
        return out;
    }

    static Object fans(Call c) {
        return c.page(fanList(c.store, Store.i(c.store.book(c.num("BookID", 0)), "id")), 20);
    }

    /** FansBeans: the book, and the caller's own fan standing (none for a guest). */
    static Object myFans(Call c) {
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        JsonObject o = Store.obj("id", Store.i(b, "id"), "sort", Store.i(b, "sort"), "theUser", Store.i(b, "theUser"),
                "title", Store.s(b, "title"), "addTime", Store.i(b, "addTime"), "isDelete", 0, "isAudit", 1);
        if (c.user != null) {
            JsonObject f = s.first("fans", "BookID", Store.i(b, "id"), "theUser", c.userId());
            int value = f == null ? 0 : Store.i(f, "wsCount");
            int l = fanLevel(value);
            String next = l + 1 < FAN_LEVELS.length ? (String) FAN_LEVELS[l + 1][1] : "";
            int need = l + 1 < FAN_LEVELS.length ? (Integer) FAN_LEVELS[l + 1][0] - value : 0;
            o.add("nowBooksFansObj", Store.obj("nickname", Store.s(c.user, "nickname"), "bookfansKeys", "fans" + (l + 1),
                    "fansName", FAN_LEVELS[l][1], "bookfansLevel", String.valueOf(l + 1), "nextBookfansName", next,
                    "totalWsCount", String.valueOf(value), "miaoshu", next.isEmpty() ? "" : "距" + next + "还差" + need + "粉丝值"));
        }
        return o;
    }

    /** BooksfansDynamicEntityModel list: a page of the book's fan feed, newest first. */
    static Object fanFeed(Call c) {
        Store s = c.store;
        List<JsonObject> feed = s.where("fanFeed", "BookID", Store.i(s.book(c.num("BookID", 0)), "id"));
        feed.sort(BookcaseApi.ORDER);
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject e : feed) {
            JsonObject u = s.find("users", Store.i(e, "theUser"));
            JsonObject v = e.deepCopy();
            v.addProperty("nickname", Store.s(u, "nickname"));
            v.addProperty("theFace", s.url(Store.s(u, "theFace")));
            out.add(v);
        }
        return c.page(out, 10);
    }

    /** The reader's auto-subscribe setting for a book: its shelf entry's, else its own row. */
    static int isAuto(Store s, int uid, int bookId) {
        JsonObject e = s.first("shelf", "theUser", uid, "BookID", bookId);
        e = e != null ? e : s.first("autoSubscribe", "theUser", uid, "BookID", bookId);
        return e == null ? 0 : Store.i(e, "isAuto");
    }

    private static void setAuto(Store s, int uid, int bookId, int isAuto) {
        JsonObject e = s.first("shelf", "theUser", uid, "BookID", bookId);
        e = e != null ? e : s.first("autoSubscribe", "theUser", uid, "BookID", bookId);
        e = e != null ? e : s.insert("autoSubscribe", Store.obj("theUser", uid, "BookID", bookId));
        e.addProperty("isAuto", isAuto);
    }

    /**
     * The reader buys one chapter (chapter_id) as SubscriptionFeeAction does; isAuto 1 also turns
     * auto-subscribe on for the book.
     */
    static Object subscribeInReader(Call c) {
        Object reply = subscribe(c);
        if (c.num("isAuto", 0) == 1) {
            setAuto(c.store, c.userId(), Store.i(c.store.book(c.num("BookID", 0)), "id"), 1);
        }
        return reply;
    }

    /** Auto-subscribe on (isAuto 1) or off for the caller and the book. */
    static Object setAuto(Call c) {
        c.me();
        setAuto(c.store, c.userId(), Store.i(c.store.book(c.num("BookID", 0)), "id"), c.num("isAuto", 0) == 1 ? 1 : 0);
        return Call.ok(null, "设置成功");
    }

    private static List<JsonObject> unbought(Call c, JsonObject b) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject ch : c.store.chapters(b)) {
            if (c.store.lock(c.me(), b, ch) == 2) {
                out.add(ch);
            }
        }
        return out;
    }

    /** What buying the rest of the book costs: ChapterCount, AllWsCount, and the caller's balances. */
    static Object queryAll(Call c) {
        JsonObject me = c.me();
        JsonObject o = pack(unbought(c, c.store.book(c.num("BookID", 0))));
        o.addProperty("wsMoney", Store.i(me, "wsMoney"));
        o.addProperty("giveMoney", Store.i(me, "giveMoney"));
        return o;
    }

    /** Buys every chapter of the book the caller has not bought, as SubscriptionFeeAction does. */
    static Object buyAll(Call c) {
        StringBuilder ids = new StringBuilder();
        for (JsonObject ch : unbought(c, c.store.book(c.num("BookID", 0)))) {
            ids.append(ids.length() == 0 ? "" : ",").append(Store.i(ch, "id"));
        }
        if (ids.length() == 0) {
            throw Call.fail(0, "书籍已订阅，请勿重复订阅！");
        }
        c.params.put("chapter_id", ids.toString());
        return subscribe(c);
    }

    /** A details page's "more" list: books of category "sort" (SimilarBooks) or of the others (GuessLike), paged. */
    static Object detailMore(Call c) {
        boolean same = "SimilarBooks".equals(c.str("type"));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : c.store.list("books")) {
            JsonObject b = e.getAsJsonObject();
            if (Store.s(b, "sort").equals(c.str("sort")) == same) {
                out.add(c.store.card(b, true));
            }
        }
        return c.page(out, 10);
    }

    /** ReadHistory: the chapter the caller last read in the book (isExit false when none). */
    static Object readHistory(Call c) {
        JsonObject b = c.store.book(c.num("BookID", 0));
        JsonObject m = c.store.first("marks", "theUser", Store.i(c.me(), "id"), "BookID", Store.i(b, "id"));
        JsonObject ch = null;
        for (JsonObject x : c.store.chapters(b)) {
            ch = m != null && Store.i(x, "id") == Store.i(m, "chapterId") ? x : ch;
        }
        JsonObject o = Store.obj("isExit", ch != null);
        o.add("ChapterObj", ch == null ? null : Store.obj("id", Store.i(ch, "id"), "title", Store.s(ch, "title")));
        return o;
    }
}
