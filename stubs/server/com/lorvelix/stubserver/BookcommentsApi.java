/*
 * Stand-in for the app's backend: the Bookcomments area (a book's reviews: the discussion lists,
 * likes and new reviews). Reviews and their replies live in "comments" {BookID, pid, theUser,
 * theContent, agreeCount, isTop, addDigest, addTime}; likes of any kind in "agrees" {theUser,
 * kind, targetId}.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class BookcommentsApi {

    private BookcommentsApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Bookcomments/getBooksCommentsList", c -> list(c, false));
        r.add("Bookcomments/getBooksDigestCommentsList", c -> list(c, true));
        r.add("Bookcomments/addBookCommentsAgree", c -> agree(c, "comments", "comments", c.num("commentsID", 0), true));
        r.add("Bookcomments/delBookCommentsAgree", c -> agree(c, "comments", "comments", c.num("commentsID", 0), false));
        r.add("Bookcomments/addBooksComments", BookcommentsApi::add);
    }

    /** A comment as the app's comment models read it, with the caller's like and the writer's level. */
    static JsonObject view(Call c, JsonObject cm, String kind) {
        JsonObject v = c.store.commentView(cm);
        v.addProperty("isAgree", liked(c, kind, Store.i(cm, "id")) ? 1 : 0);
        v.getAsJsonObject("UserObj").addProperty("level", Store.i(v, "level"));
        return v;
    }

    static boolean liked(Call c, String kind, int id) {
        return c.user != null && c.store.first("agrees", "theUser", c.userId(), "kind", kind, "targetId", id) != null;
    }

    /**
     * Likes (on) or unlikes an item of list "name": one like per user, counted in its agreeCount.
     */
    static Object agree(Call c, String name, String kind, int id, boolean on) {
        int uid = Store.i(c.me(), "id");
        JsonObject item = c.store.find(name, id);
        if (item == null) {
            throw Call.fail(0, "内容不存在");
        }
        JsonObject mine = c.store.first("agrees", "theUser", uid, "kind", kind, "targetId", id);
        if (on == (mine != null)) {
            throw Call.fail(2, on ? "已经点过赞了" : "还没有点赞");
        }
        if (on) {
            c.store.insert("agrees", Store.obj("theUser", uid, "kind", kind, "targetId", id));
        } else {
            c.store.list("agrees").remove(mine);
        }
        item.addProperty("agreeCount", Math.max(0, Store.i(item, "agreeCount") + (on ? 1 : -1)));
        return Call.ok(null, on ? "点赞成功" : "取消点赞成功");
    }

    /**
     * WriterDetailsEntityModel: the book's head (author, counts), its pinned reviews and a page of
     * the others, newest first (only the digest ones when digest).
     */
    static Object list(Call c, boolean digest) {
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        int id = Store.i(b, "id");
        JsonObject a = s.author(b);
        List<JsonObject> all = s.where("comments", "BookID", id, "pid", c.num("pid", 0));
        all.sort(BookcaseApi.ORDER);
        JsonArray top = new JsonArray();
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject cm : all) {
            if (Store.i(cm, "isTop") == 1) {
                top.add(view(c, cm, "comments"));
            } else if (!digest || Store.i(cm, "addDigest") == 1) {
                rest.add(view(c, cm, "comments"));
            }
        }
        JsonObject o = Store.obj("id", id, "theUser", Store.i(b, "theUser"), "title", Store.s(b, "title"),
                "addTime", Store.i(b, "addTime"), "isDelete", 0, "isAudit", 1, "CommentsCount", all.size(),
                "TsukkomiCount", s.where("tsukkomi", "BookID", id).size(), "fansCount", s.where("fans", "BookID", id).size());
        o.add("Author", Store.obj("id", Store.i(a, "id"), "theFace", s.url(Store.s(a, "theFace")), "penName", Store.s(a, "penName")));
        o.add("isTopCommentsList", top);
        o.add("commentsList", c.page(rest, 10));
        return o;
    }

    /** A new review (pid 0) or reply of the logged-in user; empty text is refused. */
    static Object add(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonObject b = c.store.book(c.num("BookID", 0));
        String text = c.str("theContent").trim();
        if (text.isEmpty()) {
            throw Call.fail(0, "内容不能为空");
        }
        JsonObject cm = c.store.insert("comments", Store.obj("BookID", Store.i(b, "id"), "pid", c.num("pid", 0), "theUser", uid,
                "theContent", text, "agreeCount", 0, "isTop", 0, "addDigest", 0, "addTime", Store.now()));
        return Call.ok(view(c, cm, "comments"), "发表成功");
    }
}
