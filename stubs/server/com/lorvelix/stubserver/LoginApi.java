/*
 * Stand-in for the app's backend: the Login area (phone + password login, WeChat/QQ login and
 * phone binding, registration, password reset) and the verification codes the account screens
 * ask for. No SMS or mail is sent: each issued code is kept in the state ("codes"), where a run
 * reads it through StubServer.issuedCode.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonObject;

import java.util.Random;

final class LoginApi {

    private static final Random RANDOM = new Random();

    private LoginApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Login/login", LoginApi::login);
        r.add("Login/sendCode", c -> sendCode(c, "reg", false, true));
        r.add("Login/sendCodeB", c -> sendCode(c, "forget", true, false));
        r.add("Login/sendCodeBindPhone", c -> sendCode(c, "bind", false, false));
        r.add("Login/sendCodeModifyPhone", c -> {
            c.me();
            return sendCode(c, "modify", false, true);
        });
        r.add("Login/sendCodeCancellationAccount", LoginApi::sendCodeCancel);
        r.add("Login/reg", LoginApi::reg);
        r.add("Login/forgetPass", LoginApi::forgetPass);
        r.add("Login/partiesLogin", LoginApi::partiesLogin);
        r.add("Login/partiesLoginAction", LoginApi::partiesLoginAction);
        r.add("Login/countrylist", LoginApi::countries);
    }

    /** Checks phone and password; answers the user model with a new logintoken. */
    static Object login(Call c) {
        JsonObject u = c.store.first("users", "phone", c.str("phone"));
        if (u == null || c.str("password").isEmpty() || !Store.s(u, "password").equals(c.str("password"))) {
            throw Call.fail(0, "账号或密码错误");
        }
        return session(c, u, "登录成功");
    }

    /**
     * The user model with a new logintoken; for an account in deletion review, status 10013 with
     * its id, nickname and face (the app offers to give the deletion up).
     */
    static Object session(Call c, JsonObject u, String msg) {
        if (Store.i(u, "cancelState") == 1) {
            return new StubServer.Reply(10013, "账号正在注销审核中",
                    Store.obj("id", Store.i(u, "id"), "nickname", Store.s(u, "nickname"), "theFace", c.store.url(Store.s(u, "theFace"))));
        }
        u.addProperty("loginNum", Store.i(u, "loginNum") + 1);
        u.addProperty("lastLoginTime", Store.i(u, "nowLoginTime"));
        u.addProperty("nowLoginTime", Store.now());
        JsonObject v = c.store.userView(u);
        v.addProperty("logintoken", c.store.login(u));
        return Call.ok(v, msg);
    }

    // ---- verification codes ----

    /** Keeps a new 6-digit code for this phone or mail address and purpose, replacing an older one. */
    static String issue(Store s, String to, String purpose) {
        s.list("codes").remove(s.first("codes", "to", to, "purpose", purpose));
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.list("codes").add(Store.obj("to", to, "purpose", purpose, "code", code, "time", Store.now()));
        return code;
    }

    /** Uses up the code issued for this phone or mail address and purpose; a wrong one fails. */
    static void checkCode(Call c, String to, String purpose) {
        JsonObject issued = c.store.first("codes", "to", to, "purpose", purpose);
        if (issued == null || !Store.s(issued, "code").equals(c.need("code"))) {
            throw Call.fail(0, "验证码错误");
        }
        c.store.list("codes").remove(issued);
    }

    /** The newest code issued for this phone or mail address, or "". */
    static String lastCode(Store s, String to) {
        synchronized (s) {
            String code = "";
            int time = -1;
            for (JsonObject o : s.where("codes", "to", to)) {
                if (Store.i(o, "time") >= time) {
                    time = Store.i(o, "time");
                    code = Store.s(o, "code");
                }
            }
            return code;
        }
    }

    /** UserCodeMsgEntityModel {phone}; the code itself is "sent" (kept), not answered. */
    static Object sendCode(Call c, String purpose, boolean mustExist, boolean mustBeNew) {
        String phone = c.need("phone");
        if (!phone.matches("\\d{5,15}")) {
            throw Call.fail(0, "手机号格式不正确");
        }
        boolean exists = c.store.first("users", "phone", phone) != null;
        if (mustExist && !exists) {
            throw Call.fail(0, "该手机号未注册");
        }
        if (mustBeNew && exists) {
            throw Call.fail(0, "该手机号已注册");
        }
        issue(c.store, phone, purpose);
        return Call.ok(Store.obj("phone", phone), "验证码已发送");
    }

    /** The code for an account deletion goes to the logged-in user's own phone only. */
    static Object sendCodeCancel(Call c) {
        if (!Store.s(c.me(), "phone").equals(c.str("phone"))) {
            throw Call.fail(0, "请输入本账号绑定的手机号");
        }
        return sendCode(c, "cancel", true, false);
    }

    static String password(Call c) {
        String p = c.need("pass1");
        if (!p.equals(c.str("pass2"))) {
            throw Call.fail(0, "两次输入的密码不一致");
        }
        if (p.length() < 6 || p.length() > 16) {
            throw Call.fail(0, "密码长度为6-16位");
        }
        return p;
    }

    static JsonObject newUser(Call c, String phone, String pass, String nickname) {
        JsonObject u = Store.obj("phone", phone, "password", pass,
                "nickname", nickname.isEmpty() ? "书友" + phone.substring(phone.length() - 4) : nickname,
                "theFace", "img/face0.png", "theSex", 0, "level", 1, "experience", 0, "wsMoney", 0, "giveMoney", 0,
                "recommendedVotes", 0, "monthlyTickets", 0, "blade", 0, "penName", "", "isAuthor", 0, "status", 1,
                "countryCode", c.num("countryCode", 218), "regDevice", c.num("regDevice", 2),
                "addTime", Store.now(), "lastSigninTime", 0, "signinCount", 0);
        return c.store.insert("users", u);
    }

    /** Registers a new phone with the code sent to it, and logs it in. */
    static Object reg(Call c) {
        String phone = c.need("phone");
        String pass = password(c);
        if (c.store.first("users", "phone", phone) != null) {
            throw Call.fail(0, "该手机号已注册");
        }
        checkCode(c, phone, "reg");
        return session(c, newUser(c, phone, pass, ""), "注册成功");
    }

    /** Sets a new password for a registered phone, with the code sent to it. */
    static Object forgetPass(Call c) {
        JsonObject u = c.store.first("users", "phone", c.need("phone"));
        if (u == null) {
            throw Call.fail(0, "该手机号未注册");
        }
        String pass = password(c);
        checkCode(c, Store.s(u, "phone"), "forget");
        u.addProperty("password", pass);
        return Call.ok(null, "密码修改成功");
    }

    /** The user field holding the open id of this login type: 3 WeChat, 2 QQ. */
    static String openIdField(Call c) {
        int type = c.num("loginType", 0);
        if (type != 2 && type != 3) {
            throw Call.fail(0, "不支持的登录方式");
        }
        return type == 3 ? "wxOpenid" : "qqOpenid";
    }

    /** Logs in the user bound to this WeChat/QQ open id; 10004 when none is bound yet. */
    static Object partiesLogin(Call c) {
        JsonObject u = c.store.first("users", openIdField(c), c.need("openID"));
        if (u == null) {
            return new StubServer.Reply(10004, "请绑定手机号", null);
        }
        return session(c, u, "登录成功");
    }

    /**
     * Binds a WeChat/QQ open id to a phone (code checked): an existing account must give its
     * password, a new phone becomes a new account with the given nickname. Then logs it in.
     */
    static Object partiesLoginAction(Call c) {
        String field = openIdField(c);
        String openId = c.need("openID");
        String phone = c.need("phone");
        String pass = password(c);
        JsonObject u = c.store.first("users", "phone", phone);
        if (u != null && !Store.s(u, "password").equals(pass)) {
            throw Call.fail(0, "该手机号已注册，请输入其登录密码");
        }
        checkCode(c, phone, "bind");
        if (u == null) {
            u = newUser(c, phone, pass, c.str("nickname"));
        }
        u.addProperty(field, openId);
        u.addProperty(field.replace("Openid", "Unioid"), c.str("unioid"));
        return session(c, u, "绑定成功");
    }

    /** CountryListEntityModel list: the seed's countries grouped by first letter, letters in order. */
    static Object countries(Call c) {
        java.util.TreeMap<String, com.google.gson.JsonArray> groups = new java.util.TreeMap<>();
        for (com.google.gson.JsonElement e : c.store.list("countries")) {
            JsonObject k = e.getAsJsonObject();
            groups.computeIfAbsent(Store.s(k, "theFirstLetter"), x -> new com.google.gson.JsonArray()).add(k);
        }
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        groups.forEach((letter, list) -> {
            JsonObject g = Store.obj("theFirstLetter", letter);
            g.add("list", list);
            out.add(g);
        });
        return out;
    }
}
