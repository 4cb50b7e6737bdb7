/*
 * Stand-in for the app's backend: the logged-in user's own lists in the User area (what they
 * published: paragraph comments, reviews and topic posts, by book or topic, with delete; the users
 * they follow; their reading history from "marks") and the Platformactivity area (platform events,
 * "activities" {title, jianjie, picture, url, isStatus} in the seed).
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineApi {

    private MineApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("User/getTsukkomiBooksList", c -> books(c, "tsukkomi", "TsukkomiCount"));
        r.add("User/getCommentsBooksList", c -> books(c, "comments", "CommentsCount"));
        r.add("User/getSpecialsubjectBooksList", MineApi::topics);
        r.add("User/getTsukkomiList", MineApi::tsukkomi);
        r.add("User/getCommentsList", c -> texts(c, mine(c, "comments", "BookID", c.num("BookID", 0)), c.store.url(Store.s(c.store.book(c.num("BookID", 0)), "picture"))));
        r.add("User/getSpecialsubjectList", c -> texts(c, mine(c, "posts", "topicId", c.num("specialsubjectID", 0)), c.store.url("img/topic" + c.num("specialsubjectID", 0) + ".png")));
        r.add("User/delTsukkomi", c -> delete(c, "tsukkomi", c.num("TsukkomiID", 0)));
        r.add("User/delComments", c -> delete(c, "comments", c.num("CommentsID", 0)));
        r.add("User/delSpecialsubjectComments", c -> delete(c, "posts", c.num("CommentsID", 0)));
        r.add("User/myFollowUser", MineApi::followUsers);
        r.add("User/getUserBrowsingHistory", MineApi::history);
        r.add("User/delUserBrowsingHistory", c -> delete(c, "marks", c.num("historyID", 0)));
        r.add("User/clearUserBrowsingHistory", MineApi::clearHistory);
        r.add("Platformactivity/getActivityList", MineApi::events);
    }

    /** The caller's items of list name (reviews: top-level only) whose key is value, newest first. */
    private static List<JsonObject> mine(Call c, String name, String key, int value) {
        int uid = Store.i(c.me(), "id");
        List<JsonObject> out = name.equals("comments") ? c.store.where(name, "theUser", uid, key, value, "pid", 0)
                : c.store.where(name, "theUser", uid, key, value);
        out.sort(BookcaseApi.ORDER);
        return out;
    }

    /** PinPesponse list: the books the caller wrote items of list name on, with how many. */
    static Object books(Call c, String name, String countKey) {
        int uid = Store.i(c.me(), "id");
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        List<JsonObject> items = name.equals("comments") ? c.store.where(name, "theUser", uid, "pid", 0) : c.store.where(name, "theUser", uid);
        items.sort(BookcaseApi.ORDER);
        for (JsonObject o : items) {
            counts.merge(Store.i(o, "BookID"), 1, Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            JsonObject b = c.store.book(e.getKey());
            JsonObject row = Store.obj("id", e.getKey(), "theUser", uid, "BookID", e.getKey(), countKey, e.getValue());
            row.add("BookObj", Store.obj("id", e.getKey(), "title", Store.s(b, "title"), "jianjie", Store.s(b, "jianjie"),
                    "picture", c.store.url(Store.s(b, "picture"))));
            out.add(row);
        }
        return c.page(out, 10);
    }

    /** ZhuanTiResponse list: the topics the caller posted in. */
    static Object topics(Call c) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject p : c.store.where("posts", "theUser", Store.i(c.me(), "id"))) {
            if (!ids.contains(Store.i(p, "topicId"))) {
                ids.add(Store.i(p, "topicId"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) {
            JsonObject t = c.store.find("topics", id);
            if (t != null) {
                JsonObject row = Store.obj("SpecialsubjectID", id, "bookCount", t.has("books") ? t.getAsJsonArray("books").size() : 0);
                row.add("SpecialsubjectObj", Store.obj("title", Store.s(t, "title"), "describe", Store.s(t, "describe"),
                        "picture", c.store.url("img/topic" + id + ".png")));
                out.add(row);
            }
        }
        return c.page(out, 10);
    }

    /** ToPesponse: a page of the caller's paragraph comments on book BookID, with their chapter and paragraph. */
    static Object tsukkomi(Call c) {
        JsonObject b = c.store.book(c.num("BookID", 0));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : mine(c, "tsukkomi", "BookID", Store.i(b, "id"))) {
            JsonObject ch = c.store.chapter(b, Store.i(t, "chapterId"));
            String[] paragraphs = Store.s(ch, "text").split("\n");
            int p = Store.i(t, "paragraph_index");
            JsonObject row = Store.obj("id", Store.i(t, "id"), "tsukkomi_content", Store.s(t, "theContent"),
                    "chapter_content", p < paragraphs.length ? paragraphs[p] : "", "addTime", Store.i(t, "addTime"),
                    "pic", c.store.url(Store.s(b, "picture")));
            row.add("ChapterObj", Store.obj("id", Store.i(ch, "id"), "title", Store.s(ch, "title")));
            rows.add(row);
        }
        JsonObject o = Store.obj("picture", c.store.url(Store.s(b, "picture")));
        o.add("tsukkomiData", c.page(rows, 10));
        return o;
    }

    /** ShuPingPesponse / ZhuanTiPesponse: a page of the given items as {id, theContent, addTime}. */
    static Object texts(Call c, List<JsonObject> items, String picture) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : items) {
            rows.add(Store.obj("id", Store.i(o, "id"), "theContent", Store.s(o, "theContent"), "addTime", Store.i(o, "addTime"), "pic", picture));
        }
        JsonObject o = Store.obj("picture", picture);
        o.add("commentsData", c.page(rows, 10));
        return o;
    }

    /** Deletes one of the caller's own items of list name (a review takes its replies along). */
    static Object delete(Call c, String name, int id) {
        JsonObject o = c.store.find(name, id);
        if (o == null || Store.i(o, "theUser") != Store.i(c.me(), "id")) {
            throw Call.fail(0, "内容不存在");
        }
        c.store.list(name).remove(o);
        if (name.equals("comments")) {
            for (JsonObject r : c.store.where("comments", "pid", id)) {
                c.store.list("comments").remove(r);
            }
        }
        return Call.ok(null, "删除成功");
    }

    /** FollowUserBean list: the users the caller follows, newest follow first. */
    static Object followUsers(Call c) {
        List<JsonObject> follows = c.store.where("follows", "theUser", Store.i(c.me(), "id"));
        follows.sort(BookcaseApi.ORDER);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : follows) {
            JsonObject u = c.store.find("users", Store.i(f, "followId"));
            if (u != null) {
                JsonObject row = Store.obj("id", Store.i(f, "id"), "serialNum", Store.i(f, "id"), "theUser", Store.i(f, "theUser"),
                        "byFollowers", Store.i(u, "id"), "addTime", Store.i(f, "addTime"));
                row.add("UserObj", Store.obj("id", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", c.store.url(Store.s(u, "theFace")),
                        "level", Store.i(u, "level"), "theJianjie", Store.s(u, "authorDesc")));
                out.add(row);
            }
        }
        return c.page(out, 10);
    }

    /** ReadNotes list: the books the caller read, last read first, and whether each is on the shelf. */
    static Object history(Call c) {
        int uid = Store.i(c.me(), "id");
        List<JsonObject> marks = c.store.where("marks", "theUser", uid);
        marks.sort((a, b) -> Integer.compare(Store.i(b, "time"), Store.i(a, "time")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : marks) {
            JsonObject b = c.store.book(Store.i(m, "BookID"));
            JsonObject row = Store.obj("id", Store.i(m, "id"), "theUser", uid, "BookID", Store.i(b, "id"), "addTime", Store.i(m, "time"),
                    "isFavo", c.store.first("shelf", "theUser", uid, "BookID", Store.i(b, "id")) != null ? 1 : 0);
            row.add("BookObj", Store.obj("id", Store.i(b, "id"), "title", Store.s(b, "title"), "picture", c.store.url(Store.s(b, "picture"))));
            out.add(row);
        }
        return c.page(out, 10);
    }

    static Object clearHistory(Call c) {
        for (JsonObject m : c.store.where("marks", "theUser", Store.i(c.me(), "id"))) {
            c.store.list("marks").remove(m);
        }
        return Call.ok(null, "已清空");
    }

    /** HuodongBean list: a page of the platform's events, picture and page as URLs. */
    static Object events(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : c.store.where("activities")) {
            JsonObject v = e.deepCopy();
            v.addProperty("picture", c.store.url(Store.s(e, "picture")));
            v.addProperty("url", c.store.url(Store.s(e, "url")));
            out.add(v);
        }
        return c.page(out, 10);
    }
}
