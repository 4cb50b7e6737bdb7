/*
 * Stand-in for the app's backend: the in-memory state (users, logins, books with volumes and
 * chapters, shelves, comments, uploads...) loaded from seed.json, with the lookups and the common
 * reply pieces (user model, book card, chapter lock) the endpoints share.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class Store {

    /** An uploaded or served file. */
    public static final class Blob {
        public final String type;
        public final byte[] bytes;
        public final String name;

        public Blob(String type, byte[] bytes, String name) {
            this.type = type;
            this.bytes = bytes;
            this.name = name;
        }
    }

    /** The stand-in's base URL, "http://127.0.0.1:PORT/". */
    public final String base;
    /** Everything seed.json holds; lists are changed in place. */
    public final JsonObject data;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Blob> uploads = new HashMap<>();

    private Store(String base, JsonObject data) {
        this.base = base;
        this.data = data;
    }

    static Store load(String base) {
        try (InputStream in = seed()) {
            return new Store(base, JsonParser.parseString(new String(StubServer.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read seed.json", e);
        }
    }

    /** seed.json: the lorvelix.stub.seed path, the classpath copy, or stubs/server/seed.json. */
    private static InputStream seed() throws IOException {
        String path = System.getProperty("lorvelix.stub.seed");
        if (path != null) {
            return new FileInputStream(path);
        }
        InputStream in = Store.class.getResourceAsStream("seed.json");
        return in != null ? in : new FileInputStream(new File("stubs/server/seed.json"));
    }

    // ---- generic access ----

    /** The named top-level list (created empty when the seed has none). */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The items of a list that match every key/value pair given (values compared as text). */
    public List<JsonObject> where(String name, Object... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            boolean ok = true;
            for (int i = 0; i < kv.length; i += 2) {
                ok &= o.has((String) kv[i]) && o.get((String) kv[i]).getAsString().equals(String.valueOf(kv[i + 1]));
            }
            if (ok) {
                out.add(o);
            }
        }
        return out;
    }

    public JsonObject first(String name, Object... kv) {
        List<JsonObject> l = where(name, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    public JsonObject find(String name, int id) {
        return first(name, "id", id);
    }

    /** Adds an item to a list, giving it the next free "id". */
    public JsonObject insert(String name, JsonObject item) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            max = Math.max(max, o.has("id") ? o.get("id").getAsInt() : 0);
        }
        item.addProperty("id", max + 1);
        list(name).add(item);
        return item;
    }

    /** A JSON object from key/value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    public static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String day(int seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000L));
    }

    static int i(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A seed path ("img/cover1.png") as a URL the stand-in serves. */
    public String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    // ---- users and logins ----

    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(user, "id"));
        return token;
    }

    JsonObject userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : find("users", id);
    }

    /** The user as the app's user models read it: no password, full face URL. */
    public JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("cancelState");
        v.addProperty("theFace", url(s(u, "theFace")));
        v.addProperty("username", s(u, "phone"));
        v.addProperty("isVip", RechargeApi.isVip(u) ? 1 : 0);
        return v;
    }

    // ---- books ----

    public JsonObject book(int id) {
        JsonObject b = find("books", id);
        if (b == null) {
            throw Call.fail(0, "书籍不存在");
        }
        return b;
    }

    /** The book's chapters in reading order, each with its volume's id. */
    public List<JsonObject> chapters(JsonObject book) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement v : book.getAsJsonArray("volumes")) {
            for (JsonElement c : v.getAsJsonObject().getAsJsonArray("chapters")) {
                JsonObject ch = c.getAsJsonObject();
                ch.addProperty("VolumeID", i(v.getAsJsonObject(), "id"));
                out.add(ch);
            }
        }
        return out;
    }

    public JsonObject chapter(JsonObject book, int chapterId) {
        for (JsonObject c : chapters(book)) {
            if (i(c, "id") == chapterId) {
                return c;
            }
        }
        throw Call.fail(0, "章节不存在");
    }

    public static int words(JsonObject chapter) {
        return s(chapter, "text").replace("\n", "").length();
    }

    /** 1 when the user may read the chapter (free, bought, or the author's own), 2 when locked. */
    public int lock(JsonObject user, JsonObject book, JsonObject chapter) {
        if (i(chapter, "isFree") == 0) {
            return 1;
        }
        if (user == null) {
            return 2;
        }
        int uid = i(user, "id");
        boolean own = uid == i(book, "theUser");
        return own || first("subscriptions", "theUser", uid, "chapterId", i(chapter, "id")) != null ? 1 : 2;
    }

    public JsonObject author(JsonObject book) {
        JsonObject a = find("users", i(book, "theUser"));
        return a == null ? new JsonObject() : a;
    }

    public String sortName(JsonObject book) {
        JsonObject c = find("categories", i(book, "sort"));
        return c == null ? "" : s(c, "name");
    }

    /**
     * The fields the app's book list items share (home sections, shelf, similar books...).
     * Counts the app keeps as text are sent as text. fullPicture false keeps the cover as a path,
     * for the lists whose adapters put an image host in front.
     */
    public JsonObject card(JsonObject b, boolean fullPicture) {
        List<JsonObject> chs = chapters(b);
        JsonObject last = chs.isEmpty() ? new JsonObject() : chs.get(chs.size() - 1);
        int words = 0;
        for (JsonObject c : chs) {
            words += words(c);
        }
        int id = i(b, "id");
        JsonObject o = obj("id", id, "book_id", id, "BooksID", id, "BookID", id, "theUser", i(b, "theUser"),
                "title", s(b, "title"), "BookName", s(b, "title"), "jianjie", s(b, "jianjie"),
                "picture", fullPicture ? url(s(b, "picture")) : s(b, "picture"),
                "penName", s(author(b), "penName"), "sort", i(b, "sort"), "sortName", sortName(b),
                "FontCount", String.valueOf(words), "hits", String.valueOf(i(b, "hits")),
                "serialState", i(b, "serialState"), "isVip", i(b, "isVip"), "isSigning", i(b, "isSigning"),
                "booklabel", String.join(",", labels(b)), "addTime", String.valueOf(i(b, "addTime")),
                "ChapterName", s(last, "title"), "shareUrl", base + "page/book" + id,
                "shareCaption", s(b, "title"), "shareMiaoshu", s(b, "jianjie"));
        o.add("lastChapter", obj("id", i(last, "id"), "title", s(last, "title"), "release_time_now", i(last, "addTime")));
        return o;
    }

    public List<String> labels(JsonObject b) {
        List<String> out = new ArrayList<>();
        if (b.has("labels")) {
            for (JsonElement e : b.getAsJsonArray("labels")) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** A comment (book review, post reply...) with its writer's name and face and its reply count. */
    public JsonObject commentView(JsonObject c) {
        JsonObject u = find("users", i(c, "theUser"));
        u = u == null ? new JsonObject() : u;
        JsonObject v = c.deepCopy();
        v.addProperty("nickname", s(u, "nickname"));
        v.addProperty("theFace", url(s(u, "theFace")));
        v.addProperty("level", i(u, "level"));
        v.addProperty("replyCount", where("comments", "pid", i(c, "id")).size());
        v.add("UserObj", obj("id", i(u, "id"), "nickname", s(u, "nickname"), "theFace", url(s(u, "theFace"))));
        return v;
    }

    // ---- files ----

    /** Keeps an upload and returns the URL it is served at. */
    public String saveUpload(Blob b) {
        String ext = b.name != null && b.name.contains(".") ? b.name.substring(b.name.lastIndexOf('.')) : "";
        String path = "uploads/" + (uploads.size() + 1) + ext;
        uploads.put(path, b);
        return base + path;
    }

    /** What a GET of this path serves: an upload, a placeholder image, a seed page, or null. */
    Blob file(String path) {
        if (uploads.containsKey(path)) {
            return uploads.get(path);
        }
        if (path.matches("(?i).*\\.(png|jpe?g|gif|webp)")) {
            return new Blob("image/png", png(path.hashCode()), path);
        }
        JsonObject app = data.getAsJsonObject("app");
        if (app != null && path.equals(s(app, "apk"))) {
            return new Blob("application/vnd.android.package-archive", apk(app), path);
        }
        if (path.startsWith("page/")) {
            String key = path.substring(5);
            JsonObject pages = data.getAsJsonObject("pages");
            String text = pages != null && pages.has(key) ? s(pages, key) : key;
            String html = "<html><body><p>" + text.replace("<", "&lt;") + "</p></body></html>";
            return new Blob("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), key);
        }
        return null;
    }

    /** The current release's package as the stand-in serves it: a zip naming its version and notes. */
    static byte[] apk(JsonObject app) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry("release.txt");
            entry.setTime(0L); // the same bytes at each download (else they carry the time of the call)
            zip.putNextEntry(entry);
            zip.write(("version " + s(app, "version") + "\n" + s(app, "content") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A 90x120 PNG of one solid colour taken from seed. */
    static byte[] png(int seed) {
        int w = 90;
        int h = 120;
        int rgb = 0x404040 | (seed & 0xBFBFBF);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // filter: none
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(body.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt((int) crc.getValue());
    }
}
