/*
 * Stand-in for the app's backend: the Bookcomments area (a book's reviews: the discussion lists,
 * likes, new reviews and replies, a review's or reply's thread). Reviews and their replies (pid =
 * the comment replied to) live in "comments" {BookID, pid, theUser, toUser, theContent,
 * agreeCount, isTop, addDigest, addTime}; likes of any kind in "agrees" {theUser, kind, targetId,
 * addTime}.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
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
        r.add("Bookcomments/getBooksComments", c -> thread(c, "commentsObj"));
        r.add("Bookcomments/getBooksReply", c -> thread(c, "replyObj"));
    }

    /** A comment as the app's comment models read it, with the caller's like and the writer's level. */
    static JsonObject view(Call c, JsonObject cm, String kind) {
        JsonObject v = c.store.commentView(cm);
        v.addProperty("isAgree", liked(c, kind, Store.i(cm, "id")) ? 1 : 0);
        v.getAsJsonObject("UserObj").addProperty("level", Store.i(v, "level"));
        JsonObject to = c.store.find("users", Store.i(cm, "toUser"));
        if (to != null) {
            v.add("toUserObj", Store.obj("id", Store.i(to, "id"), "nickname", Store.s(to, "nickname"), "theFace", c.store.url(Store.s(to, "theFace"))));
        }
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
            c.store.insert("agrees", Store.obj("theUser", uid, "kind", kind, "targetId", id, "addTime", Store.now()));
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
        JsonObject parent = c.store.find("comments", c.num("pid", 0));
        if (c.num("pid", 0) != 0 && (parent == null || Store.i(parent, "BookID") != Store.i(b, "id"))) {
            throw Call.fail(0, "评论不存在");
        }
        JsonObject cm = c.store.insert("comments", Store.obj("BookID", Store.i(b, "id"), "pid", c.num("pid", 0), "theUser", uid,
                "toUser", c.num("toUser", 0),
                "theContent", text, "agreeCount", 0, "isTop", 0, "addDigest", 0, "addTime", Store.now()));
        return Call.ok(view(c, cm, "comments"), "发表成功");
    }

    /**
     * BookPostDetailsEntityModel / CommentDetailsEntityModel: the book's head and comment commentsID
     * (under key) with a page of its replies as replyList, newest first unless order is "asc".
     */
    static Object thread(Call c, String key) {
        Store s = c.store;
        JsonObject cm = s.find("comments", c.num("commentsID", 0));
        if (cm == null) {
            throw Call.fail(0, "评论不存在");
        }
        JsonObject b = s.book(Store.i(cm, "BookID"));
        List<JsonObject> replies = s.where("comments", "pid", Store.i(cm, "id"));
        Comparator<JsonObject> byTime = Comparator.<JsonObject>comparingInt(o -> Store.i(o, "addTime")).thenComparingInt(o -> Store.i(o, "id"));
        replies.sort("asc".equals(c.str("order")) ? byTime : byTime.reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : replies) {
            rows.add(view(c, r, "comments"));
        }
        JsonObject head = view(c, cm, "comments");
        head.add("replyList", c.page(rows, 10));
        JsonObject o = Store.obj("id", Store.i(b, "id"), "theUser", Store.i(b, "theUser"), "title", Store.s(b, "title"),
                "addTime", Store.i(b, "addTime"), "isDelete", 0, "isAudit", 1);
        o.add(key, head);
        return o;
    }
}
