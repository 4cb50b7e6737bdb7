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
        r.add("Booklibrary/readchapter", c -> chapter(c, false));
        r.add("Booklibrary/Chapterdownload", c -> chapter(c, true));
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
        JsonObject entry = s.first("shelf", "theUser", c.userId(), "BookID", id);
        JsonObject o = Store.obj("id", id, "theUser", Store.i(b, "theUser"), "title", Store.s(b, "title"),
                "picture", s.url(Store.s(b, "picture")), "addTime", Store.i(b, "addTime"), "isDelete", 0, "isAudit", 1,
                "chapterCount", s.chapters(b).size(), "isAuto", entry == null ? 0 : Store.i(entry, "isAuto"),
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
        JsonObject o = Store.obj("id", cid, "serialNum", chs.indexOf(ch) + 1, "theUser", Store.i(b, "theUser"), "BookID", id,
                "VolumeID", Store.i(ch, "VolumeID"), "defaultFontCount", Store.words(ch), "FontCount", Store.words(ch),
                "title", Store.s(ch, "title"), "miaoshu", Store.s(ch, "miaoshu"), "isFree", Store.i(ch, "isFree"),
                "SubscribeCount", s.where("subscriptions", "chapterId", cid).size(), "is_release_time", 0,
                "release_time", at, "release_time_now", at, "releaseMonth", 0, "release_status", 1, "lock", lock);
        o.add("chapterpic", new JsonArray());
        o.add("show_content", content);
        return o;
    }

}
