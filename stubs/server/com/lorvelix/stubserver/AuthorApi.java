/*
 * Stand-in for the app's backend: the Author area (the writer's side). Becoming an author, the
 * author's books and their settings, volumes, chapters published at once or at a set time, drafts
 * and the recycle bin, signing requests, the author mailbox and the book's income records.
 * Published chapters live in the book's volumes, where the reader finds them; drafts, scheduled
 * and recycled chapters live in "draftChapters" until they are published.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class AuthorApi {

    /** Words a book needs before its author may ask for a contract (UserBook firstSigningFontCount). */
    static final int SIGN_WORDS = 100;
    private static final String[] STARTING = {"本站首发", "他站首发"};
    private static final String[] SERIAL = {"连载中", "已完结"};

    private AuthorApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Author/setAuthor", AuthorApi::setAuthor);
        r.add("Author/managerbooks", AuthorApi::books);
        r.add("Author/authorsiteremind", AuthorApi::remind);
        r.add("Author/authorsitemsg", c -> messages(c, "authorMessages"));
        r.add("Author/isSignSubmit", AuthorApi::signSubmit);
        r.add("Author/bookConfig", AuthorApi::config);
        r.add("Author/BookInfo", AuthorApi::info);
        // The app signs these with the picked file's local path inside, which no server can
        // check, so they are taken without a sign check.
        r.addUnsigned("Author/createBook", c -> saveBook(c, true));
        r.addUnsigned("Author/updateBook", c -> saveBook(c, false));
        r.add("Author/readdir", AuthorApi::readdir);
        r.add("Author/addChapterStatus", AuthorApi::status);
        r.add("Author/addVolume", AuthorApi::addVolume);
        r.add("Author/editVolume", AuthorApi::editVolume);
        r.add("Author/addChapter", c -> saveChapter(c, 0));
        r.add("Author/editChapter", c -> saveChapter(c, c.num("ChapterID", -1)));
        r.add("Author/getOneChapter", AuthorApi::oneChapter);
        r.add("Author/tmpchapter", c -> drafts(c, 0));
        r.add("Author/recyclingchapterlist", c -> drafts(c, 1));
        r.add("Author/recyclingchapter", c -> recycle(c, 1));
        r.add("Author/restorechapter", c -> recycle(c, 0));
        r.add("Author/thoroughlychapter", AuthorApi::purge);
        r.add("Author/bookDatabox", AuthorApi::databox);
        r.add("Author/BookRechargeData", c -> income(c, 2, 0));
        r.add("Author/BookRecommendedsData", c -> income(c, 1, 1));
        r.add("Author/BookMonthlyTicketsData", c -> income(c, 1, 2));
        r.add("Author/BookPushTicketsData", c -> income(c, 1, 3));
    }

    // ---- the author ----

    /** UserLoginInfoModel of the user, now an author with this pen name (unique among users). */
    static Object setAuthor(Call c) {
        JsonObject u = c.me();
        String pen = c.need("penName").trim();
        String card = c.need("sfz_card").trim();
        if (!card.matches("\\d{17}[\\dXx]|\\d{15}")) {
            throw Call.fail(0, "身份证号码格式不正确");
        }
        for (JsonElement e : c.store.list("users")) {
            if (e != u && pen.equals(Store.s(e.getAsJsonObject(), "penName"))) {
                throw Call.fail(0, "该笔名已被使用");
            }
        }
        u.addProperty("penName", pen);
        u.addProperty("theName", c.need("theName"));
        u.addProperty("theQQ", c.need("theQQ"));
        u.addProperty("sfz_card", card);
        u.addProperty("isAuthor", 1);
        JsonObject v = c.store.userView(u);
        v.addProperty("logintoken", c.store.login(u));
        return Call.ok(v, "成为作者成功");
    }

    private static JsonObject me(Call c) {
        JsonObject u = c.me();
        if (Store.s(u, "penName").isEmpty()) {
            throw Call.fail(0, "请先设置笔名");
        }
        return u;
    }

    /** One of the logged-in author's books (BookID). */
    private static JsonObject myBook(Call c) {
        JsonObject u = me(c);
        JsonObject b = c.store.book(c.num("BookID", 0));
        if (Store.i(b, "theUser") != Store.i(u, "id")) {
            throw Call.fail(0, "无权管理该作品");
        }
        return b;
    }

    private static int words(JsonObject book) {
        int n = 0;
        for (JsonObject ch : published(book)) {
            n += Store.words(ch);
        }
        return n;
    }

    /** The book's published chapters (Store.chapters without touching them). */
    private static List<JsonObject> published(JsonObject book) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement v : book.getAsJsonArray("volumes")) {
            for (JsonElement ch : v.getAsJsonObject().getAsJsonArray("chapters")) {
                out.add(ch.getAsJsonObject());
            }
        }
        return out;
    }

    /** UserBook list: the author's books, newest first, 10 a page. */
    static Object books(Call c) {
        JsonObject u = me(c);
        Store s = c.store;
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = s.where("books", "theUser", Store.i(u, "id"));
        mine.sort((a, b) -> Store.i(b, "addTime") - Store.i(a, "addTime"));
        for (JsonObject b : mine) {
            List<JsonObject> chs = published(b);
            int last = 0;
            for (JsonObject ch : chs) {
                last = Math.max(last, Store.i(ch, "addTime"));
            }
            JsonObject ed = editor(s, Store.i(b, "editor_id"));
            JsonObject o = Store.obj("id", String.valueOf(Store.i(b, "id")), "title", Store.s(b, "title"), "picture", Store.s(b, "picture"),
                    "fontCount", words(b), "isAudit", 1, "isSigning", Store.i(b, "isSigning"), "isSigningYes", 1,
                    "firstSigningFontCount", SIGN_WORDS, "lastSigningFontCount", SIGN_WORDS, "chapterCount", chs.size(),
                    "chapterTime", last == 0 ? "" : Store.day(last));
            o.add("BjAdminObj", Store.obj("nickname", Store.s(ed, "nickname"), "qq", Store.s(ed, "qq")));
            rows.add(o);
        }
        return c.page(rows, 10);
    }

    /** {isRemid}: 1 while the mailbox holds a message newer than the author last looked. */
    static Object remind(Call c) {
        JsonObject u = me(c);
        int newest = 0;
        for (JsonElement e : c.store.list("authorMessages")) {
            newest = Math.max(newest, Store.i(e.getAsJsonObject(), "addTime"));
        }
        return Store.obj("isRemid", newest > Store.i(u, "authorMsgSeen") ? 1 : 0);
    }

    /**
     * A page of messages (SystemMsgEntityModel / EmailBean), newest first: the system notices
     * (User/getSystemMsg, for everyone) or the author mailbox (empty for a reader), whose first
     * page marks it read.
     */
    static Object messages(Call c, String list) {
        JsonObject u = "authorMessages".equals(list) ? c.me() : null;
        List<JsonObject> rows = new ArrayList<>();
        if (u != null && Store.s(u, "penName").isEmpty()) {
            return rows;
        }
        for (JsonElement e : c.store.list(list)) {
            JsonObject m = e.getAsJsonObject();
            String text = Store.s(m, m.has("content") ? "content" : "jianjie");
            rows.add(Store.obj("id", Store.i(m, "id"), "title", Store.s(m, "title"), "jianjie", text,
                    "addTime", Store.i(m, "addTime"), "url", c.store.base + "page/" + list + Store.i(m, "id")));
        }
        rows.sort((a, b) -> Store.i(b, "addTime") - Store.i(a, "addTime"));
        if (u != null && c.num("page", 1) == 1) {
            u.addProperty("authorMsgSeen", Store.now());
        }
        return c.page(rows, 10);
    }

    /** Asks for a contract: a book not signed nor under review, with enough words, goes to review. */
    static Object signSubmit(Call c) {
        JsonObject b = myBook(c);
        int state = Store.i(b, "isSigning");
        if (state != 0 && state != 3) {
            throw Call.fail(0, state == 1 ? "作品已签约" : "作品正在审核中");
        }
        if (words(b) < SIGN_WORDS) {
            throw Call.fail(0, "作品字数不足" + SIGN_WORDS + "字，暂不能申请签约");
        }
        b.addProperty("isSigning", 2);
        return Call.ok(null, "申请已提交，请等待编辑审核");
    }

    // ---- books ----

    private static JsonObject editor(Store s, int id) {
        JsonObject e = s.find("editors", id);
        return e != null ? e : s.list("editors").size() > 0 ? s.list("editors").get(0).getAsJsonObject() : new JsonObject();
    }

    private static JsonArray states(String[] titles) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < titles.length; i++) {
            a.add(Store.obj("id", i + 1, "title", titles[i]));
        }
        return a;
    }

    /** PublicationBean: the categories, tags, editors and the two state lists a book is made with. */
    static Object config(Call c) {
        me(c);
        Store s = c.store;
        JsonObject o = new JsonObject();
        JsonArray cats = new JsonArray();
        for (JsonElement e : s.list("categories")) {
            cats.add(Store.obj("cid", String.valueOf(Store.i(e.getAsJsonObject(), "id")), "cname", Store.s(e.getAsJsonObject(), "name")));
        }
        List<String> tags = new ArrayList<>();
        for (JsonElement e : s.list("books")) {
            for (String t : s.labels(e.getAsJsonObject())) {
                if (!tags.contains(t)) {
                    tags.add(t);
                }
            }
        }
        JsonArray labels = new JsonArray();
        for (String t : tags) {
            labels.add(Store.obj("title", t, "diy", false));
        }
        JsonArray eds = new JsonArray();
        for (JsonElement e : s.list("editors")) {
            eds.add(Store.obj("aid", String.valueOf(Store.i(e.getAsJsonObject(), "id")), "nickname", Store.s(e.getAsJsonObject(), "nickname")));
        }
        o.add("category", cats);
        o.add("labelList", labels);
        o.add("editorList", eds);
        o.add("defaultEdit", eds.size() > 0 ? eds.get(0) : new JsonObject());
        o.add("startingState", states(STARTING));
        o.add("serialState", states(SERIAL));
        return o;
    }

    /** The book's settings as PublicationActivity reads them in edit mode. */
    static Object info(Call c) {
        JsonObject b = myBook(c);
        int serial = Math.max(1, Store.i(b, "serialState"));
        JsonObject ed = editor(c.store, Store.i(b, "editor_id"));
        JsonObject o = Store.obj("id", Store.i(b, "id"), "picture", Store.s(b, "picture"), "title", Store.s(b, "title"),
                "jianjie", Store.s(b, "jianjie"), "serialState", String.valueOf(serial), "tempSerialState", SERIAL[Math.min(serial, 2) - 1],
                "startingState", String.valueOf(Math.max(1, Store.i(b, "startingState"))), "sort", String.valueOf(Store.i(b, "sort")),
                "sortName", c.store.sortName(b), "booklabel", String.join(",", c.store.labels(b)));
        o.add("editorObj", Store.obj("aid", String.valueOf(Store.i(ed, "id")), "nickname", Store.s(ed, "nickname")));
        return o;
    }

    /** createBook / updateBook (multipart): the book's settings, and a cover when a file is sent. */
    static Object saveBook(Call c, boolean create) {
        JsonObject u = me(c);
        Store s = c.store;
        String title = c.need("title").trim();
        String intro = c.need("jianjie").trim();
        int sort = c.num("sort", 0);
        if (s.find("categories", sort) == null) {
            throw Call.fail(0, "请选择作品类型");
        }
        JsonObject b;
        if (create) {
            if (s.first("books", "title", title) != null) {
                throw Call.fail(0, "作品名称已存在");
            }
            b = s.insert("books", Store.obj("title", title, "theUser", Store.i(u, "id"), "isVip", 0, "isSigning", 0,
                    "hits", 0, "Recommendeds", 0, "pushTickets", 0, "monthlyTickets", 0, "exceptionalSum", 0, "addTime", Store.now()));
            b.addProperty("picture", "img/cover" + Store.i(b, "id") + ".png");
            b.add("volumes", new JsonArray());
        } else {
            b = myBook(c);
            b.addProperty("title", title);
        }
        b.addProperty("jianjie", intro);
        b.addProperty("sort", sort);
        b.addProperty("serialState", c.num("serialState", 1));
        b.addProperty("startingState", c.num("startingState", 1));
        b.addProperty("editor_id", c.num("editor_id", 0));
        JsonArray labels = new JsonArray();
        for (String t : c.str("booklabel").split(",")) {
            if (!t.trim().isEmpty()) {
                labels.add(t.trim());
            }
        }
        b.add("labels", labels);
        if (!c.files.isEmpty()) {
            b.addProperty("picture", s.saveUpload(c.files.values().iterator().next()));
        }
        return Call.ok(null, create ? "创建成功" : "修改成功");
    }

    // ---- volumes and chapters ----

    private static JsonObject volume(JsonObject book, int id) {
        for (JsonElement v : book.getAsJsonArray("volumes")) {
            if (Store.i(v.getAsJsonObject(), "id") == id) {
                return v.getAsJsonObject();
            }
        }
        throw Call.fail(0, "请选择分卷");
    }

    /** The author's catalogue: readdir (volumes with their published chapters), isVip, help pages. */
    static Object readdir(Call c) {
        JsonObject b = myBook(c);
        JsonArray vols = new JsonArray();
        for (JsonElement ve : b.getAsJsonArray("volumes")) {
            JsonObject v = ve.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement ce : v.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                list.add(Store.obj("id", String.valueOf(Store.i(ch, "id")), "title", Store.s(ch, "title"), "release_time_now", Store.i(ch, "addTime"),
                        "fontCount", Store.words(ch), "isFree", Store.i(ch, "isFree")));
            }
            JsonObject o = Store.obj("id", String.valueOf(Store.i(v, "id")), "BookID", String.valueOf(Store.i(b, "id")), "title", Store.s(v, "title"));
            o.add("list", list);
            vols.add(o);
        }
        JsonObject o = Store.obj("id", Store.i(b, "id"), "title", Store.s(b, "title"), "isVip", Store.i(b, "isVip"));
        o.add("readdir", vols);
        o.add("sign", Store.obj("shareUrl", c.store.base + "page/authorsign"));
        o.add("sentiment", Store.obj("shareUrl", c.store.base + "page/authorsentiment"));
        return o;
    }

    /** AddChapterStatusEntityModel: where a new chapter goes by default (last volume, last chapter's kind). */
    static Object status(Call c) {
        JsonObject b = myBook(c);
        JsonObject o = Store.obj("id", Store.i(b, "id"), "theUser", Store.i(b, "theUser"), "title", Store.s(b, "title"),
                "picture", Store.s(b, "picture"), "isVip", Store.i(b, "isVip"));
        JsonArray vols = b.getAsJsonArray("volumes");
        if (vols.size() > 0) {
            JsonObject first = vols.get(0).getAsJsonObject();
            JsonObject last = vols.get(vols.size() - 1).getAsJsonObject();
            o.add("DefaultVolume", Store.obj("id", Store.i(first, "id"), "title", Store.s(first, "title")));
            o.add("lastVolume", Store.obj("id", Store.i(last, "id"), "title", Store.s(last, "title")));
            for (JsonElement ve : vols) {
                for (JsonElement ce : ve.getAsJsonObject().getAsJsonArray("chapters")) {
                    JsonObject ch = ce.getAsJsonObject();
                    o.add("lastChapter", Store.obj("id", Store.i(ch, "id"), "title", Store.s(ch, "title"),
                            "VolumeID", Store.i(ve.getAsJsonObject(), "id"), "isFree", Store.i(ch, "isFree")));
                }
            }
        }
        return o;
    }

    static Object addVolume(Call c) {
        JsonObject b = myBook(c);
        String title = c.need("title").trim();
        int max = 0;
        for (JsonElement bk : c.store.list("books")) {
            for (JsonElement v : bk.getAsJsonObject().getAsJsonArray("volumes")) {
                max = Math.max(max, Store.i(v.getAsJsonObject(), "id"));
            }
        }
        JsonObject v = Store.obj("id", max + 1, "title", title);
        v.add("chapters", new JsonArray());
        b.getAsJsonArray("volumes").add(v);
        return Call.ok(null, "添加成功");
    }

    static Object editVolume(Call c) {
        JsonObject u = me(c);
        int id = c.num("VolumeID", 0);
        for (JsonObject b : c.store.where("books", "theUser", Store.i(u, "id"))) {
            for (JsonElement v : b.getAsJsonArray("volumes")) {
                if (Store.i(v.getAsJsonObject(), "id") == id) {
                    v.getAsJsonObject().addProperty("title", c.need("title").trim());
                    return Call.ok(null, "修改成功");
                }
            }
        }
        throw Call.fail(0, "分卷不存在");
    }

    /** A published chapter of the book and its volume, or null. */
    private static JsonObject[] findPublished(JsonObject b, int id) {
        for (JsonElement ve : b.getAsJsonArray("volumes")) {
            for (JsonElement ce : ve.getAsJsonObject().getAsJsonArray("chapters")) {
                if (Store.i(ce.getAsJsonObject(), "id") == id) {
                    return new JsonObject[]{ce.getAsJsonObject(), ve.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static JsonObject findDraft(Store s, JsonObject b, int id) {
        return s.first("draftChapters", "id", id, "BookID", Store.i(b, "id"));
    }

    private static int nextChapterId(Store s) {
        int max = 0;
        for (JsonElement b : s.list("books")) {
            for (JsonObject ch : published(b.getAsJsonObject())) {
                max = Math.max(max, Store.i(ch, "id"));
            }
        }
        for (JsonElement d : s.list("draftChapters")) {
            max = Math.max(max, Store.i(d.getAsJsonObject(), "id"));
        }
        return max + 1;
    }

    /**
     * addChapter (id 0) / editChapter: release_status 1 publishes now into the volume (where the
     * reader sees it); 0 with is_release_time 1 keeps it until release_time; 0 alone keeps a draft.
     * A published chapter stays published when edited.
     */
    static Object saveChapter(Call c, int id) {
        Store s = c.store;
        JsonObject b = myBook(c);
        JsonObject vol = volume(b, c.num("VolumeID", 0));
        String title = c.str("title").trim();
        String text = c.str("theContent").trim();
        if (title.isEmpty()) {
            throw Call.fail(0, "请填写标题");
        }
        if (text.isEmpty()) {
            throw Call.fail(0, "请填写内容");
        }
        JsonObject[] pub = id > 0 ? findPublished(b, id) : null;
        JsonObject draft = id > 0 && pub == null ? findDraft(s, b, id) : null;
        if (id != 0 && pub == null && (draft == null || Store.i(draft, "recycled") == 1)) {
            throw Call.fail(0, "章节不存在");
        }
        int isFree = c.num("isFree", 0) == 1 ? 1 : 0;
        boolean wasPaid = pub != null && Store.i(pub[0], "isFree") == 1;
        if (isFree == 1 && Store.i(b, "isVip") == 0 && !wasPaid) {
            throw Call.fail(0, "作品尚未开通付费章节");
        }
        boolean timed = "1".equals(c.str("is_release_time"));
        int at = timed ? time(c.str("release_time")) : 0;
        JsonObject ch = pub != null ? pub[0] : draft != null ? draft : Store.obj("id", nextChapterId(s), "addTime", Store.now());
        ch.addProperty("title", title);
        ch.addProperty("text", text);
        ch.addProperty("isFree", isFree);
        ch.addProperty("price", isFree == 1 ? 10 : 0);
        ch.addProperty("miaoshu", c.str("miaoshu"));
        if (pub != null) {
            if (pub[1] != vol) {
                pub[1].getAsJsonArray("chapters").remove(pub[0]);
                vol.getAsJsonArray("chapters").add(ch);
            }
            return Call.ok(null, "修改成功");
        }
        ch.addProperty("BookID", Store.i(b, "id"));
        ch.addProperty("VolumeID", Store.i(vol, "id"));
        if ("1".equals(c.str("release_status")) && !timed) {
            if (draft != null) {
                s.list("draftChapters").remove(draft);
            }
            publish(s, ch);
            return Call.ok(null, "发布成功");
        }
        if (timed && at <= Store.now()) {
            throw Call.fail(0, "定时发布的时间须晚于当前时间");
        }
        ch.addProperty("is_release_time", timed ? 1 : 0);
        ch.addProperty("release_time", at);
        ch.addProperty("recycled", 0);
        if (draft == null) {
            s.list("draftChapters").add(ch);
        }
        return Call.ok(null, timed ? "已设置定时发布" : "保存成功");
    }

    /** "yyyy-MM-dd HH:mm" (the app's release_time) as seconds. */
    private static int time(String text) {
        try {
            return (int) (new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text).getTime() / 1000);
        } catch (ParseException e) {
            throw Call.fail(0, "请选择发布时间");
        }
    }

    /** Puts a chapter into its volume, as the reader sees chapters. */
    private static void publish(Store s, JsonObject ch) {
        JsonObject b = s.book(Store.i(ch, "BookID"));
        JsonObject vol = volume(b, Store.i(ch, "VolumeID"));
        JsonObject out = Store.obj("id", Store.i(ch, "id"), "title", Store.s(ch, "title"), "isFree", Store.i(ch, "isFree"),
                "price", Store.i(ch, "price"), "addTime", Store.now(), "text", Store.s(ch, "text"), "miaoshu", Store.s(ch, "miaoshu"));
        vol.getAsJsonArray("chapters").add(out);
    }

    /** Publishes the scheduled chapters whose time has come (run before every call). */
    static void releaseDue(Store s) {
        if (!s.data.has("draftChapters")) {
            return;
        }
        for (Iterator<JsonElement> it = s.list("draftChapters").iterator(); it.hasNext(); ) {
            JsonObject d = it.next().getAsJsonObject();
            if (Store.i(d, "is_release_time") == 1 && Store.i(d, "recycled") == 0 && Store.i(d, "release_time") <= Store.now()) {
                it.remove();
                publish(s, d);
            }
        }
    }

    /** getOneChapter: ChapterObj and VolumeObj of a published chapter or a draft. */
    static Object oneChapter(Call c) {
        JsonObject b = myBook(c);
        int id = c.num("ChapterID", 0);
        JsonObject[] pub = findPublished(b, id);
        JsonObject ch = pub != null ? pub[0] : findDraft(c.store, b, id);
        if (ch == null) {
            throw Call.fail(0, "章节不存在");
        }
        JsonObject vol = pub != null ? pub[1] : volume(b, Store.i(ch, "VolumeID"));
        JsonObject o = new JsonObject();
        o.add("ChapterObj", Store.obj("id", id, "title", Store.s(ch, "title"), "theContent", Store.s(ch, "text"),
                "isFree", Store.i(ch, "isFree"), "isVip", Store.i(ch, "isFree"), "miaoshu", Store.s(ch, "miaoshu"),
                "release_status", pub != null ? 1 : 0, "is_release_time", Store.i(ch, "is_release_time"),
                "release_time", Store.i(ch, "release_time"), "release_time_now", pub != null ? Store.i(ch, "addTime") : Store.i(ch, "release_time")));
        o.add("VolumeObj", Store.obj("id", Store.i(vol, "id"), "title", Store.s(vol, "title")));
        return o;
    }

    /** DraftsBean list: the book's drafts and scheduled chapters, or its recycle bin. */
    static Object drafts(Call c, int recycled) {
        JsonObject b = myBook(c);
        JsonArray out = new JsonArray();
        for (JsonObject d : c.store.where("draftChapters", "BookID", Store.i(b, "id"), "recycled", recycled)) {
            out.add(Store.obj("id", String.valueOf(Store.i(d, "id")), "BookID", String.valueOf(Store.i(b, "id")),
                    "VolumeID", String.valueOf(Store.i(d, "VolumeID")), "title", Store.s(d, "title"), "FontCount", Store.words(d),
                    "is_release_time", Store.i(d, "is_release_time"), "release_time_now", Store.i(d, "release_time")));
        }
        return out;
    }

    /** Moves a draft to the recycle bin (1) or back out of it (0). */
    static Object recycle(Call c, int to) {
        JsonObject d = findDraft(c.store, myBook(c), c.num("ChapterID", 0));
        if (d == null || Store.i(d, "recycled") == to) {
            throw Call.fail(0, "章节不存在");
        }
        d.addProperty("recycled", to);
        d.addProperty("is_release_time", 0);
        return Call.ok(null, to == 1 ? "已移入回收站" : "已恢复到草稿箱");
    }

    /** Deletes a chapter of the recycle bin for good. */
    static Object purge(Call c) {
        JsonObject d = findDraft(c.store, myBook(c), c.num("ChapterID", 0));
        if (d == null || Store.i(d, "recycled") != 1) {
            throw Call.fail(0, "章节不存在");
        }
        c.store.list("draftChapters").remove(d);
        return Call.ok(null, "已彻底删除");
    }

    // ---- statistics ----

    /** The book's support records of one kind (fanFeed: theWay 2 coins, theWay 1 votes of theType), newest first. */
    private static List<JsonObject> feed(Store s, JsonObject b, int way, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.where("fanFeed", "BookID", Store.i(b, "id"), "theWay", way)) {
            if (way == 2 || Store.i(f, "theType") == type) {
                out.add(f);
            }
        }
        out.sort((x, y) -> Store.i(y, "addTime") != Store.i(x, "addTime") ? Store.i(y, "addTime") - Store.i(x, "addTime") : Store.i(y, "id") - Store.i(x, "id"));
        return out;
    }

    private static String line(Store s, JsonObject f) {
        JsonObject u = s.find("users", Store.i(f, "theUser"));
        return Store.s(u == null ? new JsonObject() : u, "nickname") + " " + Store.s(f, "voteName") + " " + Store.i(f, "number");
    }

    /** DataBox: favourites, subscriptions and the latest record of each kind of support. */
    static Object databox(Call c) {
        Store s = c.store;
        JsonObject b = myBook(c);
        int id = Store.i(b, "id");
        List<JsonObject> subs = s.where("subscriptions", "BookID", id);
        int best = 0;
        for (JsonObject ch : published(b)) {
            best = Math.max(best, s.where("subscriptions", "chapterId", Store.i(ch, "id")).size());
        }
        int chapters = published(b).size();
        JsonObject o = Store.obj("id", id, "title", Store.s(b, "title"), "picture", Store.s(b, "picture"),
                "favos", s.where("shelf", "BookID", id).size(), "SubscribeCount", subs.size(),
                "lastSubscribeCount", String.valueOf(subs.size()), "SingleChapterSubscribe", String.valueOf(best),
                "PjChapterSubscribe", String.valueOf(chapters == 0 ? 0 : subs.size() / chapters),
                "Recommendeds", Store.i(b, "Recommendeds"), "monthlyTickets", Store.i(b, "monthlyTickets"),
                "pushTickets", Store.i(b, "pushTickets"), "exceptionalCount", Store.i(b, "exceptionalSum"));
        String[][] kinds = {{"RechargeData", "2", "0"}, {"RecommendedsData", "1", "1"}, {"monthlyTicketsData", "1", "2"}, {"pushTicketsData", "1", "3"}};
        for (String[] k : kinds) {
            List<JsonObject> l = feed(s, b, Integer.parseInt(k[1]), Integer.parseInt(k[2]));
            o.add(k[0], Store.obj("miaoshu", l.isEmpty() ? "暂无记录" : line(s, l.get(0))));
        }
        return o;
    }

    /** IncomeList page: the book's records of one kind of support. */
    static Object income(Call c, int way, int type) {
        Store s = c.store;
        JsonObject b = myBook(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : feed(s, b, way, type)) {
            JsonObject u = s.find("users", Store.i(f, "theUser"));
            u = u == null ? new JsonObject() : u;
            JsonObject o = Store.obj("id", Store.i(f, "id"), "theUser", Store.i(f, "theUser"), "BookID", Store.i(b, "id"),
                    "wsCount", Store.i(f, "number"), "addTime", Store.i(f, "addTime"), "miaoshu", line(s, f),
                    "miaoshuFu", Store.day(Store.i(f, "addTime")), "theContent", Store.s(f, "voteName"));
            o.add("UserObj", Store.obj("id", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", Store.s(u, "theFace")));
            rows.add(o);
        }
        return c.page(rows, 10);
    }
}
