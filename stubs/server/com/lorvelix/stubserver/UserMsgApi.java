/*
 * Stand-in for the app's backend: the User area's messages (the likes of, replies to and follows
 * of the logged-in user, the notices and marking them read), made from the state the other areas
 * keep: likes in "agrees" {theUser, kind, targetId, addTime}, book reviews and replies in
 * "comments", community posts, comments and replies in "articles", "articleComments" and
 * "articleReplies", paragraph comments in "tsukkomi", follows in "follows" {theUser, followId}.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class UserMsgApi {

    private UserMsgApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("User/getUserMsgAgree", c -> c.page(agrees(c), 10));
        r.add("User/getUserMsgReply", c -> c.page(replies(c), 10));
        r.add("User/getUserMsgFollow", c -> c.page(follows(c), 10));
        r.add("User/getUserMsgNotice", c -> AuthorApi.messages(c, "notices"));
        r.add("User/setUserMsgNoticeRead", UserMsgApi::noticeRead);
    }

    private static final Comparator<JsonObject> NEWEST =
            Comparator.<JsonObject>comparingInt(o -> Store.i(o, "addTime")).thenComparingInt(o -> Store.i(o, "id")).reversed();

    /** A message row's common fields: its id, who made it (theUser, UserObj), for whom, when. */
    private static JsonObject row(Call c, int id, JsonObject by, int uid, int addTime) {
        JsonObject u = c.store.find("users", Store.i(by, "theUser"));
        u = u == null ? new JsonObject() : u;
        JsonObject o = Store.obj("id", id, "theUser", Store.i(u, "id"), "toUser", uid, "addTime", addTime);
        o.add("UserObj", Store.obj("id", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", c.store.url(Store.s(u, "theFace"))));
        return o;
    }

    /**
     * MessageZanBean list: others' likes of the user's reviews and replies (theType 1, 2), community
     * posts, comments and replies (4, 5, 6) and paragraph comments (7), newest first.
     */
    static List<JsonObject> agrees(Call c) {
        Store s = c.store;
        int uid = Store.i(c.me(), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.where("agrees")) {
            String kind = Store.s(a, "kind");
            String list = kind.equals("article") ? "articles" : kind;
            JsonObject item = s.find(list, Store.i(a, "targetId"));
            if (Store.i(a, "theUser") == uid || item == null || Store.i(item, "theUser") != uid) {
                continue;
            }
            JsonObject o = row(c, Store.i(a, "id"), a, uid, Store.i(a, "addTime"));
            o.addProperty("theContent", Store.s(item, "theContent"));
            int id = Store.i(item, "id");
            if (kind.equals("comments")) {
                o.addProperty("theType", Store.i(item, "pid") == 0 ? 1 : 2);
                o.addProperty("BookID", Store.i(item, "BookID"));
                o.addProperty("commentsID", id);
            } else if (kind.equals("article")) {
                o.addProperty("theType", 4);
                o.addProperty("community_articleID", id);
            } else if (kind.equals("articleComments")) {
                o.addProperty("theType", 5);
                o.addProperty("community_articleID", Store.i(item, "articleID"));
                o.addProperty("community_commentsID", id);
            } else if (kind.equals("articleReplies")) {
                o.addProperty("theType", 6);
                o.addProperty("community_articleID", Store.i(item, "articleID"));
                o.addProperty("community_commentsID", Store.i(item, "commentsID"));
                o.addProperty("community_replyID", id);
            } else if (kind.equals("tsukkomi")) {
                o.addProperty("theType", 7);
                o.addProperty("BookID", Store.i(item, "BookID"));
                o.addProperty("tsukkomiID", id);
            } else {
                continue; // likes of topic posts and author's notes have no kind in the app's list
            }
            out.add(o);
        }
        out.sort(NEWEST);
        return out;
    }

    /**
     * MessagePingBean list: others' replies to the user's review (theType 1, commentsID the review)
     * or reply (3, commentsID the reply), comments on the user's community post (4) and replies to
     * the user's comment there (5), newest first; theContent is theirs, replyContent the user's.
     */
    static List<JsonObject> replies(Call c) {
        Store s = c.store;
        int uid = Store.i(c.me(), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.where("comments")) {
            JsonObject mine = s.find("comments", Store.i(r, "pid"));
            if (mine == null || Store.i(mine, "theUser") != uid || Store.i(r, "theUser") == uid) {
                continue;
            }
            JsonObject o = reply(c, r, uid, mine, Store.i(mine, "pid") == 0 ? 1 : 3);
            o.addProperty("BookID", Store.i(r, "BookID"));
            o.addProperty("commentsID", Store.i(mine, "id"));
            out.add(o);
        }
        for (JsonObject r : s.where("articleComments")) {
            JsonObject mine = s.find("articles", Store.i(r, "articleID"));
            if (mine == null || Store.i(mine, "theUser") != uid || Store.i(r, "theUser") == uid) {
                continue;
            }
            JsonObject o = reply(c, r, uid, mine, 4);
            o.addProperty("community_articleID", Store.i(mine, "id"));
            out.add(o);
        }
        for (JsonObject r : s.where("articleReplies")) {
            JsonObject mine = s.find("articleComments", Store.i(r, "commentsID"));
            if (mine == null || Store.i(r, "toUser") != uid && Store.i(mine, "theUser") != uid || Store.i(r, "theUser") == uid) {
                continue;
            }
            JsonObject o = reply(c, r, uid, mine, 5);
            o.addProperty("community_articleID", Store.i(r, "articleID"));
            o.addProperty("community_commentsID", Store.i(mine, "id"));
            o.addProperty("community_replyID", Store.i(r, "id"));
            out.add(o);
        }
        out.sort(NEWEST);
        return out;
    }

    private static JsonObject reply(Call c, JsonObject r, int uid, JsonObject mine, int type) {
        JsonObject o = row(c, Store.i(r, "id"), r, uid, Store.i(r, "addTime"));
        o.addProperty("theType", type);
        o.addProperty("theContent", Store.s(r, "theContent"));
        o.addProperty("replyContent", Store.s(mine, mine.has("theContent") ? "theContent" : "title"));
        return o;
    }

    /** MessageGuanBean list: the users who follow the user, newest first. */
    static List<JsonObject> follows(Call c) {
        int uid = Store.i(c.me(), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : c.store.where("follows", "followId", uid)) {
            JsonObject o = row(c, Store.i(f, "id"), f, uid, Store.i(f, "addTime"));
            o.addProperty("theType", 1);
            o.addProperty("miaoshu", "关注了你");
            out.add(o);
        }
        out.sort(NEWEST);
        return out;
    }

    /** MessageAllIn list: every notice's id, all of which the app then keeps as read. */
    static Object noticeRead(Call c) {
        c.me();
        JsonArray ids = new JsonArray();
        for (JsonElement n : c.store.list("notices")) {
            ids.add(Store.obj("id", Store.i(n.getAsJsonObject(), "id")));
        }
        return ids;
    }
}
