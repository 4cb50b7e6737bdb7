/*
 * Stand-in for the app's backend: the Cancellationaccount area (apply for an account's deletion,
 * give a pending deletion up). An account in deletion review answers logins with 10013.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonObject;

final class CancellationaccountApi {

    private CancellationaccountApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Cancellationaccount/accountDestruction", CancellationaccountApi::apply);
        r.add("Cancellationaccount/abandonDestruction", CancellationaccountApi::abandon);
    }

    /** The logged-in user, with the code sent to the account's own phone, applies for deletion. */
    static Object apply(Call c) {
        JsonObject u = c.me();
        if (!Store.s(u, "phone").equals(c.str("phone"))) {
            throw Call.fail(0, "请输入本账号绑定的手机号");
        }
        LoginApi.checkCode(c, Store.s(u, "phone"), "cancel");
        u.addProperty("cancelState", 1);
        return Call.ok(null, "注销申请已提交");
    }

    /** Gives up the deletion of the account the 10013 login answer named. */
    static Object abandon(Call c) {
        JsonObject u = c.store.find("users", c.num("UserID", 0));
        if (u == null || Store.i(u, "cancelState") != 1) {
            throw Call.fail(0, "该账号没有待审核的注销申请");
        }
        u.addProperty("cancelState", 0);
        return Call.ok(null, "已放弃注销，请重新登录");
    }
}
