/*
 * Stand-in for the app's backend: the Onepage area (the single info pages: user agreement,
 * verification code help, fans and author welfare), each answered with the address the stand-in
 * serves the page at ("pages" in the seed) and its share texts.
 */
package com.lorvelix.stubserver;

final class OnepageApi {

    private OnepageApi() {
    }

    static void register(StubServer.Routes r) {
        for (String page : new String[]{"useragreement", "verificationcodereceived", "fansdescription", "authorwelfare"}) {
            r.add("Onepage/" + page, c -> page(c, page));
        }
    }

    /** UserAgreeMentEntityModel / YanZhenBean / FansModes: shareUrl, picture, shareCaption, shareMiaoshu. */
    static Object page(Call c, String page) {
        String text = c.store.data.getAsJsonObject("pages").has(page) ? Store.s(c.store.data.getAsJsonObject("pages"), page) : "";
        return Store.obj("shareUrl", c.store.base + "page/" + page, "picture", c.store.url("img/page_" + page + ".png"),
                "shareCaption", Store.s(c.store.data.getAsJsonObject("app"), "name"), "shareMiaoshu", text);
    }
}
