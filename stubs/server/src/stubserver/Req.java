// Replacement backend (stand-in for the app's server): one parsed HTTP request — query, JSON or form body, multipart parts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Req {

    /** One uploaded file of a multipart body. */
    static final class Part {
        final String name, fileName, contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final HttpExchange ex;
    final String method, path;
    final byte[] raw;
    /** The JSON body (object or array), else JsonNull. */
    JsonElement body = JsonNull.INSTANCE;
    /** Query parameters, form fields and multipart text fields. */
    final JsonObject fields = new JsonObject();
    final List<Part> files = new ArrayList<>();
    /** The logged-in user's row (cims_user), null on open routes. */
    JsonObject user;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod().toUpperCase();
        String query = ex.getRequestURI().getRawQuery();
        // a query that begins with "/" continues the path (routing by query, as in ".../stclist/?/<id>")
        boolean routed = query != null && query.startsWith("/");
        path = routed ? ex.getRequestURI().getPath().replaceAll("/+$", "") + query : ex.getRequestURI().getPath();
        raw = ex.getRequestBody().readAllBytes();
        parseForm(routed ? null : query);
        String type = header("Content-Type") == null ? "" : header("Content-Type").toLowerCase();
        String text = type.startsWith("multipart/") ? "" : new String(raw, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            body = JsonParser.parseString(text);
        }
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** Everything the client sent as one object: query and form fields, the JSON body's fields, then its "condition". */
    JsonObject params() {
        JsonObject p = fields.deepCopy();
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (!e.getKey().equals("condition")) p.add(e.getKey(), e.getValue());
            }
            JsonElement c = body.getAsJsonObject().get("condition");
            if (c != null && c.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
            }
        }
        return p;
    }

    String param(String name) {
        JsonElement e = params().get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            if (!k.isEmpty()) fields.add(k, new JsonPrimitive(v));
        }
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = null, fileName = null, partType = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (fileName != null) {
                files.add(new Part(name, fileName, partType, data));
            } else if (name != null) {
                fields.add(name, new JsonPrimitive(new String(data, StandardCharsets.UTF_8)));
            }
            pos = next;
        }
    }

    private static String attr(String line, String attr) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(attr + "=")) return piece.substring(attr.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A JSON value as text: strings as they are, numbers without a needless ".0". */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
        }
        return p.getAsString();
    }

    static JsonArray array(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        String s = text(e);
        if (s != null) for (String piece : s.split(",")) if (!piece.trim().isEmpty()) a.add(piece.trim());
        return a;
    }
}
