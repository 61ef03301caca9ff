// Stand-in for the app's REST backend, not the real thing: one parsed request of the stand-in
// server. Query string and form-urlencoded fields are merged into params; a JSON body (@Body) is
// parsed on first use; a multipart body (@Part) is split into parts, each with its name, file
// name, content type and bytes (plain text parts also land in params).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {

    static final class Part {
        String name, fileName, type;
        byte[] bytes;
    }

    String method, path, token;
    Store.User user;
    final Map<String, String> params = new HashMap<>();
    final List<Part> parts = new ArrayList<>();
    private HttpExchange ex;
    private byte[] body;
    private String contentType = "";
    private JsonObject json;

    static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        r.ex = ex;
        r.body = body;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        r.contentType = ct == null ? "" : ct.toLowerCase();
        decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (r.contentType.startsWith("multipart/")) {
            r.splitMultipart(ct);
        }
        return r;
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The JSON body as an object (empty when the body is empty). */
    JsonObject json() {
        if (json == null) {
            JsonElement e = StubServer.parseJson(new String(body, StandardCharsets.UTF_8));
            if (e != null && !e.isJsonObject()) throw new StubServer.Fail("请求体应为JSON对象");
            json = e == null ? new JsonObject() : e.getAsJsonObject();
        }
        return json;
    }

    /** A field from the query, the form or multipart text parts; "" when absent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    /** A field that must be present, else the request is refused with message. */
    String need(String name, String message) {
        String v = p(name);
        if (v.isEmpty()) throw new StubServer.Fail(message);
        return v;
    }

    int intP(String name, int def) {
        String v = p(name);
        return v.isEmpty() ? def : Integer.parseInt(v);
    }

    /** A JSON body field as text; "" when absent or null. */
    String js(String name) {
        JsonElement e = json().get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void splitMultipart(String ct) {
        int at = ct.toLowerCase().indexOf("boundary=");
        if (at < 0) return;
        String boundary = ct.substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;                                        // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            Part part = new Part();
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            part.bytes = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            parts.add(part);
            if (part.fileName == null && part.name != null) {
                params.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
