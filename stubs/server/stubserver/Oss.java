// Stand-in for Aliyun OSS, not the real thing: the object requests the app's OSS SDK sends
// (PutObject, and GetObject/HeadObject/DeleteObject for completeness) answered from memory.
// Path style: /<bucket>/<key>; virtual-host style: Host "<bucket>.<endpoint>" with the key as path.
// Replies carry the headers the SDK reads: ETag (quoted hex MD5), x-oss-request-id and
// x-oss-hash-crc64ecma. Errors are OSS-style XML. The request signature is not verified: an
// "Authorization: OSS <keyId>:<sig>" header only has to name a key id the STS endpoint issued.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class Oss {

    private Oss() {
    }

    static void handle(StubServer s, HttpExchange ex, String bucket, String key) throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase();
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        ex.getResponseHeaders().set("Server", "AliyunOSS");
        String method = ex.getRequestMethod();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("OSS ")) {
            String keyId = auth.substring(4, auth.contains(":") ? auth.indexOf(':') : auth.length());
            boolean known;
            synchronized (s.store) {
                known = s.store.stsKeys.containsKey(keyId);
            }
            if (!known) {
                error(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.", requestId);
                return;
            }
        }
        if (key.isEmpty()) {
            error(ex, 400, "InvalidObjectName", "Object name is empty.", requestId);
            return;
        }
        String name = bucket + "/" + key;
        switch (method) {
            case "PUT" -> {
                byte[] bytes = StubServer.readAll(ex.getRequestBody());
                synchronized (s.store) {
                    s.objects.put(name, new StubServer.Blob(bytes, ex.getRequestHeaders().getFirst("Content-Type")));
                }
                s.print("oss put " + name + " (" + bytes.length + " bytes)");
                objectHeaders(ex, bytes);
                StubServer.send(ex, 200, new byte[0]);
            }
            case "GET", "HEAD" -> {
                StubServer.Blob b;
                synchronized (s.store) {
                    b = s.objects.get(name);
                }
                if (b == null) {
                    error(ex, 404, "NoSuchKey", "The specified key does not exist.", requestId);
                    return;
                }
                objectHeaders(ex, b.bytes);
                ex.getResponseHeaders().set("Content-Type", b.type);
                StubServer.send(ex, 200, b.bytes);
            }
            case "DELETE" -> {
                synchronized (s.store) {
                    s.objects.remove(name);
                }
                StubServer.send(ex, 204, new byte[0]);
            }
            default -> error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId);
        }
    }

    private static void objectHeaders(HttpExchange ex, byte[] bytes) {
        ex.getResponseHeaders().set("ETag", "\"" + StubServer.md5Hex(bytes) + "\"");
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(bytes)));
    }

    private static void error(HttpExchange ex, int status, String code, String message, String requestId)
            throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n";
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        StubServer.send(ex, status, xml.getBytes(StandardCharsets.UTF_8));
    }

    /** CRC-64/ECMA-182 as OSS computes it (reflected, initial and final value all ones). */
    static long crc64(byte[] bytes) {
        long crc = -1L;
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }
}
