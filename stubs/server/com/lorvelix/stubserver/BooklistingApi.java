/*
 * Stand-in for the app's backend: the Booklisting area (users' booklists: browse, details, follow,
 * comments, create/edit/delete, the books in a list with their recommendations). A list lives in
 * "booklists" {theUser, title, describe, books: [book ids], follow, addTime, updateTime}; its
 * entries (one per book, with the recommendation) in "booklistBooks" {booklistingID, BookID,
 * describe}; follows in "booklistFollows" {theUser, booklistingID}; comments in
 * "booklistComments" {booklistingID, theUser, theContent, agreeCount, addTime}.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Maps each Booklisting route, plus two User routes, to a handler that reads params through Call
 * and edits the shared Store's JSON rows in place. Row turns a list into the summary shape that
 * browse, my lists and follows return, sorted and then paged with a default of ten per page.
 * Detail adds the comment count and a page of book rows built from entries, which also inserts a
 * blank recommendation for any listed book that has none. Update and the book edits go through
 * own, which fails unless the caller made the list. Follow and unfollow-by-delete keep the list's
 * follow count in step with booklistFollows, never below zero.
 */
final class BooklistingApi {

    private BooklistingApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Booklisting/index", BooklistingApi::index);
        r.add("Booklisting/detail", BooklistingApi::detail);
        r.add("Booklisting/booklistingFollow", BooklistingApi::follow);
        r.add("Booklisting/commentsList", BooklistingApi::comments);
        r.add("Booklisting/addBooklistingComments", BooklistingApi::addComment);
        r.add("Booklisting/myBooklisting", BooklistingApi::mine);
        r.add("Booklisting/create", BooklistingApi::create);
        r.add("Booklisting/update", BooklistingApi::update);
        r.add("Booklisting/delBooklisting", BooklistingApi::delete);
        r.add("Booklisting/addBook", BooklistingApi::addBook);
        r.add("Booklisting/editBook", BooklistingApi::editBook);
        r.add("Booklisting/delBook", BooklistingApi::delBook);
        r.add("User/myBooklisting", c -> rows(c, c.store.where("booklists", "theUser", Store.i(c.me(), "id"))));
        r.add("User/myFollowBooklisting", c -> rows(c, followed(c, Store.i(c.me(), "id"))));
    }

    static JsonObject list(Store s, int id) {
        JsonObject l = s.find("booklists", id);
        if (l == null) {
            throw Call.fail(0, "书单不存在");
        }
        return l;
    }

    private static JsonObject own(Call c, int id) {
        JsonObject l = list(c.store, id);
        if (Store.i(l, "theUser") != Store.i(c.me(), "id")) {
            throw Call.fail(0, "只能修改自己的书单");
        }
        return l;
    }

    /** The list's entries in its books' order; a book in "books" without an entry gets one. */
    static List<JsonObject> entries(Store s, JsonObject l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement b : l.getAsJsonArray("books")) {
            JsonObject e = s.first("booklistBooks", "booklistingID", Store.i(l, "id"), "BookID", b.getAsInt());
            out.add(e != null ? e : s.insert("booklistBooks", Store.obj("booklistingID", Store.i(l, "id"), "BookID", b.getAsInt(), "describe", "")));
        }
        return out;
    }

    private static boolean follows(Call c, JsonObject l) {
        return c.store.first("booklistFollows", "theUser", c.userId(), "booklistingID", Store.i(l, "id")) != null;
    }

    private static JsonObject user(Store s, int id, boolean level) {
        JsonObject u = s.find("users", id);
        u = u == null ? new JsonObject() : u;
        JsonObject o = Store.obj("id", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", s.url(Store.s(u, "theFace")));
        if (level) {
            o.addProperty("level", Store.i(u, "level"));
        }
        return o;
    }

    /** A list as the list rows read it (browse, my lists, follows, my published lists). */
    static JsonObject row(Call c, JsonObject l) {
        Store s = c.store;
        JsonArray books = new JsonArray();
        String picture = "";
        for (JsonElement b : l.getAsJsonArray("books")) {
            JsonObject book = s.book(b.getAsInt());
            picture = picture.isEmpty() ? s.url(Store.s(book, "picture")) : picture;
            books.add(Store.obj("id", Store.i(book, "id"), "title", Store.s(book, "title"), "sort", String.valueOf(Store.i(book, "sort")),
                    "picture", s.url(Store.s(book, "picture"))));
        }
        JsonObject o = Store.obj("id", Store.i(l, "id"), "serialNum", Store.i(l, "id"), "theUser", Store.i(l, "theUser"),
                "title", Store.s(l, "title"), "describe", Store.s(l, "describe"), "appPicture", picture, "picture", picture,
                "follow", Store.i(l, "follow"), "bookCount", books.size(), "isFollow", follows(c, l) ? 1 : 0,
                "addTime", Store.i(l, "addTime"));
        o.add("UserObj", user(s, Store.i(l, "theUser"), true));
        o.add("bookList", books);
        return o;
    }

    private static Object rows(Call c, List<JsonObject> lists) {
        lists.sort(Comparator.<JsonObject>comparingInt(l -> -Store.i(l, "addTime")).thenComparingInt(l -> -Store.i(l, "id")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lists) {
            out.add(row(c, l));
        }
        return c.page(out, 10);
    }

    private static List<JsonObject> followed(Call c, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : c.store.where("booklistFollows", "theUser", uid)) {
            JsonObject l = c.store.find("booklists", Store.i(f, "booklistingID"));
            if (l != null) {
                out.add(l);
            }
        }
        return out;
    }

    /** A page of every list: "week" newest first, "isnew" last changed first, "follow" most followed first. */
    static Object index(Call c) {
        List<JsonObject> all = c.store.where("booklists");
        String type = c.str("type");
        Comparator<JsonObject> order = "follow".equals(type) ? Comparator.comparingInt(l -> -Store.i(l, "follow"))
                : "isnew".equals(type) ? Comparator.comparingInt(l -> -Math.max(Store.i(l, "updateTime"), Store.i(l, "addTime")))
                : Comparator.comparingInt(l -> -Store.i(l, "addTime"));
        all.sort(order.thenComparingInt(l -> -Store.i(l, "id")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : all) {
            out.add(row(c, l));
        }
        return c.page(out, 10);
    }

    /** BookSingleDetailsEntityModel: the list's head and a page of its books with their recommendations. */
    static Object detail(Call c) {
        Store s = c.store;
        JsonObject l = list(s, c.num("booklistingID", 0));
        JsonObject head = row(c, l);
        head.addProperty("commentsCount", s.where("booklistComments", "booklistingID", Store.i(l, "id")).size());
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject e : entries(s, l)) {
            JsonObject b = s.book(Store.i(e, "BookID"));
            JsonObject card = s.card(b, true);
            JsonObject a = s.author(b);
            JsonObject bo = Store.obj("title", Store.s(b, "title"), "picture", Store.s(card, "picture"), "theUser", Store.i(b, "theUser"),
                    "jianjie", Store.s(b, "jianjie"), "FontCount", Store.s(card, "FontCount"),
                    "isFavo", s.first("shelf", "theUser", c.userId(), "BookID", Store.i(b, "id")) != null ? 1 : 0);
            bo.add("AuthorObj", Store.obj("id", Store.i(a, "id"), "penName", Store.s(a, "penName"), "theFace", s.url(Store.s(a, "theFace"))));
            JsonObject row = Store.obj("id", Store.i(e, "id"), "booklistingID", Store.i(l, "id"), "BookID", Store.i(b, "id"), "describe", Store.s(e, "describe"));
            row.add("BookObj", bo);
            books.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("BooklistingObj", head);
        o.add("BookList", c.page(books, 10));
        return o;
    }

    /** Follows (type "true") or unfollows a list of another user; its follow count follows suit. */
    static Object follow(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonObject l = list(c.store, c.num("booklistingID", 0));
        boolean on = "true".equals(c.str("type"));
        if (on && Store.i(l, "theUser") == uid) {
            throw Call.fail(0, "不能关注自己的书单");
        }
        JsonObject f = c.store.first("booklistFollows", "theUser", uid, "booklistingID", Store.i(l, "id"));
        if (on == (f != null)) {
            throw Call.fail(2, on ? "已经关注了" : "还没有关注");
        }
        if (on) {
            c.store.insert("booklistFollows", Store.obj("theUser", uid, "booklistingID", Store.i(l, "id"), "addTime", Store.now()));
        } else {
            c.store.list("booklistFollows").remove(f);
        }
        l.addProperty("follow", Math.max(0, Store.i(l, "follow") + (on ? 1 : -1)));
        return Call.ok(null, on ? "关注成功" : "取消关注成功");
    }

    /** A page of the list's comments, newest first, as the community comment rows read them. */
    static Object comments(Call c) {
        JsonObject l = list(c.store, c.num("booklistingID", 0));
        List<JsonObject> all = c.store.where("booklistComments", "booklistingID", Store.i(l, "id"));
        all.sort(BookcaseApi.ORDER);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cm : all) {
            JsonObject v = BookcommentsApi.view(c, cm, "booklistComments");
            v.addProperty("ArticleID", Store.i(l, "id"));
            v.addProperty("replyCount", 0);
            out.add(v);
        }
        return c.page(out, 10);
    }

    static Object addComment(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonObject l = list(c.store, c.num("booklistingID", 0));
        String text = c.str("theContent").trim();
        if (text.isEmpty()) {
            throw Call.fail(0, "内容不能为空");
        }
        c.store.insert("booklistComments", Store.obj("booklistingID", Store.i(l, "id"), "theUser", uid, "theContent", text,
                "agreeCount", 0, "addTime", Store.now()));
        return Call.ok(null, "评论成功");
    }

    /** MyBookSingleEntityModel: the caller's own lists and the lists they follow. */
    static Object mine(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonObject o = new JsonObject();
        o.add("myBooklisting", StubServer.GSON.toJsonTree(rows(c, c.store.where("booklists", "theUser", uid))));
        o.add("followBooklisting", StubServer.GSON.toJsonTree(rows(c, followed(c, uid))));
        return o;
    }

    private static String title(Call c) {
        String title = c.str("title").trim();
        if (title.isEmpty()) {
            throw Call.fail(0, "书单名不能为空");
        }
        if (title.length() > 30) {
            throw Call.fail(0, "书单名不能超过30个字");
        }
        return title;
    }

    static Object create(Call c) {
        int uid = Store.i(c.me(), "id");
        String title = title(c);
        JsonObject l = c.store.insert("booklists", Store.obj("theUser", uid, "title", title, "describe", c.str("describe").trim(),
                "books", new JsonArray(), "follow", 0, "addTime", Store.now(), "updateTime", Store.now()));
        return Call.ok(Store.obj("booklistingID", Store.i(l, "id")), "创建成功");
    }

    static Object update(Call c) {
        JsonObject l = own(c, c.num("booklistingID", 0));
        l.addProperty("title", title(c));
        l.addProperty("describe", c.str("describe").trim());
        l.addProperty("updateTime", Store.now());
        return Call.ok(null, "修改成功");
    }

    /**
     * Deletes one of the caller's own lists with its books, follows and comments. The follows list
     * sends the same call for a list the caller follows: that unfollows it.
     */
    static Object delete(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonObject l = list(c.store, c.num("booklistingID", 0));
        int id = Store.i(l, "id");
        if (Store.i(l, "theUser") != uid) {
            JsonObject f = c.store.first("booklistFollows", "theUser", uid, "booklistingID", id);
            if (f == null) {
                throw Call.fail(0, "只能删除自己的书单");
            }
            c.store.list("booklistFollows").remove(f);
            l.addProperty("follow", Math.max(0, Store.i(l, "follow") - 1));
            return Call.ok(null, "取消关注成功");
        }
        c.store.list("booklists").remove(l);
        for (String name : new String[]{"booklistBooks", "booklistFollows", "booklistComments"}) {
            for (JsonObject o : c.store.where(name, "booklistingID", id)) {
                c.store.list(name).remove(o);
            }
        }
        return Call.ok(null, "删除成功");
    }

    /** Adds a book with its recommendation to one of the caller's lists, once. */
    static Object addBook(Call c) {
        JsonObject l = own(c, c.num("booklistingID", 0));
        int book = Store.i(c.store.book(c.num("BookID", 0)), "id");
        String text = c.str("describe").trim();
        if (text.isEmpty()) {
            throw Call.fail(0, "请输入作品推荐语");
        }
        if (l.getAsJsonArray("books").contains(new JsonPrimitive(book))) {
            throw Call.fail(0, "该书已在书单中");
        }
        entries(c.store, l);
        l.getAsJsonArray("books").add(book);
        l.addProperty("updateTime", Store.now());
        c.store.insert("booklistBooks", Store.obj("booklistingID", Store.i(l, "id"), "BookID", book, "describe", text));
        return Call.ok(null, "添加成功");
    }

    private static JsonObject ownEntry(Call c) {
        JsonObject e = c.store.find("booklistBooks", c.num("booklistingBookID", 0));
        if (e == null) {
            throw Call.fail(0, "书籍不在书单中");
        }
        return e;
    }

    static Object editBook(Call c) {
        JsonObject e = ownEntry(c);
        JsonObject l = own(c, Store.i(e, "booklistingID"));
        String text = c.str("describe").trim();
        if (text.isEmpty()) {
            throw Call.fail(0, "请输入作品推荐语");
        }
        e.addProperty("describe", text);
        l.addProperty("updateTime", Store.now());
        return Call.ok(null, "编辑成功");
    }

    static Object delBook(Call c) {
        JsonObject e = ownEntry(c);
        JsonObject l = own(c, Store.i(e, "booklistingID"));
        l.getAsJsonArray("books").remove(new JsonPrimitive(Store.i(e, "BookID")));
        c.store.list("booklistBooks").remove(e);
        return Call.ok(null, "删除成功");
    }
}
