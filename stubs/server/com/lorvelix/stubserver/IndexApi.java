/*
 * Stand-in for the app's backend: the Index area (home feed, shelf recommendations, app version).
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

final class IndexApi {

    private IndexApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Index/original", IndexApi::original);
        r.add("Index/BookCaseIndex", IndexApi::bookCaseIndex);
        r.add("Index/updateAndroidVersion", IndexApi::version);
    }

    /**
     * The home feed: slideList (banner, full image URLs) and one list per seed section
     * (zhongbangList, benzhouList, ...) of book cards whose picture is a path, as the home adapters
     * put their image host in front; each card carries its section's channel_id and position_id.
     */
    static Object original(Call c) {
        Store s = c.store;
        JsonObject home = s.data.getAsJsonObject("home");
        JsonObject out = new JsonObject();
        JsonArray slides = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("slides")) {
            JsonObject sl = e.getAsJsonObject().deepCopy();
            sl.addProperty("BooksID", Store.i(sl, "book_id"));
            sl.addProperty("picture", s.url(Store.s(sl, "picture")));
            sl.addProperty("bgPicture", s.url(Store.s(sl, "bgPicture")));
            slides.add(sl);
        }
        out.add("slideList", slides);
        Set<String> labels = new LinkedHashSet<>();
        for (JsonElement e : home.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            out.add(Store.s(sec, "key"), section(s, sec));
        }
        for (JsonElement b : s.list("books")) {
            labels.addAll(s.labels(b.getAsJsonObject()));
        }
        out.add("labelList", StubServer.GSON.toJsonTree(labels));
        out.addProperty("useragreement", s.base + "page/useragreement");
        out.addProperty("privacy_item", s.base + "page/privacy");
        return out;
    }

    /** A home section's books as cards (public for the section's "more" pages). */
    static JsonArray section(Store s, JsonObject sec) {
        JsonArray list = new JsonArray();
        for (JsonElement id : sec.getAsJsonArray("books")) {
            JsonObject card = s.card(s.book(id.getAsInt()), false);
            card.addProperty("channel_id", Store.i(sec, "channel_id"));
            card.addProperty("position_id", Store.i(sec, "position_id"));
            list.add(card);
        }
        return list;
    }

    /** BookCaseIndexEntityModel list: the shelf's recommendation cards. */
    static Object bookCaseIndex(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.data.getAsJsonObject("home").getAsJsonArray("shelfRecommend")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject card = c.store.card(c.store.book(Store.i(r, "book_id")), true);
            card.addProperty("fuTitle", Store.s(r, "fuTitle"));
            card.addProperty("address", Store.s(r, "address"));
            out.add(card);
        }
        return out;
    }

    /** UpDate: the current version; update flags set when the caller's version is older. */
    static Object version(Call c) {
        JsonObject app = c.store.data.getAsJsonObject("app");
        String current = Store.s(app, "version");
        boolean older = compare(c.str("version"), current) < 0;
        return Store.obj("isAndroidVersion", current, "isAndroidVersionContent", Store.s(app, "content"),
                "isAndroidURL", c.store.url(Store.s(app, "apk")), "isAndroidUpdate", older ? 1 : 0,
                "isAndroidPerformUpdate", older && Store.i(app, "force") == 1 ? 1 : 0);
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        try {
            return i < p.length ? Integer.parseInt(p[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
