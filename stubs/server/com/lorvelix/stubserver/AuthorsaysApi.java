/*
 * Stand-in for the app's backend: the Authorsayscomments area (an author's notes on a book and the
 * readers' replies to them). Notes live in "authorsays" {BookID, theUser, theContent, agreeCount,
 * isTop, addDigest, addTime}, replies in "authorsaysReplies" {commentsID, pid, BookID, theUser,
 * toUser, theContent, agreeCount, addTime}; likes in "agrees" as BookcommentsApi keeps them.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AuthorsaysApi {

    private AuthorsaysApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Authorsayscomments/getBooksAuthorsaysList", AuthorsaysApi::list);
        r.add("Authorsayscomments/commentsDetail", AuthorsaysApi::detail);
        r.add("Authorsayscomments/addCommentsAgree", c -> BookcommentsApi.agree(c, "authorsays", "authorsays",
                c.num("commentsID", 0), Boolean.parseBoolean(c.str("type"))));
        r.add("Authorsayscomments/addReplyAgree", c -> BookcommentsApi.agree(c, "authorsaysReplies", "authorsayReply",
                c.num("replyID", 0), Boolean.parseBoolean(c.str("type"))));
        r.add("Authorsayscomments/addCommentsReply", AuthorsaysApi::reply);
        r.add("Authorsayscomments/replyDetail", AuthorsaysApi::replyDetail);
    }

    /** A note or reply with its writer (UserObj) and the caller's like; a reply also names its addressee. */
    private static JsonObject view(Call c, JsonObject item, String kind) {
        Store s = c.store;
        JsonObject v = item.deepCopy();
        JsonObject u = s.find("users", Store.i(item, "theUser"));
        v.add("UserObj", Store.obj("id", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", s.url(Store.s(u, "theFace")),
                "level", Store.i(u, "level")));
        v.addProperty("isAgree", BookcommentsApi.liked(c, kind, Store.i(item, "id")) ? 1 : 0);
        if (kind.equals("authorsays")) {
            v.addProperty("replyCount", s.where("authorsaysReplies", "commentsID", Store.i(item, "id")).size());
        } else {
            JsonObject to = s.find("users", Store.i(item, "toUser"));
            v.add("toUserObj", Store.obj("id", Store.i(to, "id"), "nickname", Store.s(to, "nickname"), "theFace", s.url(Store.s(to, "theFace"))));
        }
        return v;
    }

    /** CommentsObjAuthorModel: a page of the book's author notes, pinned first, then newest. */
    static Object list(Call c) {
        List<JsonObject> notes = c.store.where("authorsays", "BookID", c.num("BookID", 0));
        notes.sort(BookcaseApi.ORDER);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : notes) {
            out.add(view(c, n, "authorsays"));
        }
        JsonObject o = new JsonObject();
        o.add("CommentsList", c.page(out, 10));
        return o;
    }

    /** WritersSayEntityModel: the note (CommentsObj) and a page of its replies, oldest first unless order is "desc". */
    static Object detail(Call c) {
        JsonObject note = c.store.find("authorsays", c.num("commentsID", 0));
        if (note == null) {
            throw Call.fail(0, "内容不存在");
        }
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject r : c.store.where("authorsaysReplies", "commentsID", Store.i(note, "id"))) {
            replies.add(view(c, r, "authorsayReply"));
        }
        if ("desc".equals(c.str("order"))) {
            Collections.reverse(replies);
        }
        JsonObject o = new JsonObject();
        o.add("CommentsObj", view(c, note, "authorsays"));
        o.add("replyList", c.page(replies, 10));
        return o;
    }

    /** A reply to note commentsID (pid 0) or to one of its replies (pid = that reply); empty text is refused. */
    static Object reply(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonObject note = c.store.find("authorsays", c.num("commentsID", 0));
        if (note == null) {
            throw Call.fail(0, "内容不存在");
        }
        String text = c.str("theContent").trim();
        if (text.isEmpty()) {
            throw Call.fail(0, "内容不能为空");
        }
        JsonObject to = c.num("pid", 0) == 0 ? note : c.store.find("authorsaysReplies", c.num("pid", 0));
        JsonObject r = c.store.insert("authorsaysReplies", Store.obj("commentsID", Store.i(note, "id"), "pid", c.num("pid", 0),
                "BookID", Store.i(note, "BookID"), "theUser", uid, "toUser", c.num("toUser", to == null ? 0 : Store.i(to, "theUser")),
                "theContent", text, "agreeCount", 0, "addTime", Store.now()));
        return Call.ok(view(c, r, "authorsayReply"), "回复成功");
    }

    /** ReplyDetailEntityModel: reply replyID (replyObj) and a page of the replies to it, oldest first. */
    static Object replyDetail(Call c) {
        JsonObject r = c.store.find("authorsaysReplies", c.num("replyID", 0));
        if (r == null) {
            throw Call.fail(0, "内容不存在");
        }
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject x : c.store.where("authorsaysReplies", "pid", Store.i(r, "id"))) {
            replies.add(view(c, x, "authorsayReply"));
        }
        JsonObject o = new JsonObject();
        o.add("replyObj", view(c, r, "authorsayReply"));
        o.add("replyList", c.page(replies, 10));
        return o;
    }
}
