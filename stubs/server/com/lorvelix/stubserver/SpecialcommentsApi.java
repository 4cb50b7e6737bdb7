/*
 * Stand-in for the app's backend: the Specialsubject area's topic page, follows, posts and replies
 * (SpecialsubjectApi has the topic's books). Posts live in "posts" {topicId, theUser, title,
 * theContent, agreeCount, isTop, isOfficial, addDigest, addTime}, replies in "topicReplies"
 * {postId, pid (the reply replied to, or 0), theUser, toUser, theContent, agreeCount, addTime},
 * follows in "topicFollows" {theUser, topicId}; likes in "agrees" as BookcommentsApi keeps them.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SpecialcommentsApi {

    private SpecialcommentsApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Specialsubject/detail", SpecialcommentsApi::detail);
        r.add("Specialsubject/specialsubjectFollow", SpecialcommentsApi::follow);
        r.add("Specialsubject/detailNewCommentsList", c -> posts(c, false));
        r.add("Specialsubject/detailaddDigestCommentsList", c -> posts(c, true));
        r.add("Specialsubject/addCommentsAgree", c -> BookcommentsApi.agree(c, "posts", "topicPost",
                c.num("commentsID", 0), Boolean.parseBoolean(c.str("type"))));
        r.add("Specialsubject/addReplyAgree", c -> BookcommentsApi.agree(c, "topicReplies", "topicReply",
                c.num("replyID", 0), Boolean.parseBoolean(c.str("type"))));
        r.add("Specialsubject/addComments", SpecialcommentsApi::addPost);
        r.add("Specialsubject/addCommentsReply", SpecialcommentsApi::addReply);
        r.add("Specialsubject/commentsDetail", SpecialcommentsApi::postDetail);
        r.add("Specialsubject/replyDetail", SpecialcommentsApi::replyDetail);
    }

    private static JsonObject topic(Call c, int id) {
        JsonObject t = c.store.find("topics", id);
        if (t == null) {
            throw Call.fail(0, "专题不存在");
        }
        return t;
    }

    private static JsonObject userObj(Store s, int id) {
        JsonObject u = s.find("users", id);
        u = u == null ? new JsonObject() : u;
        return Store.obj("id", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", s.url(Store.s(u, "theFace")),
                "level", Store.i(u, "level"));
    }

    /** A post or reply with its writer (and addressee), the caller's like and its reply count. */
    private static JsonObject view(Call c, JsonObject item, String kind) {
        Store s = c.store;
        JsonObject v = item.deepCopy();
        v.add("UserObj", userObj(s, Store.i(item, "theUser")));
        if (Store.i(item, "toUser") != 0) {
            v.add("toUserObj", userObj(s, Store.i(item, "toUser")));
        }
        v.addProperty("isAgree", BookcommentsApi.liked(c, kind, Store.i(item, "id")) ? 1 : 0);
        if (kind.equals("topicPost")) {
            v.addProperty("specialsubjectID", Store.i(item, "topicId"));
            v.addProperty("replyCount", s.where("topicReplies", "postId", Store.i(item, "id")).size());
        } else {
            v.addProperty("commentsID", Store.i(item, "postId"));
            v.addProperty("replyCount", s.where("topicReplies", "pid", Store.i(item, "id")).size());
        }
        return v;
    }

    /** SpecialBeanEntityModel: the topic (BooklistingFollowObj) with its books and the caller's follow. */
    static Object detail(Call c) {
        Store s = c.store;
        JsonObject t = topic(c, c.num("specialsubjectID", 0));
        int id = Store.i(t, "id");
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement b : t.has("books") ? t.getAsJsonArray("books") : new com.google.gson.JsonArray()) {
            books.add(Store.obj("specialsubjectID", id, "BookID", b.getAsInt(), "picture", s.url(Store.s(s.book(b.getAsInt()), "picture"))));
        }
        JsonObject o = Store.obj("id", id, "serialNum", id, "theUser", Store.i(t, "theUser"), "title", Store.s(t, "title"),
                "maxPicture", s.url("img/topic" + id + ".png"), "describe", Store.s(t, "describe"),
                "follow", s.where("topicFollows", "topicId", id).size(), "hits", 0, "addTime", Store.i(t, "addTime"),
                "bookCount", books.size(), "commentsCount", s.where("posts", "topicId", id).size(),
                "isFollow", c.user != null && s.first("topicFollows", "theUser", c.userId(), "topicId", id) != null ? 1 : 0,
                "Booklist", books);
        JsonObject out = new JsonObject();
        out.add("BooklistingFollowObj", o);
        return out;
    }

    /** Follows (type "true") or unfollows the topic. */
    static Object follow(Call c) {
        int uid = Store.i(c.me(), "id");
        int id = Store.i(topic(c, c.num("specialsubjectID", 0)), "id");
        JsonObject mine = c.store.first("topicFollows", "theUser", uid, "topicId", id);
        boolean on = Boolean.parseBoolean(c.str("type"));
        if (on && mine == null) {
            c.store.insert("topicFollows", Store.obj("theUser", uid, "topicId", id));
        } else if (!on && mine != null) {
            c.store.list("topicFollows").remove(mine);
        }
        return Call.ok(null, on ? "关注成功" : "取消关注成功");
    }

    /** SpecialBeanBeanEntityModel: a page of the topic's posts (digest ones only when digest), newest first, and the pinned and official ones. */
    static Object posts(Call c, boolean digest) {
        int id = Store.i(topic(c, c.num("specialsubjectID", 0)), "id");
        List<JsonObject> all = c.store.where("posts", "topicId", id);
        all.sort(BookcaseApi.ORDER);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> top = new ArrayList<>();
        List<JsonObject> official = new ArrayList<>();
        for (JsonObject p : all) {
            JsonObject v = view(c, p, "topicPost");
            if (!digest || Store.i(p, "addDigest") == 1) {
                rows.add(v);
            }
            if (Store.i(p, "isTop") == 1) {
                top.add(v);
            }
            if (Store.i(p, "isOfficial") == 1) {
                official.add(v);
            }
        }
        JsonObject o = new JsonObject();
        o.add("CommentsList", c.page(rows, 10));
        o.add("isTopCommentsList", StubServer.GSON.toJsonTree(top));
        o.add("isOfficialCommentsList", StubServer.GSON.toJsonTree(official));
        return o;
    }

    private static String text(Call c) {
        String text = c.str("theContent").trim();
        if (text.isEmpty()) {
            throw Call.fail(0, "内容不能为空");
        }
        return text;
    }

    /** A new post of the logged-in user in the topic; empty text is refused. */
    static Object addPost(Call c) {
        int uid = Store.i(c.me(), "id");
        int id = Store.i(topic(c, c.num("specialsubjectID", 0)), "id");
        JsonObject p = c.store.insert("posts", Store.obj("topicId", id, "theUser", uid, "title", c.str("title"), "theContent", text(c),
                "agreeCount", 0, "isTop", 0, "isOfficial", 0, "addDigest", 0, "addTime", Store.now()));
        return Call.ok(view(c, p, "topicPost"), "发表成功");
    }

    /** A reply to post commentsID (pid 0) or to one of its replies (pid); empty text is refused. */
    static Object addReply(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonObject post = c.store.find("posts", c.num("commentsID", 0));
        JsonObject to = c.num("pid", 0) == 0 ? post : c.store.find("topicReplies", c.num("pid", 0));
        if (post == null || to == null || (to != post && Store.i(to, "postId") != Store.i(post, "id"))) {
            throw Call.fail(0, "内容不存在");
        }
        JsonObject r = c.store.insert("topicReplies", Store.obj("postId", Store.i(post, "id"), "pid", c.num("pid", 0), "theUser", uid,
                "toUser", c.num("toUser", 0), "theContent", text(c), "agreeCount", 0, "addTime", Store.now()));
        return Call.ok(view(c, r, "topicReply"), "回复成功");
    }

    private static List<JsonObject> replies(Call c, String key, int id, boolean asc) {
        List<JsonObject> all = c.store.where("topicReplies", key, id);
        if (key.equals("postId")) {
            all.removeIf(r -> Store.i(r, "pid") != 0);
        }
        Comparator<JsonObject> byTime = Comparator.<JsonObject>comparingInt(o -> Store.i(o, "addTime")).thenComparingInt(o -> Store.i(o, "id"));
        all.sort(asc ? byTime : byTime.reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all) {
            out.add(view(c, r, "topicReply"));
        }
        return out;
    }

    /** SpecialCommentBeanEntityModel: post commentsID (CommentsObj) and a page of its direct replies, newest first unless order is "asc". */
    static Object postDetail(Call c) {
        JsonObject post = c.store.find("posts", c.num("commentsID", 0));
        if (post == null) {
            throw Call.fail(0, "内容不存在");
        }
        JsonObject o = new JsonObject();
        o.add("CommentsObj", view(c, post, "topicPost"));
        o.add("replyList", c.page(replies(c, "postId", Store.i(post, "id"), "asc".equals(c.str("order"))), 10));
        return o;
    }

    /** SpecialCommentUserEntityModel: reply replyID (replyObj) and a page of the replies to it, oldest first. */
    static Object replyDetail(Call c) {
        JsonObject r = c.store.find("topicReplies", c.num("replyID", 0));
        if (r == null) {
            throw Call.fail(0, "内容不存在");
        }
        JsonObject o = new JsonObject();
        o.add("replyObj", view(c, r, "topicReply"));
        o.add("replyList", c.page(replies(c, "pid", Store.i(r, "id"), true), 10));
        return o;
    }
}
