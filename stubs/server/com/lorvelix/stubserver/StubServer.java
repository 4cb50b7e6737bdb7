/*
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers the app's POST
 * endpoints in the {status, msg, data} envelope, checks the request sign and the logintoken
 * header, keeps its state in memory (seeded from seed.json) and serves uploads and placeholder
 * images. Endpoints live in one class per API area (LoginApi, UserApi, ...), each registering
 * path -> Endpoint in its register(Routes).
 */
package com.lorvelix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class StubServer {

    /** System property holding the running stand-in's base URL, "http://127.0.0.1:PORT/". */
    public static final String URL_PROPERTY = "lorvelix.api.url";
    private static final String PING = "lorvelix-stub";

    /** One function per endpoint: gets the call, returns the reply's data (or a Reply). */
    public interface Endpoint {
        Object run(Call call);
    }

    /** Path -> endpoint table the API area classes fill. */
    public static final class Routes {
        final Map<String, Endpoint> signed = new HashMap<>();
        final Map<String, Endpoint> unsigned = new HashMap<>();

        /** An endpoint whose params carry a sign (nearly all of them). */
        public void add(String path, Endpoint e) {
            signed.put(path, e);
        }

        /** An endpoint whose body carries no sign (the multipart uploads). */
        public void addUnsigned(String path, Endpoint e) {
            unsigned.put(path, e);
        }
    }

    /** The API areas, each adding its endpoints in its own class. */
    private static final Consumer<Routes>[] AREAS = areas(
            LoginApi::register, UserApi::register, IndexApi::register,
            BookcaseApi::register, BooklibraryApi::register, FileApi::register,
            CancellationaccountApi::register, BookcommentsApi::register, AuthorsaysApi::register, RankingApi::register,
            SpecialsubjectApi::register, TsukkomiApi::register, SpecialcommentsApi::register,
            RechargeApi::register, UserdailytasksApi::register, BookVotesApi::register, RedpacketApi::register,
            OnepageApi::register, BooklistingApi::register, CommunityApi::register, MineApi::register,
            AuthorApi::register, FeedbackApi::register, UserMsgApi::register);

    @SafeVarargs
    private static Consumer<Routes>[] areas(Consumer<Routes>... a) {
        return a;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static StubServer running;

    private final HttpServer http;
    private final String url;
    private final Routes routes = new Routes();
    volatile Store store;

    private StubServer(HttpServer http) {
        this.http = http;
        this.url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        for (Consumer<Routes> area : AREAS) {
            area.accept(routes);
        }
        store = Store.load(url);
    }

    /**
     * Starts the stand-in on a free port, or returns the one already running in this JVM (also one
     * started from another class loader, found through the URL_PROPERTY system property), and
     * returns its base URL.
     */
    public static String start() {
        synchronized (URL_PROPERTY) { // an interned literal: one lock for every class loader
            if (running != null) {
                return running.url;
            }
            String known = System.getProperty(URL_PROPERTY);
            if (known != null && answers(known)) {
                return known;
            }
            try {
                // Replies go out at once (TCP_NODELAY): else a reply's body waits for the client's
                // (delayed, ~40 ms) ACK of its headers. Read when the JDK's server is first made.
                System.setProperty("sun.net.httpserver.nodelay", "true");
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                StubServer s = new StubServer(http);
                http.createContext("/", s::serve);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread takes its daemon flag from the thread that starts it.
                Thread starter = new Thread(http::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                running = s;
                System.setProperty(URL_PROPERTY, s.url);
                return s.url;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
    }

    /** Base URL of the running stand-in, or null. */
    public static String url() {
        String u = System.getProperty(URL_PROPERTY);
        return u != null && answers(u) ? u : null;
    }

    /** Puts the running stand-in's state back to the seed (drops logins, shelves, uploads...). */
    public static void reset() {
        String u = start();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(u + "_stub/reset").openConnection();
            c.setRequestMethod("POST");
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The verification code last "sent" to this phone or mail address (none is sent), or "". */
    public static String issuedCode(String to) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start() + "_stub/code?to=" + java.net.URLEncoder.encode(to, "UTF-8")).openConnection();
            String code = new String(readAll(c.getInputStream()), StandardCharsets.UTF_8);
            c.disconnect();
            return code;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the stand-in until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("stub server at " + start());
        Thread.currentThread().join();
    }

    private static boolean answers(String base) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "_stub/ping").openConnection();
            c.setConnectTimeout(500);
            c.setReadTimeout(1000);
            boolean ok = c.getResponseCode() == HttpURLConnection.HTTP_OK && PING.equals(new String(readAll(c.getInputStream()), StandardCharsets.UTF_8));
            c.disconnect();
            return ok;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The app's request sign: lowercase hex MD5 (UTF-8) of "key=value" pairs joined by "&" in
     * sorted key order, over every param but "sign" whose value is non-null and non-empty.
     */
    public static String sign(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : new TreeMap<String, Object>(params).entrySet()) {
            String v = e.getValue() == null ? "" : String.valueOf(e.getValue());
            if ("sign".equals(e.getKey()) || v.isEmpty()) {
                continue;
            }
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(v);
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = pathOf(ex.getRequestURI());
            if (path.equals("_stub/ping")) {
                send(ex, HttpURLConnection.HTTP_OK, "text/plain", PING.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("_stub/code")) {
                String to = URLDecoder.decode(String.valueOf(ex.getRequestURI().getRawQuery()).replaceFirst("^to=", ""), "UTF-8");
                send(ex, HttpURLConnection.HTTP_OK, "text/plain", LoginApi.lastCode(store, to).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("_stub/reset")) {
                store = Store.load(url);
                send(ex, HttpURLConnection.HTTP_OK, "text/plain", "reset".getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(ex.getRequestMethod())) {
                Store.Blob b = store.file(path);
                if (b == null) {
                    send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, HttpURLConnection.HTTP_OK, b.type, b.bytes);
                }
            } else {
                Reply r = call(path, ex);
                send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", GSON.toJson(r.toJson()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The path without leading slashes; "//A/b" (a base URL joined with "/A/b") reads as "A/b". */
    static String pathOf(URI uri) {
        String p = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getScheme() == null && uri.getRawAuthority() != null) {
            p = uri.getRawAuthority() + p;
        }
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    private Reply call(String path, HttpExchange ex) throws IOException {
        Endpoint e = routes.signed.get(path);
        boolean signed = e != null;
        if (e == null) {
            e = routes.unsigned.get(path);
        }
        if (e == null) {
            return new Reply(0, "unknown endpoint: " + path, null);
        }
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, Store.Blob> files = new LinkedHashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(ex.getRequestBody());
        if (type.startsWith("multipart/")) {
            Multipart.parse(body, type, params, files);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (body.length > 0) {
            parseJson(new String(body, StandardCharsets.UTF_8), params);
        }
        if (signed && !sign(params).equals(params.get("sign"))) {
            return new Reply(0, "bad sign", null);
        }
        Store s = store;
        synchronized (s) {
            AuthorApi.releaseDue(s);
            Call c = new Call(path, params, files, s, ex.getRequestHeaders().getFirst("logintoken"));
            try {
                Object out = e.run(c);
                return out instanceof Reply ? (Reply) out : new Reply(1, "请求成功", out);
            } catch (Call.Fail f) {
                return f.reply;
            }
        }
    }

    private static void parseJson(String text, Map<String, String> params) {
        JsonElement el = JsonParser.parseString(text);
        if (!el.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (!v.isJsonNull()) {
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    private static void parseForm(String text, Map<String, String> params) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A reply envelope; endpoints return one when status or msg differ from plain success. */
    public static final class Reply {
        final int status;
        final String msg;
        final Object data;

        public Reply(int status, String msg, Object data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("msg", msg);
            o.add("data", data == null ? null : GSON.toJsonTree(data));
            return o;
        }
    }
}
