/*
 * Stand-in for the app's backend: one request as an endpoint sees it - its params (JSON, form or
 * multipart fields), uploaded files, the user its logintoken names, and the shared Store.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public final class Call {

    /** Status RxObserver reads as "login expired": it clears the stored user. */
    public static final int TOKEN_EXPIRED = 10010;

    public final String path;
    public final Map<String, String> params;
    public final Map<String, Store.Blob> files;
    public final Store store;
    /** The user the logintoken header names, or null for a guest (absent or unknown token). */
    public final JsonObject user;
    private final boolean tokenSent;

    Call(String path, Map<String, String> params, Map<String, Store.Blob> files, Store store, String token) {
        this.path = path;
        this.params = params;
        this.files = files;
        this.store = store;
        this.tokenSent = token != null && !token.isEmpty() && !"null".equals(token) && !"0".equals(token);
        this.user = tokenSent ? store.userByToken(token) : null;
    }

    /** The logged-in user; a missing or unknown token ends the call with TOKEN_EXPIRED. */
    public JsonObject me() {
        if (user == null) {
            throw fail(TOKEN_EXPIRED, tokenSent ? "登录已过期，请重新登录" : "请先登录");
        }
        return user;
    }

    /** The logged-in user's id, or 0 for a guest. */
    public int userId() {
        return user == null ? 0 : user.get("id").getAsInt();
    }

    public String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    public int num(String key, int def) {
        try {
            return (int) Double.parseDouble(params.get(key));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A param that must be present. */
    public String need(String key) {
        String v = str(key);
        if (v.isEmpty()) {
            throw fail(0, "缺少参数 " + key);
        }
        return v;
    }

    /** Page "page" (from 1) of "count" items (default def) of a list. */
    public JsonArray page(List<? extends JsonElement> all, int def) {
        int page = Math.max(1, num("page", 1));
        int count = Math.max(1, num("count", def));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * count; i < all.size() && i < page * count; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    public static StubServer.Reply ok(Object data, String msg) {
        return new StubServer.Reply(1, msg, data);
    }

    /** Ends the call with this status and message (throw the result). */
    public static Fail fail(int status, String msg) {
        return new Fail(new StubServer.Reply(status, msg, null));
    }

    public static final class Fail extends RuntimeException {
        final StubServer.Reply reply;

        Fail(StubServer.Reply reply) {
            super(reply.msg, null, false, false);
            this.reply = reply;
        }
    }
}
