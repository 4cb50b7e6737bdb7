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
        r.add("Index/originalMore", IndexApi::originalMore);
        r.add("Index/newWarehouse", IndexApi::newWarehouse);
        r.add("Index/specialsubjectMore", c -> c.page(topics(c.store), 10));
        r.add("Index/getKeywordList", IndexApi::keywords);
        r.add("Index/foundIndex", IndexApi::found);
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

    /** A home section's "more" page: its books (channel_id, position_id) as cards with full covers, paged. */
    static Object originalMore(Call c) {
        JsonObject sec = null;
        for (JsonElement e : c.store.data.getAsJsonObject("home").getAsJsonArray("sections")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.s(o, "channel_id").equals(c.str("channel_id")) && Store.s(o, "position_id").equals(c.str("position_id"))) {
                sec = o;
            }
        }
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : sec == null ? new JsonArray() : section(c.store, sec)) {
            JsonObject card = e.getAsJsonObject();
            card.addProperty("picture", c.store.url(Store.s(card, "picture")));
            out.add(card);
        }
        return c.page(out, 10);
    }

    /** The newest books first, as cards, paged. */
    static Object newWarehouse(Call c) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : c.store.list("books")) {
            out.add(c.store.card(e.getAsJsonObject(), true));
        }
        out.sort(java.util.Comparator.comparingInt(o -> -Integer.parseInt(Store.s(o, "addTime"))));
        return c.page(out, 10);
    }

    /** The topics ("topics" in the seed) as the topic lists read them. */
    static java.util.List<JsonObject> topics(Store s) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.list("topics")) {
            JsonObject t = e.getAsJsonObject();
            int n = t.has("books") ? t.getAsJsonArray("books").size() : 0;
            out.add(Store.obj("id", Store.i(t, "id"), "specialsubject_id", Store.i(t, "id"), "title", Store.s(t, "title"),
                    "describe", Store.s(t, "describe"), "picture", s.url("img/topic" + Store.i(t, "id") + ".png"),
                    "bookCount", n, "channel_id", 2, "position_id", 1, "addTime", String.valueOf(Store.i(t, "addTime"))));
        }
        return out;
    }

    /** SearchEntityModel: the most read title as the hint, titles and labels as hot keywords. */
    static Object keywords(Call c) {
        java.util.List<JsonObject> books = new java.util.ArrayList<>();
        for (JsonElement e : c.store.list("books")) {
            books.add(e.getAsJsonObject());
        }
        books.sort(java.util.Comparator.comparingInt(b -> -Store.i(b, "hits")));
        Set<String> words = new LinkedHashSet<>();
        for (JsonObject b : books) {
            words.add(Store.s(b, "title"));
        }
        for (JsonObject b : books) {
            words.addAll(c.store.labels(b));
        }
        return Store.obj("title", books.isEmpty() ? "" : Store.s(books.get(0), "title"), "keywords", words);
    }

    /** FindBaseEntityModel: recommended topics, booklists with their books, and the banner cards. */
    static Object found(Call c) {
        Store s = c.store;
        JsonArray lists = new JsonArray();
        for (JsonElement e : s.list("booklists")) {
            JsonObject l = e.getAsJsonObject();
            JsonArray books = new JsonArray();
            for (JsonElement id : l.getAsJsonArray("books")) {
                books.add(s.card(s.book(id.getAsInt()), true));
            }
            JsonObject v = Store.obj("id", Store.i(l, "id"), "serialNum", Store.i(l, "id"), "theUser", Store.i(l, "theUser"),
                    "title", Store.s(l, "title"), "follow", Store.i(l, "follow"));
            v.add("bookList", books);
            lists.add(v);
        }
        JsonArray adv = new JsonArray();
        for (JsonElement e : s.data.getAsJsonObject("home").getAsJsonArray("slides")) {
            JsonObject sl = e.getAsJsonObject();
            adv.add(Store.obj("id", Store.i(sl, "id"), "book_id", Store.i(sl, "book_id"), "title", Store.s(sl, "title"),
                    "picture", s.url(Store.s(sl, "picture")), "address", Store.s(sl, "address")));
        }
        JsonObject out = new JsonObject();
        out.add("tuijianList", StubServer.GSON.toJsonTree(topics(s)));
        out.add("booklistingList", lists);
        out.add("advList", adv);
        return out;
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
