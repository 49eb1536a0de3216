// Replacement backend (stand-in for the app's file server): multipart uploads, block uploads, tus uploads
// (creation, PATCH, HEAD) and downloads of what was stored and of the seeded files (data/files); files live in a temporary folder for this JVM.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

final class FileStore {

    private final Store store;
    private final Path dir;

    FileStore(Store store) throws IOException {
        this.store = store;
        dir = Files.createTempDirectory("stubserver-files");
        dir.toFile().deleteOnExit();
        // seeded files: data/files/<id>, served at /files/<id>/<name> as uploads are
        Path seeded = ReplacementServer.dataDir().resolve("files");
        if (Files.isDirectory(seeded)) {
            try (java.util.stream.Stream<Path> list = Files.list(seeded)) {
                for (Path f : (Iterable<Path>) list::iterator) Files.copy(f, dir.resolve(f.getFileName().toString()));
            }
        }
    }

    /** Stores the first file of a multipart request; the row (table upload_file) is the reply. */
    JsonObject upload(Req r) throws IOException {
        if (r.files.isEmpty()) throw new Store.Fail(500, "没有上传的文件");
        Req.Part part = r.files.get(0);
        return stored(part.fileName, part.data);
    }

    private JsonObject stored(String fileName, byte[] data) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "");
        Files.write(dir.resolve(id), data);
        String url = store.config.fileBase + "/files/" + id + "/" + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : "";
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("name", fileName);
        row.addProperty("fileName", fileName);
        row.addProperty("realName", fileName);
        row.addProperty("fileUrl", url);
        row.addProperty("url", url);
        row.addProperty("fiUrl", url);
        row.addProperty("httpServerPath", url);
        row.addProperty("fileType", ext);
        row.addProperty("fileSize", data.length);
        row.addProperty("fileCreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        row.addProperty("folder", "upload");
        store.insert("upload_file", row);
        return row;
    }

    /** checkBlockUpload {bfMd5, bfFileName, bfFileLength …}: the block_file row for that MD5, created on first sight. */
    JsonObject blockCheck(JsonObject p) {
        String md5 = Req.text(p.get("bfMd5"));
        if (md5 == null) throw new Store.Fail(500, "缺少bfMd5");
        JsonObject row = store.findRow("block_file", "bfMd5", md5);
        if (row == null) {
            row = p.deepCopy();
            row.addProperty("bfId", UUID.randomUUID().toString().replace("-", ""));
            row.addProperty("bfOverCount", 0);
            row.addProperty("bfIsFinish", 0);
            store.insert("block_file", row);
        }
        return Store.wrap("blockFile", row);
    }

    /** startUpload (multipart: bfMd5, bfCurrentIndex, file): appends the next block; the whole file gets its bfUrl. */
    JsonObject blockUpload(Req r) throws IOException {
        JsonObject p = r.params();
        JsonObject row = store.findRow("block_file", "bfMd5", Req.text(p.get("bfMd5")));
        if (row == null || r.files.isEmpty()) throw new Store.Fail(500, "分块上传未登记");
        synchronized (row) {
            int index = Integer.parseInt(Req.text(p.get("bfCurrentIndex")));
            int over = row.get("bfOverCount").getAsInt();
            Path part = dir.resolve("block-" + Req.text(row.get("bfId")));
            if (index == over && row.get("bfIsFinish").getAsInt() == 0) {
                Files.write(part, r.files.get(0).data, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                row.addProperty("bfOverCount", over + 1);
                long length = row.has("bfFileLength") ? row.get("bfFileLength").getAsLong() : Long.MAX_VALUE;
                if (Files.size(part) >= length) {
                    // the file is the blocks as sent, once they reach the length announced at the check
                    JsonObject file = stored(Req.text(row.get("bfFileName")), Files.readAllBytes(part));
                    row.addProperty("bfIsFinish", 1);
                    row.addProperty("bfUrl", file.get("fileUrl").getAsString());
                }
            }
        }
        return Store.wrap("blockFile", row);
    }

    /** The file server: GET /files/<id>/<name>, and tus under /big/upload/. */
    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod().toUpperCase();
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (override != null) method = override.toUpperCase();
        ex.getResponseHeaders().set("Tus-Resumable", "1.0.0");
        if (path.startsWith("/files/")) {
            String[] s = path.split("/");
            Path f = s.length > 2 ? dir.resolve(s[2].replaceAll("[^0-9a-zA-Z]", "")) : null;
            if (f == null || !Files.isRegularFile(f)) {
                reply(ex, 404, null);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type(path));
            reply(ex, 200, Files.readAllBytes(f));
        } else if (path.startsWith("/big/upload")) {
            tus(ex, method, path.replaceAll("^/big/upload/?", ""));
        } else {
            reply(ex, 404, null);
        }
    }

    private void tus(HttpExchange ex, String method, String id) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (method.equals("OPTIONS")) {
            ex.getResponseHeaders().set("Tus-Version", "1.0.0");
            ex.getResponseHeaders().set("Tus-Extension", "creation");
            reply(ex, 204, null);
            return;
        }
        if (id.isEmpty() && method.equals("POST")) {
            String length = ex.getRequestHeaders().getFirst("Upload-Length");
            if (length == null) {
                reply(ex, 400, null);
                return;
            }
            String newId = UUID.randomUUID().toString().replace("-", "");
            JsonObject row = new JsonObject();
            row.addProperty("id", newId);
            row.addProperty("length", Long.parseLong(length));
            row.addProperty("offset", 0L);
            row.addProperty("metadata", String.valueOf(ex.getRequestHeaders().getFirst("Upload-Metadata")));
            store.insert("tus_upload", row);
            Files.write(dir.resolve("tus-" + newId), new byte[0]);
            String host = ex.getRequestHeaders().getFirst("Host");
            ex.getResponseHeaders().set("Location", (host != null ? "http://" + host : store.config.fileBase) + "/big/upload/" + newId);
            reply(ex, 201, null);
            return;
        }
        JsonObject row = store.findRow("tus_upload", "id", id);
        if (row == null) {
            reply(ex, 404, null);
            return;
        }
        Path f = dir.resolve("tus-" + id);
        synchronized (row) {
            long offset = row.get("offset").getAsLong();
            switch (method) {
                case "HEAD":
                    ex.getResponseHeaders().set("Upload-Offset", Long.toString(offset));
                    ex.getResponseHeaders().set("Upload-Length", row.get("length").getAsString());
                    ex.getResponseHeaders().set("Cache-Control", "no-store");
                    reply(ex, 200, null);
                    return;
                case "PATCH": {
                    String at = ex.getRequestHeaders().getFirst("Upload-Offset");
                    if (at == null || Long.parseLong(at) != offset) {
                        reply(ex, 409, null);
                        return;
                    }
                    Files.write(f, body, StandardOpenOption.APPEND);
                    row.addProperty("offset", offset + body.length);
                    ex.getResponseHeaders().set("Upload-Offset", Long.toString(offset + body.length));
                    reply(ex, 204, null);
                    return;
                }
                case "GET":
                    reply(ex, 200, Files.readAllBytes(f));
                    return;
                default:
                    reply(ex, 405, null);
            }
        }
    }

    private static String type(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        boolean empty = body == null || body.length == 0 || ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
