/*
 * Stand-in for the app's backend: the Bookcase area (the logged-in user's shelf: groups, books
 * and counts). Shelf entries live in "shelf" {theUser, BookID, bookcaseID, isTop, addTime,
 * isRemind, isAuto, nowChapterID, readTime}, groups in "groups" {theUser, title, isTop, addTime}.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class BookcaseApi {

    private BookcaseApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Bookcase/getBookCaseList", BookcaseApi::groups);
        r.add("Bookcase/favolist", BookcaseApi::favolist);
        r.add("Bookcase/bookcaseIndex", BookcaseApi::counts);
        r.add("Bookcase/addFavoBook", BookcaseApi::addFavo);
    }

    /** Pinned first, then newest first. */
    static final Comparator<JsonObject> ORDER = Comparator.<JsonObject>comparingInt(o -> -Store.i(o, "isTop"))
            .thenComparingInt(o -> -Store.i(o, "addTime")).thenComparingInt(o -> -Store.i(o, "id"));

    /** BookItemShelfedEntityModel list: the user's groups, each with its books' covers. */
    static Object groups(Call c) {
        int uid = Store.i(c.me(), "id");
        List<JsonObject> groups = c.store.where("groups", "theUser", uid);
        groups.sort(ORDER);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groups) {
            JsonObject v = g.deepCopy();
            JsonArray books = new JsonArray();
            for (JsonObject e : c.store.where("shelf", "theUser", uid, "bookcaseID", Store.i(g, "id"))) {
                JsonObject b = c.store.book(Store.i(e, "BookID"));
                books.add(Store.obj("id", Store.i(b, "id"), "title", Store.s(b, "title"), "picture", c.store.url(Store.s(b, "picture"))));
            }
            v.addProperty("count", books.size());
            v.addProperty("bookCount", books.size());
            v.add("BookList", books);
            out.add(v);
        }
        return c.page(out, 50);
    }

    /**
     * BookItemShelfEntityModel list: the shelf's books outside any group, or those of group
     * "bookcaseID", paged by page/count.
     */
    static Object favolist(Call c) {
        int uid = Store.i(c.me(), "id");
        List<JsonObject> entries = c.store.where("shelf", "theUser", uid, "bookcaseID", c.num("bookcaseID", 0));
        entries.sort(ORDER);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : entries) {
            out.add(shelfItem(c.store, e));
        }
        return c.page(out, 10);
    }

    /** A shelf entry as the shelf lists read it: the book card plus the entry's own state. */
    static JsonObject shelfItem(Store s, JsonObject e) {
        JsonObject b = s.book(Store.i(e, "BookID"));
        JsonObject v = s.card(b, true);
        int newer = 0;
        String marks = "";
        for (JsonObject ch : s.chapters(b)) {
            newer += Store.i(ch, "addTime") > Store.i(e, "readTime") ? 1 : 0;
            marks = Store.i(ch, "id") == Store.i(e, "nowChapterID") ? Store.s(ch, "title") : marks;
        }
        for (String k : new String[]{"id", "theUser", "bookcaseID", "isTop", "addTime", "isRemind", "isAuto", "nowChapterID"}) {
            v.addProperty(k, Store.i(e, k));
        }
        v.addProperty("isUpdate", newer > 0 ? 1 : 0);
        v.addProperty("RecentUpdates", newer);
        v.addProperty("MarksName", marks);
        return v;
    }

    /** collectnumberBean: books on the shelf and books read. */
    static Object counts(Call c) {
        int uid = Store.i(c.me(), "id");
        Set<Integer> read = new HashSet<>();
        for (JsonObject m : c.store.where("marks", "theUser", uid)) {
            read.add(Store.i(m, "BookID"));
        }
        return Store.obj("favoBooks", c.store.where("shelf", "theUser", uid).size(), "booksMarks", read.size());
    }

    /** Puts a book on the logged-in user's shelf (outside any group); a book already there stays once. */
    static Object addFavo(Call c) {
        int uid = Store.i(c.me(), "id");
        int id = Store.i(c.store.book(c.num("BookID", 0)), "id");
        if (c.store.first("shelf", "theUser", uid, "BookID", id) != null) {
            return Call.ok(null, "已在书架中");
        }
        c.store.insert("shelf", Store.obj("theUser", uid, "BookID", id, "bookcaseID", 0, "isTop", 0, "addTime", Store.now(),
                "isRemind", 0, "isAuto", 0, "nowChapterID", 0, "readTime", Store.now()));
        return Call.ok(null, "加入书架成功");
    }
}
