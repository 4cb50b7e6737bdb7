/*
 * Stand-in for the app's backend: the User area (the logged-in user's profile and message counts).
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class UserApi {

    private UserApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("User/getUserInfo", UserApi::userInfo);
        r.add("User/getUserMsgIndex", UserApi::msgIndex);
        r.add("User/getSystemMsg", c -> AuthorApi.messages(c, "notices"));
        r.add("User/userIndex", c -> profile(c, true, true));
        r.add("User/getUserTsukkomi", c -> profile(c, true, false));
        r.add("User/getUserComments", c -> profile(c, false, true));
        r.add("User/getUserBooks", UserApi::books);
        r.add("User/addFollow", c -> follow(c, true));
        r.add("User/delFollow", c -> follow(c, false));
        r.add("User/modifyInfo", UserApi::modifyInfo);
        r.add("User/sendEmailCode", UserApi::sendEmailCode);
        r.add("User/bindEmail", UserApi::bindEmail);
        r.add("User/modifyPhone", UserApi::modifyPhone);
    }

    /** UserInfoEntityModel: the user plus level name, VIP state, today's sign-in task and gift bag. */
    static Object userInfo(Call c) {
        JsonObject u = c.me();
        JsonObject v = c.store.userView(u);
        v.addProperty("levelName", "Lv" + Store.i(u, "level"));
        v.addProperty("vipLevel", 0);
        v.addProperty("vipExpirationTime", 0);
        boolean signedToday = Store.day(Store.i(u, "lastSigninTime")).equals(Store.day(Store.now()));
        v.addProperty("taskQiandao", signedToday ? 2 : 1);
        v.addProperty("taskDone", UserdailytasksApi.status(c.store, Store.i(u, "id"), "Done"));
        v.addProperty("taskBindEmail", Store.s(u, "bindEmail").isEmpty() ? 0 : 1);
        v.addProperty("helpcenterUrl", c.store.base + "page/help");
        v.addProperty("userKnowledgeUrl", c.store.base + "page/knowledge");
        v.addProperty("problem", c.store.base + "page/help");
        return v;
    }

    /** MessageBeanIns: counts of agrees on, replies to and follows of the user (UserMsgApi's lists), and notices. */
    static Object msgIndex(Call c) {
        int uid = Store.i(c.me(), "id");
        JsonArray notices = new JsonArray();
        for (JsonElement n : c.store.list("notices")) {
            JsonObject o = n.getAsJsonObject().deepCopy();
            o.addProperty("noticeCount", c.store.list("notices").size());
            notices.add(o);
        }
        JsonObject o = Store.obj("msgAgreeCount", UserMsgApi.agrees(c).size(), "msgReplyCount", UserMsgApi.replies(c).size(),
                "msgFollowCount", c.store.where("follows", "followId", uid).size(),
                "noticeCount", notices.size());
        o.add("firstNotice", notices);
        return o;
    }

    /**
     * Saves the profile fields sent (face URL, nickname, sex 1/2); an empty field stays as it was,
     * as the app sends only the one it changes.
     */
    static Object modifyInfo(Call c) {
        JsonObject u = c.me();
        String nickname = c.str("nickname").trim();
        if (!nickname.isEmpty()) {
            JsonObject other = c.store.first("users", "nickname", nickname);
            if (nickname.length() > 12) {
                throw Call.fail(0, "昵称不能超过12个字");
            }
            if (other != null && other != u) {
                throw Call.fail(0, "该昵称已被使用");
            }
            u.addProperty("nickname", nickname);
        }
        if (!c.str("theFace").isEmpty()) {
            u.addProperty("theFace", c.str("theFace"));
        }
        int sex = c.num("theSex", 0);
        if (sex == 1 || sex == 2) {
            u.addProperty("theSex", sex);
        }
        return Call.ok(null, "修改成功");
    }

    /** Keeps a code for the mail address (nothing is mailed; see LoginApi). */
    static Object sendEmailCode(Call c) {
        c.me();
        String mail = c.need("bindEmail");
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Call.fail(0, "邮箱格式不正确");
        }
        LoginApi.issue(c.store, mail, "email");
        return Call.ok(null, "验证码已发送至邮箱");
    }

    static Object bindEmail(Call c) {
        JsonObject u = c.me();
        String mail = c.need("bindEmail");
        LoginApi.checkCode(c, mail, "email");
        u.addProperty("bindEmail", mail);
        u.addProperty("theEmail", mail);
        return Call.ok(null, "绑定成功");
    }

    /** Moves the account to a new, unregistered phone: the code sent to it and the password. */
    static Object modifyPhone(Call c) {
        JsonObject u = c.me();
        String phone = c.need("phone");
        if (!Store.s(u, "password").equals(c.str("password"))) {
            throw Call.fail(0, "密码错误");
        }
        if (c.store.first("users", "phone", phone) != null) {
            throw Call.fail(0, "该手机号已注册");
        }
        LoginApi.checkCode(c, phone, "modify");
        u.addProperty("phone", phone);
        return Call.ok(null, "手机号修改成功");
    }

    private static JsonObject target(Call c) {
        JsonObject u = c.store.find("users", c.num("toUserID", 0));
        if (u == null) {
            throw Call.fail(0, "用户不存在");
        }
        return u;
    }

    /**
     * AuthorDetailEntityModel: user toUserID as others see them (follow counts, the caller's
     * follow, their books), with a page of their paragraph comments (TsukkomiList) and of their
     * reviews (CommentsList) as asked.
     */
    static Object profile(Call c, boolean tsukkomi, boolean comments) {
        Store s = c.store;
        JsonObject u = target(c);
        int uid = Store.i(u, "id");
        JsonObject o = Store.obj("id", uid, "nickname", Store.s(u, "nickname"), "penName", Store.s(u, "penName"),
                "theFace", s.url(Store.s(u, "theFace")), "theSex", Store.i(u, "theSex"), "level", Store.i(u, "level"),
                "isAuthor", Store.i(u, "isAuthor"), "isVip", 0, "levelName", "Lv" + Store.i(u, "level"));
        o.addProperty("authorDesc", Store.s(u, "authorDesc"));
        o.addProperty("followers", s.where("follows", "theUser", uid).size());
        o.addProperty("fans", s.where("follows", "followId", uid).size());
        o.addProperty("isFollow", s.first("follows", "theUser", c.userId(), "followId", uid) != null ? 1 : 0);
        o.addProperty("isHudong", s.where("comments", "theUser", uid).size() + s.where("tsukkomi", "theUser", uid).size());
        JsonArray books = new JsonArray();
        int words = 0;
        boolean signed = false;
        for (JsonObject b : s.where("books", "theUser", uid)) {
            JsonObject card = s.card(b, true);
            books.add(card);
            words += Integer.parseInt(Store.s(card, "FontCount"));
            signed |= Store.i(b, "isSigning") == 1;
        }
        o.add("booklist", books);
        o.addProperty("updateFontCount", String.valueOf(words));
        o.addProperty("authorType", Store.i(u, "isAuthor") == 1 ? (signed ? "签约作家" : "作家") : "");
        if (tsukkomi) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : s.where("tsukkomi", "theUser", uid)) {
                JsonObject v = BookcommentsApi.view(c, t, "tsukkomi");
                JsonObject b = s.book(Store.i(t, "BookID"));
                String[] paragraphs = Store.s(s.chapter(b, Store.i(t, "chapterId")), "text").split("\n");
                int p = Store.i(t, "paragraph_index");
                v.addProperty("tsukkomi_content", Store.s(t, "theContent"));
                v.addProperty("chapter_content", p < paragraphs.length ? paragraphs[p] : "");
                v.addProperty("like_amount", Store.i(t, "agreeCount"));
                list.add(v);
            }
            list.sort(BookcaseApi.ORDER);
            o.add("TsukkomiList", c.page(list, 10));
        }
        if (comments) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject cm : s.where("comments", "theUser", uid, "pid", 0)) {
                JsonObject v = BookcommentsApi.view(c, cm, "comments");
                v.add("replyList", new JsonArray());
                list.add(v);
            }
            list.sort(BookcaseApi.ORDER);
            o.add("CommentsList", c.page(list, 10));
        }
        return o;
    }

    /** AuthorMoreEntityModel list: a page of user toUserID's books, each with its latest chapter. */
    static Object books(Call c) {
        Store s = c.store;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.where("books", "theUser", Store.i(target(c), "id"))) {
            JsonObject card = s.card(b, true);
            JsonObject last = card.getAsJsonObject("lastChapter");
            card.add("ChapterObj", last);
            card.add("labelList", StubServer.GSON.toJsonTree(s.labels(b)));
            out.add(card);
        }
        return c.page(out, 10);
    }

    /** Follows or unfollows user toUserID as the logged-in user. */
    static Object follow(Call c, boolean on) {
        int uid = Store.i(c.me(), "id");
        int to = Store.i(target(c), "id");
        if (to == uid) {
            throw Call.fail(2, "不能关注自己");
        }
        JsonObject f = c.store.first("follows", "theUser", uid, "followId", to);
        if (on == (f != null)) {
            throw Call.fail(2, on ? "已经关注了" : "还没有关注");
        }
        if (on) {
            c.store.insert("follows", Store.obj("theUser", uid, "followId", to, "addTime", Store.now()));
        } else {
            c.store.list("follows").remove(f);
        }
        return Call.ok(null, on ? "关注成功" : "已取消关注");
    }
}
