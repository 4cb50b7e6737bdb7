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
        r.add("Bookcase/delFavoBook", BookcaseApi::delFavo);
        r.add("Bookcase/bookFavoIsTop", c -> flip(c, "isTop", "已置顶", "已取消置顶"));
        r.add("Bookcase/bookFavoIsRemind", c -> flip(c, "isRemind", "已开启更新提醒", "已关闭更新提醒"));
        r.add("Bookcase/bookFavoIsSubscribe", c -> flip(c, "isAuto", "已开启自动订阅", "已关闭自动订阅"));
        r.add("Bookcase/addBookCase", BookcaseApi::addGroup);
        r.add("Bookcase/editBookCase", BookcaseApi::editGroup);
        r.add("Bookcase/getMoveBookCaseList", BookcaseApi::moveTargets);
        r.add("Bookcase/removeFavoBook", BookcaseApi::moveBook);
        r.add("Bookcase/delBookCase", BookcaseApi::delGroup);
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
        int newer = 0, latest = Store.i(b, "addTime");
        String marks = "";
        for (JsonObject ch : s.chapters(b)) {
            newer += Store.i(ch, "addTime") > Store.i(e, "readTime") ? 1 : 0;
            latest = Math.max(latest, Store.i(ch, "addTime"));
            marks = Store.i(ch, "id") == Store.i(e, "nowChapterID") ? Store.s(ch, "title") : marks;
        }
        for (String k : new String[]{"id", "theUser", "bookcaseID", "isTop", "addTime", "isRemind", "isAuto", "nowChapterID"}) {
            v.addProperty(k, Store.i(e, k));
        }
        v.addProperty("isUpdate", newer > 0 ? 1 : 0);
        v.addProperty("RecentUpdates", latest); // the latest chapter's time: the shelf rows show it as a date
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

    /** Takes a book off the logged-in user's shelf. */
    static Object delFavo(Call c) {
        JsonObject e = c.store.first("shelf", "theUser", Store.i(c.me(), "id"), "BookID", c.num("BookID", 0));
        if (e == null) {
            throw Call.fail(0, "书架中没有这本书");
        }
        c.store.list("shelf").remove(e);
        return Call.ok(null, "已移出书架");
    }

    /** Groups a user without VIP may keep. */
    static final int FREE_GROUPS = 3;

    /** The caller's shelf entry "favoID". */
    static JsonObject entry(Call c) {
        JsonObject e = c.store.first("shelf", "id", c.num("favoID", 0), "theUser", Store.i(c.me(), "id"));
        if (e == null) {
            throw Call.fail(0, "书架中没有这本书");
        }
        return e;
    }

    /** The caller's group "bookcaseID". */
    static JsonObject group(Call c) {
        JsonObject g = c.store.first("groups", "id", c.num("bookcaseID", 0), "theUser", Store.i(c.me(), "id"));
        if (g == null) {
            throw Call.fail(0, "分组不存在");
        }
        return g;
    }

    /** Turns a shelf entry's flag (isTop, isRemind, isAuto) over. */
    static Object flip(Call c, String flag, String on, String off) {
        JsonObject e = entry(c);
        e.addProperty(flag, Store.i(e, flag) == 1 ? 0 : 1);
        return Call.ok(null, Store.i(e, flag) == 1 ? on : off);
    }

    /** A group title as the app's group screen accepts it: 1 to 10 characters, unused by the caller's other groups. */
    static String title(Call c, int except) {
        String t = c.need("title").trim();
        if (t.codePointCount(0, t.length()) > 10) {
            throw Call.fail(2, "分组标题最多10个字符!");
        }
        for (JsonObject g : c.store.where("groups", "theUser", Store.i(c.me(), "id"), "title", t)) {
            if (Store.i(g, "id") != except) {
                throw Call.fail(2, "已有相同名称分组!");
            }
        }
        return t;
    }

    /** BookGroupCaseEntityModel: a new group; past FREE_GROUPS only with VIP. */
    static Object addGroup(Call c) {
        JsonObject me = c.me();
        String t = title(c, 0);
        if (!RechargeApi.isVip(me) && c.store.where("groups", "theUser", Store.i(me, "id")).size() >= FREE_GROUPS) {
            throw Call.fail(2, "普通用户最多" + FREE_GROUPS + "个分组，开通会员可创建更多分组");
        }
        JsonObject g = c.store.insert("groups", Store.obj("theUser", Store.i(me, "id"), "title", t, "isTop", 0, "addTime", Store.now()));
        JsonObject v = g.deepCopy();
        v.addProperty("count", 0);
        return Call.ok(v, "创建成功");
    }

    static Object editGroup(Call c) {
        JsonObject g = group(c);
        g.addProperty("title", title(c, Store.i(g, "id")));
        return Call.ok(null, "修改成功");
    }

    /** BookGroupCaseEntityModel list: the shelf itself (id 0) first, then the caller's groups, paged. */
    static Object moveTargets(Call c) {
        int uid = Store.i(c.me(), "id");
        List<JsonObject> out = new ArrayList<>();
        out.add(Store.obj("id", 0, "theUser", uid, "title", "书架", "count", c.store.where("shelf", "theUser", uid, "bookcaseID", 0).size()));
        List<JsonObject> groups = c.store.where("groups", "theUser", uid);
        groups.sort(ORDER);
        for (JsonObject g : groups) {
            JsonObject v = g.deepCopy();
            v.addProperty("count", c.store.where("shelf", "theUser", uid, "bookcaseID", Store.i(g, "id")).size());
            out.add(v);
        }
        return c.page(out, 10);
    }

    /** Moves shelf entry "favoID" into group "bookcaseID" (0: back onto the shelf). */
    static Object moveBook(Call c) {
        JsonObject e = entry(c);
        int to = c.num("bookcaseID", 0) == 0 ? 0 : Store.i(group(c), "id");
        e.addProperty("bookcaseID", to);
        return Call.ok(null, "移动成功");
    }

    /** Dissolves a group: its books go back onto the shelf. */
    static Object delGroup(Call c) {
        JsonObject g = group(c);
        for (JsonObject e : c.store.where("shelf", "theUser", Store.i(g, "theUser"), "bookcaseID", Store.i(g, "id"))) {
            e.addProperty("bookcaseID", 0);
        }
        c.store.list("groups").remove(g);
        return Call.ok(null, "分组已解散");
    }
}
