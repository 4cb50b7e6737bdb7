/*
 * Stand-in for the app's backend: the Login area (phone + password login).
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonObject;

final class LoginApi {

    private LoginApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Login/login", LoginApi::login);
    }

    /** Checks phone and password; answers the user model with a new logintoken. */
    static Object login(Call c) {
        JsonObject u = c.store.first("users", "phone", c.str("phone"));
        if (u == null || c.str("password").isEmpty() || !Store.s(u, "password").equals(c.str("password"))) {
            throw Call.fail(0, "账号或密码错误");
        }
        if (Store.i(u, "cancelState") == 1) { // account in deletion review: the app offers to cancel it
            return new StubServer.Reply(10013, "账号正在注销审核中",
                    Store.obj("id", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", c.store.url(Store.s(u, "theFace"))));
        }
        u.addProperty("loginNum", Store.i(u, "loginNum") + 1);
        u.addProperty("lastLoginTime", Store.i(u, "nowLoginTime"));
        u.addProperty("nowLoginTime", Store.now());
        JsonObject v = c.store.userView(u);
        v.addProperty("logintoken", c.store.login(u));
        return Call.ok(v, "登录成功");
    }
}
