/*
 * Stand-in for the app's backend: the Feedback area. A user's feedback with its category, text,
 * phone and up to nine uploaded pictures, the list of the user's feedback and each one with the
 * team's reply ("feedback" and "feedbackSorts" in the seed).
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FeedbackApi {

    private FeedbackApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Feedback/getFeedbacksort", c -> c.store.list("feedbackSorts"));
        r.add("Feedback/getFeedbackList", FeedbackApi::list);
        r.add("Feedback/getFeedbackdetail", FeedbackApi::detail);
        r.add("Feedback/addFeedback", FeedbackApi::add);
    }

    /** FeedbackEntityModel page: the user's feedback, newest first. */
    static Object list(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : c.store.where("feedback", "theUser", Store.i(c.me(), "id"))) {
            rows.add(Store.obj("id", Store.i(f, "id"), "theContent", Store.s(f, "theContent"),
                    "isReply", Store.s(f, "reply").isEmpty() ? 0 : 1, "addTime", Store.i(f, "addTime")));
        }
        rows.sort((a, b) -> Store.i(b, "addTime") != Store.i(a, "addTime") ? Store.i(b, "addTime") - Store.i(a, "addTime") : Store.i(b, "id") - Store.i(a, "id"));
        return c.page(rows, 10);
    }

    /** FeedbackDetailsEntityModel: one of the user's feedback, its pictures and the reply. */
    static Object detail(Call c) {
        JsonObject u = c.me();
        JsonObject f = c.store.first("feedback", "id", c.num("feedbackID", 0), "theUser", Store.i(u, "id"));
        if (f == null) {
            throw Call.fail(0, "反馈不存在");
        }
        JsonObject o = f.deepCopy();
        o.addProperty("isReply", Store.s(f, "reply").isEmpty() ? 0 : 1);
        o.addProperty("nickname", Store.s(u, "nickname"));
        JsonArray imgs = new JsonArray();
        for (String p : Store.s(f, "picture").split("\\|")) {
            if (!p.isEmpty()) {
                imgs.add(Store.obj("url", p));
            }
        }
        o.add("imgList", imgs);
        return o;
    }

    /** A new feedback: text required, a known category, an optional 11-digit phone, at most 9 pictures. */
    static Object add(Call c) {
        JsonObject u = c.me();
        String text = c.str("theContent").trim();
        if (text.isEmpty()) {
            throw Call.fail(0, "请输入反馈内容");
        }
        boolean known = false;
        for (JsonElement e : c.store.list("feedbackSorts")) {
            known |= Store.i(e.getAsJsonObject(), "id") == c.num("sort", 0);
        }
        if (!known) {
            throw Call.fail(0, "请选择反馈类型");
        }
        String phone = c.str("phone").trim();
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
            throw Call.fail(0, "请输入正确的手机号");
        }
        String pics = c.str("picture");
        if (!pics.isEmpty() && pics.split("\\|").length > 9) {
            throw Call.fail(0, "最多上传9张图片");
        }
        c.store.insert("feedback", Store.obj("theUser", Store.i(u, "id"), "sort", c.num("sort", 0), "phone", phone,
                "picture", pics, "theContent", text, "appversion", c.str("appversion"), "reply", "", "replyName", "",
                "addTime", Store.now(), "replyTime", 0));
        return Call.ok(null, "提交成功，感谢您的反馈");
    }
}
