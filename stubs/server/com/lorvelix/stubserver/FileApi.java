/*
 * Stand-in for the app's backend: the File area (image uploads). Files are kept in memory and
 * served back by the stand-in at the URL the reply gives.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;

final class FileApi {

    private FileApi() {
    }

    static void register(StubServer.Routes r) {
        r.addUnsigned("File/ImageUpload", FileApi::one);
        r.addUnsigned("File/MultipleImageUpload", FileApi::many);
    }

    /** UserInfoImgEntityModel {path} of the first file part. */
    static Object one(Call c) {
        if (c.files.isEmpty()) {
            throw Call.fail(0, "请选择图片");
        }
        return Store.obj("path", c.store.saveUpload(c.files.values().iterator().next()));
    }

    /** A list of {path}, one per file part. */
    static Object many(Call c) {
        if (c.files.isEmpty()) {
            throw Call.fail(0, "请选择图片");
        }
        JsonArray out = new JsonArray();
        for (Store.Blob b : c.files.values()) {
            out.add(Store.obj("path", c.store.saveUpload(b)));
        }
        return out;
    }
}
