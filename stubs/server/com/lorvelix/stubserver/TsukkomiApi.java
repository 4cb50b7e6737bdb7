/*
 * Stand-in for the app's backend: the Booklibrarytsukkomi area (readers' comments on one paragraph
 * of a chapter). They live in "tsukkomi" {BookID, chapterId, paragraph_index, pid, theUser,
 * chapter_content, theContent, agreeCount, addTime}; likes in "agrees" as BookcommentsApi keeps them.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class TsukkomiApi {

    private TsukkomiApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Booklibrarytsukkomi/getBooksParagraphTsukkomiList", TsukkomiApi::list);
        r.add("Booklibrarytsukkomi/getBooksTsukkomiList", TsukkomiApi::list); // the whole book's (author's data box)
        r.add("Booklibrarytsukkomi/addBookTsukkomiAgree", c -> BookcommentsApi.agree(c, "tsukkomi", "tsukkomi", c.num("tsukkomiID", 0), true));
        r.add("Booklibrarytsukkomi/delBookTsukkomiAgree", c -> BookcommentsApi.agree(c, "tsukkomi", "tsukkomi", c.num("tsukkomiID", 0), false));
        r.add("Booklibrarytsukkomi/addBooksTsukkomi", TsukkomiApi::add);
    }

    /** A paragraph comment as TsukkomiListBean reads it. */
    private static JsonObject view(Call c, JsonObject t) {
        JsonObject v = BookcommentsApi.view(c, t, "tsukkomi");
        v.addProperty("ChapterID", Store.i(t, "chapterId"));
        v.addProperty("tsukkomi_content", Store.s(t, "theContent"));
        v.addProperty("like_amount", Store.i(t, "agreeCount"));
        return v;
    }

    /** ParagraphCommentEntityModel: the book (id, title) and a page of the paragraph's comments, newest first. */
    static Object list(Call c) {
        Store s = c.store;
        JsonObject b = s.book(c.num("BookID", 0));
        List<JsonObject> all = c.path.endsWith("getBooksTsukkomiList") ? s.where("tsukkomi", "BookID", Store.i(b, "id"))
                : s.where("tsukkomi", "BookID", Store.i(b, "id"), "chapterId", c.num("ChapterID", 0),
                "paragraph_index", c.num("paragraph_index", -1));
        all.sort(BookcaseApi.ORDER);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : all) {
            rows.add(view(c, t));
        }
        JsonObject o = Store.obj("id", Store.i(b, "id"), "theUser", Store.i(b, "theUser"), "title", Store.s(b, "title"),
                "addTime", Store.i(b, "addTime"), "isDelete", 0, "isAudit", 1,
                "CommentsCount", s.where("comments", "BookID", Store.i(b, "id"), "pid", 0).size(), "TsukkomiCount", all.size());
        o.add("tsukkomiList", c.page(rows, 10));
        return o;
    }

    /** A new comment of the logged-in user on a paragraph of one of the book's chapters; empty text is refused. */
    static Object add(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonObject b = c.store.book(c.num("BookID", 0));
        JsonObject ch = c.store.chapter(b, c.num("ChapterID", 0));
        String text = c.str("tsukkomi_content").trim();
        if (text.isEmpty()) {
            throw Call.fail(0, "内容不能为空");
        }
        JsonObject t = c.store.insert("tsukkomi", Store.obj("BookID", Store.i(b, "id"), "chapterId", Store.i(ch, "id"),
                "paragraph_index", c.num("paragraph_index", 0), "pid", c.num("pid", 0), "theUser", uid,
                "chapter_content", c.str("chapter_content"), "theContent", text, "agreeCount", 0, "addTime", Store.now()));
        return Call.ok(view(c, t), "发表成功");
    }
}
