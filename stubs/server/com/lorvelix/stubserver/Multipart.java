/*
 * Stand-in for the app's backend: reads a multipart/form-data body (the uploads and the
 * multipart book forms) into plain fields and file parts.
 */
package com.lorvelix.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

final class Multipart {

    private Multipart() {
    }

    static void parse(byte[] body, String contentType, Map<String, String> params, Map<String, Store.Blob> files) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        int n = 0;
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            // Skips exactly two bytes as the line break after a delimiter; multipart/form-data
            // also allows spaces or tabs before that break, which this stub would leave at the
            // start of the part's header text.
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                if (name != null && filename != null) {
                    String type = "application/octet-stream";
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            type = line.substring(13).trim();
                        }
                    }
                    files.put(files.containsKey(name) ? name + "#" + n : name, new Store.Blob(type, content, filename));
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            n++;
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String part : head.split(";")) {
            String p = part.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "").split("\r\n")[0];
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
