package com.lorvelix.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/** The backend stand-in over HTTP: login checks the password, and the sign is enforced. */
public class StubServerTest {

    private static JsonObject post(String path, Map<String, String> params, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) {
            c.setRequestProperty("logintoken", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(StubServer.GSON.toJson(params).getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(StubServer.readAll(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> signed(String... kv) {
        Map<String, String> m = new TreeMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        m.put("sign", StubServer.sign(m));
        return m;
    }

    @Test
    public void loginChecksPasswordAndSign() throws Exception {
        JsonObject ok = post("Login/login", signed("phone", "13800000001", "password", "reader123"), null);
        assertEquals(1, ok.get("status").getAsInt());
        String token = ok.getAsJsonObject("data").get("logintoken").getAsString();
        assertFalse(token.isEmpty());
        assertEquals("Reader One", post("User/getUserInfo", signed("UserID", "1"), token)
                .getAsJsonObject("data").get("nickname").getAsString());

        assertEquals(0, post("Login/login", signed("phone", "13800000001", "password", "wrong"), null).get("status").getAsInt());
        assertEquals(Call.TOKEN_EXPIRED, post("User/getUserInfo", signed("UserID", "1"), "unknown").get("status").getAsInt());

        Map<String, String> forged = signed("phone", "13800000001", "password", "reader123");
        forged.put("password", "other");
        JsonObject bad = post("Login/login", forged, null);
        assertEquals(0, bad.get("status").getAsInt());
        assertEquals("bad sign", bad.get("msg").getAsString());
    }
}
