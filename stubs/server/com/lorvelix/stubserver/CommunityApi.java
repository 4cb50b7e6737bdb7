/*
 * Stand-in for the app's backend: the Community area (discussion boards, their posts with images,
 * comments on a post and replies to a comment, likes, reports). Boards live in "boards" {title,
 * picture}; posts in "articles" {sort (board), theUser, title, theContent, imgList, agreeCount,
 * addDigest, addTime, replyTime}; comments in "articleComments" {articleID, theUser, theContent,
 * agreeCount, addTime}; replies in "articleReplies" {articleID, commentsID, theUser, toUser,
 * theContent, agreeCount, addTime}; reports in "reports" {kind, targetId, theUser, theType,
 * theContent}; report reasons in "reportCategories" {title}.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CommunityApi {

    private CommunityApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Community/indexCategory", CommunityApi::categories);
        r.add("Community/indexArticleList", c -> Store.obj("articleList", articles(c, c.store.where("articles"), "new")));
        r.add("Community/articleList", c -> Store.obj("articleList", articles(c, c.store.where("articles", "sort", c.num("sort", 0)), c.str("order"))));
        r.add("Community/getArticleDetail", c -> Store.obj("ArticleObj", article(c, post(c))));
        r.add("Community/addArticle", CommunityApi::addArticle);
        r.add("Community/editArticle", CommunityApi::editArticle);
        r.add("Community/delArticle", CommunityApi::delArticle);
        r.add("Community/addArticleAgree", c -> BookcommentsApi.agree(c, "articles", "article", Store.i(post(c), "id"), on(c)));
        r.add("Community/getCommentsList", CommunityApi::comments);
        r.add("Community/addComments", CommunityApi::addComment);
        r.add("Community/addCommentsAgree", c -> BookcommentsApi.agree(c, "articleComments", "articleComments", c.num("commentsID", 0), on(c)));
        r.add("Community/delComments", c -> delete(c, "articleComments", c.num("commentsID", 0)));
        r.add("Community/commentsDetail", c -> Store.obj("commentsObj", comment(c, own(c, "articleComments", c.num("commentsID", 0), false))));
        r.add("Community/getReplyList", CommunityApi::replies);
        r.add("Community/addCommentsReply", CommunityApi::addReply);
        r.add("Community/addReplyAgree", c -> BookcommentsApi.agree(c, "articleReplies", "articleReplies", c.num("replyID", 0), on(c)));
        r.add("Community/delCommentsReply", c -> delete(c, "articleReplies", c.num("replyID", 0)));
        r.add("Community/getCommunityReportCategory", c -> c.store.list("reportCategories"));
        r.add("Community/addArticleReport", c -> report(c, "article", Store.i(post(c), "id")));
        r.add("Community/addCommentsReport", c -> report(c, "articleComments", Store.i(own(c, "articleComments", c.num("commentsID", 0), false), "id")));
    }

    private static boolean on(Call c) {
        return "true".equals(c.str("type"));
    }

    /** FindBaseBeanModel: the boards; no user picks are kept. */
    static Object categories(Call c) {
        JsonObject o = new JsonObject();
        o.add("categoryList", c.store.list("boards"));
        o.add("myCategoryList", new JsonArray());
        return o;
    }

    private static JsonObject post(Call c) {
        JsonObject a = c.store.find("articles", c.num("articleID", 0));
        if (a == null) {
            throw Call.fail(2, "帖子不存在!");
        }
        return a;
    }

    /** Item id of list name; mine: it must be the caller's own. */
    private static JsonObject own(Call c, String name, int id, boolean mine) {
        JsonObject o = c.store.find(name, id);
        if (o == null) {
            throw Call.fail(2, "内容不存在");
        }
        if (mine && Store.i(o, "theUser") != Store.i(c.me(), "id")) {
            throw Call.fail(0, "只能操作自己发布的内容");
        }
        return o;
    }

    private static JsonObject view(Call c, JsonObject item, String kind) {
        JsonObject v = BookcommentsApi.view(c, item, kind);
        v.remove("toUserObj");
        return v;
    }

    static JsonObject article(Call c, JsonObject a) {
        JsonObject v = view(c, a, "article");
        v.addProperty("thecontent", Store.s(a, "theContent"));
        v.addProperty("commentsCount", c.store.where("articleComments", "articleID", Store.i(a, "id")).size());
        return v;
    }

    /** A page of posts: "hot" the digest ones, "reply" last answered first, else newest first. */
    private static JsonArray articles(Call c, List<JsonObject> all, String order) {
        if ("hot".equals(order)) {
            all.removeIf(a -> Store.i(a, "addDigest") != 1);
        }
        String key = "reply".equals(order) ? "replyTime" : "addTime";
        all.sort(Comparator.<JsonObject>comparingInt(a -> -Math.max(Store.i(a, key), Store.i(a, "addTime"))).thenComparingInt(a -> -Store.i(a, "id")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all) {
            out.add(article(c, a));
        }
        return c.page(out, 10);
    }

    private static String text(Call c, String key, int min, int max, String what) {
        String t = c.str(key).trim();
        if (t.length() < min || t.length() > max) {
            throw Call.fail(0, what + "应为" + min + "到" + max + "个字");
        }
        return t;
    }

    private static JsonArray images(Call c) {
        JsonArray out = new JsonArray();
        for (String p : c.str("picture").split("\\|")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        if (out.size() > 9) {
            throw Call.fail(0, "最多9张图片");
        }
        return out;
    }

    static Object addArticle(Call c) {
        int uid = Store.i(c.me(), "id");
        if (c.store.find("boards", c.num("sort", 0)) == null) {
            throw Call.fail(0, "讨论区不存在");
        }
        JsonObject a = Store.obj("sort", c.num("sort", 0), "theUser", uid, "title", text(c, "title", 4, 50, "标题"),
                "theContent", text(c, "theContent", 10, 5000, "内容"), "agreeCount", 0, "addDigest", 0, "addTime", Store.now());
        a.add("imgList", images(c));
        c.store.insert("articles", a);
        return Call.ok(Store.obj("articleID", Store.i(a, "id")), "发表成功");
    }

    static Object editArticle(Call c) {
        JsonObject a = own(c, "articles", Store.i(post(c), "id"), true);
        a.addProperty("title", text(c, "title", 4, 50, "标题"));
        a.addProperty("theContent", text(c, "theContent", 10, 5000, "内容"));
        a.add("imgList", images(c));
        return Call.ok(null, "编辑成功");
    }

    static Object delArticle(Call c) {
        JsonObject a = own(c, "articles", Store.i(post(c), "id"), true);
        c.store.list("articles").remove(a);
        for (String name : new String[]{"articleComments", "articleReplies"}) {
            for (JsonObject o : c.store.where(name, "articleID", Store.i(a, "id"))) {
                c.store.list(name).remove(o);
            }
        }
        return Call.ok(null, "删除成功");
    }

    /** Deletes the caller's own comment (with its replies) or reply. */
    static Object delete(Call c, String name, int id) {
        JsonObject o = own(c, name, id, true);
        c.store.list(name).remove(o);
        if (name.equals("articleComments")) {
            for (JsonObject r : c.store.where("articleReplies", "commentsID", id)) {
                c.store.list("articleReplies").remove(r);
            }
        }
        return Call.ok(null, "删除成功");
    }

    private static Comparator<JsonObject> byTime(Call c) {
        Comparator<JsonObject> t = Comparator.<JsonObject>comparingInt(o -> Store.i(o, "addTime")).thenComparingInt(o -> Store.i(o, "id"));
        return "asc".equals(c.str("order")) ? t : t.reversed();
    }

    static JsonObject comment(Call c, JsonObject cm) {
        JsonObject v = view(c, cm, "articleComments");
        v.addProperty("ArticleID", Store.i(cm, "articleID"));
        v.addProperty("replyCount", c.store.where("articleReplies", "commentsID", Store.i(cm, "id")).size());
        return v;
    }

    /** A page of the post's comments (only its writer's when isowner is 1). */
    static Object comments(Call c) {
        JsonObject a = post(c);
        List<JsonObject> all = c.num("isowner", 0) == 1
                ? c.store.where("articleComments", "articleID", Store.i(a, "id"), "theUser", Store.i(a, "theUser"))
                : c.store.where("articleComments", "articleID", Store.i(a, "id"));
        all.sort(byTime(c));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cm : all) {
            out.add(comment(c, cm));
        }
        return Store.obj("commentsList", c.page(out, 10));
    }

    static Object addComment(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonObject a = post(c);
        JsonObject cm = c.store.insert("articleComments", Store.obj("articleID", Store.i(a, "id"), "theUser", uid,
                "theContent", text(c, "theContent", 1, 2000, "评论"), "agreeCount", 0, "addTime", Store.now()));
        a.addProperty("replyTime", Store.now());
        return Call.ok(comment(c, cm), "评论成功");
    }

    /** A page of a comment's replies, each with its writer and the user it answers. */
    static Object replies(Call c) {
        JsonObject cm = own(c, "articleComments", c.num("commentsID", 0), false);
        List<JsonObject> all = c.store.where("articleReplies", "commentsID", Store.i(cm, "id"));
        all.sort(byTime(c));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all) {
            JsonObject v = view(c, r, "articleReplies");
            JsonObject to = c.store.find("users", Store.i(r, "toUser"));
            to = to == null ? new JsonObject() : to;
            v.add("ToUserObj", Store.obj("id", Store.i(to, "id"), "nickname", Store.s(to, "nickname"), "theFace", c.store.url(Store.s(to, "theFace")),
                    "level", Store.i(to, "level")));
            v.addProperty("CommentsID", Store.i(r, "commentsID"));
            v.addProperty("ArticleID", Store.i(r, "articleID"));
            out.add(v);
        }
        return Store.obj("replyList", c.page(out, 10));
    }

    static Object addReply(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonObject cm = own(c, "articleComments", c.num("commentsID", 0), false);
        int to = c.num("toUser", 0);
        c.store.insert("articleReplies", Store.obj("articleID", Store.i(cm, "articleID"), "commentsID", Store.i(cm, "id"), "theUser", uid,
                "toUser", c.store.find("users", to) != null ? to : Store.i(cm, "theUser"),
                "theContent", text(c, "theContent", 1, 2000, "回复"), "agreeCount", 0, "addTime", Store.now()));
        JsonObject a = c.store.find("articles", Store.i(cm, "articleID"));
        if (a != null) {
            a.addProperty("replyTime", Store.now());
        }
        return Call.ok(null, "回复成功");
    }

    /** Keeps a report of an item with one of the reasons (theType: its place in the list). */
    static Object report(Call c, String kind, int id) {
        int uid = Store.i(c.me(), "id");
        int type = c.num("theType", -1);
        if (type < 0 || type >= c.store.list("reportCategories").size()) {
            throw Call.fail(0, "请选择举报类型");
        }
        String text = text(c, "theContent", 10, 500, "举报内容");
        if (c.store.first("reports", "kind", kind, "targetId", id, "theUser", uid) != null) {
            throw Call.fail(0, "您已经举报过了");
        }
        c.store.insert("reports", Store.obj("kind", kind, "targetId", id, "theUser", uid, "theType", type, "theContent", text, "addTime", Store.now()));
        return Call.ok(null, "举报成功");
    }
}
