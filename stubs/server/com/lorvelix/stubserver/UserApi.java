/*
 * Stand-in for the app's backend: the User area (the logged-in user's profile and message counts).
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UserApi {

    private UserApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("User/getUserInfo", UserApi::userInfo);
        r.add("User/getUserMsgIndex", UserApi::msgIndex);
    }

    /** UserInfoEntityModel: the user plus level name, VIP state and today's sign-in task. */
    static Object userInfo(Call c) {
        JsonObject u = c.me();
        JsonObject v = c.store.userView(u);
        v.addProperty("levelName", "Lv" + Store.i(u, "level"));
        v.addProperty("vipLevel", 0);
        v.addProperty("vipExpirationTime", 0);
        boolean signedToday = Store.day(Store.i(u, "lastSigninTime")).equals(Store.day(Store.now()));
        v.addProperty("taskQiandao", signedToday ? 2 : 1);
        v.addProperty("helpcenterUrl", c.store.base + "page/help");
        v.addProperty("userKnowledgeUrl", c.store.base + "page/knowledge");
        return v;
    }

    /** MessageBeanIns: counts of agrees on, replies to and follows of the user, and notices. */
    static Object msgIndex(Call c) {
        int uid = Store.i(c.me(), "id");
        int agrees = 0;
        int replies = 0;
        for (JsonObject mine : c.store.where("comments", "theUser", uid)) {
            agrees += Store.i(mine, "agreeCount");
            for (JsonObject r : c.store.where("comments", "pid", Store.i(mine, "id"))) {
                replies += Store.i(r, "theUser") == uid ? 0 : 1;
            }
        }
        JsonArray notices = new JsonArray();
        for (JsonElement n : c.store.list("notices")) {
            JsonObject o = n.getAsJsonObject().deepCopy();
            o.addProperty("noticeCount", c.store.list("notices").size());
            notices.add(o);
        }
        JsonObject o = Store.obj("msgAgreeCount", agrees, "msgReplyCount", replies,
                "msgFollowCount", c.store.where("follows", "followId", uid).size(),
                "noticeCount", notices.size());
        o.add("firstNotice", notices);
        return o;
    }
}
