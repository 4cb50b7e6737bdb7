package com.example.ydcomment.utils.httpUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * Request signing. The sign is the lowercase hex MD5 (UTF-8) of "key=value" for every entry, in
 * the map's key order, joined with "&"; the "sign" key and entries whose value is null or whose
 * text is empty are left out.
 */
public class HttpBaseParamUtils {

    public static String createSign(SortedMap<?, ?> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if ("sign".equals(key) || value == null || String.valueOf(value).isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(key).append('=').append(value);
        }
        return md5(text.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
