/*
 * Stand-in for the app's backend: the Specialsubject area (topics, "topics" in the seed, and the
 * books each recommends).
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SpecialsubjectApi {

    private SpecialsubjectApi() {
    }

    static void register(StubServer.Routes r) {
        r.add("Specialsubject/specialsubjectBookList", SpecialsubjectApi::bookList);
    }

    /** DataBean list: the topic's books, each with its book and author, paged. */
    static Object bookList(Call c) {
        JsonObject t = c.store.find("topics", c.num("specialsubjectID", 0));
        if (t == null) {
            throw Call.fail(0, "专题不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : t.has("books") ? t.getAsJsonArray("books") : new com.google.gson.JsonArray()) {
            JsonObject b = c.store.book(id.getAsInt());
            JsonObject card = c.store.card(b, true);
            JsonObject book = Store.obj("title", Store.s(b, "title"), "picture", Store.s(card, "picture"), "jianjie", Store.s(b, "jianjie"),
                    "fontCount", Integer.parseInt(Store.s(card, "FontCount")));
            book.add("AuthorObj", Store.obj("penName", Store.s(card, "penName")));
            JsonObject row = Store.obj("BookID", Store.i(b, "id"));
            row.add("BookObj", book);
            out.add(row);
        }
        return c.page(out, 10);
    }
}
