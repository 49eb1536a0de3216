// Replacement backend (stand-in for the app's server): in-memory tables seeded from data/tables/*.json, and the generic
// operations most endpoints share (list/page, info, save, update, delete, count, tree, latest, pull, action).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Store {

    /** data/routes.json. */
    static final class Config {
        int apiPort = 9002, filePort = 8081, tokenMinutes = 720;
        String fileBase = "http://file-server.example:8081";
        List<String> hidden = new ArrayList<>();
        Map<String, String> keys = new LinkedHashMap<>();
        List<Route> routes = new ArrayList<>();
    }

    /** One entry of data/routes.json: a path (exact, or a prefix ending in "/*") and how to answer it. */
    static final class Route {
        String path, op, table, key, shape, reply, groupBy, sum, orderBy, as, pid, countAs, value, waiting, plans, distinct;
        String rowsAs; // count with groupBy: each group also carries its rows under this name
        String months; // count with groupBy: each group also carries its rows per month (mon01…) and quarter (qua01…) of this date field
        String every; // count with groupBy: each row of this table that the request matches is a group too (0 when none falls in it)
        boolean open, bare;
        boolean optional; // info: a request naming no stored row answers {} (a form opened new), not 记录不存在
        String unpack; // the request's gzip-compressed file part of this name, read as JSON, is its field of that name (a patrol's track)
        Map<String, String> alias, keepAs, fields, countOf, near, period;
        List<String> joined; // list: fields holding a JSON list (also as text) answered as its entries joined by "/"
        List<String> like; // list: request values of these fields keep the rows whose field holds them as part of its text
        List<Lookup> lookup;
        JsonObject where, set, copy, by, join, when;
        JsonObject split; // monthly: the fields of the rows counted under the first "as" name (the rest: the second)
        JsonObject nested; // action: {"in": "a.b", "on", "by", "match"}: merges into a list nested in the rows (a group's members)
        Map<String, Route> counts, others;
        Route nest;
        Map<String, Has> has;
        List<String> values; // map: the groupBy values to answer when the request lists none
        List<String> numbers; // save: fields the app reads as numbers; saved as empty text, they are stored as null
        List<Route> then; // steps after the route's own work: each marks the rows of its table that the request's field "on" names
        String on;
        Route unless; // a "then" step: writes nothing while "table" holds a row whose "on" holds its row's key (its "key" field) and has "where"
        Points points; // list: each row also carries a line through its rows of another table (a road section's stakes)
    }

    /** A "points" (list): each row also carries, under "as", the JSON text of the [x, y] pairs ("fields": "x,y") of the rows of
     * "table" whose "on" field holds its key, in "orderBy" order (a road section's line through its stakes: [[lng, lat], …]). */
    static final class Points {
        String as, table, on, orderBy, fields;
    }

    /** A "lookup": each row also takes the "fields" ({name: field}) of the row of "table" whose "key" equals its field "on"
     * ("a,b": each of these fields) and has the fields of "where", before the request filters them. */
    static final class Lookup {
        String on, table, key;
        JsonObject where;
        Map<String, String> fields;
        boolean fill; // gives only the fields the row lacks (absent or empty); on a save, these are the fields the saved row keeps
    }

    /** A request field ("has") that keeps the rows whose field "in" (a JSON list, also as text) holds ("yes") or lacks ("no")
     * an entry with the fields of "where". */
    static final class Has {
        String in, yes, no;
        JsonObject where;
    }

    /** Thrown for an answer with a non-zero code (the client shows msg). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Set<String> PAGE_NO = Set.of("pageNumber", "pageNum", "pageNo", "current", "pageIndex");
    static final Set<String> PAGE_SIZE = Set.of("pageSize", "size", "limit");
    private static final Set<String> KEYWORD = Set.of("searchkw", "keyword", "keywords", "searchkey", "kw", "searchtext", "searchvalue", "querystr");

    final Config config;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private JsonObject asking; // the logged-in user of the request being handled (a lookup's "@f")

    Store(Path dataDir) throws IOException {
        config = new Gson().fromJson(Files.readString(dataDir.resolve("routes.json"), StandardCharsets.UTF_8), Config.class);
        // data/routes/*.json: more routes and keys, one file per feature area (same fields as routes.json)
        Path more = dataDir.resolve("routes");
        if (Files.isDirectory(more)) {
            try (Stream<Path> s = Files.list(more)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                    Config part = new Gson().fromJson(Files.readString(f, StandardCharsets.UTF_8), Config.class);
                    if (part.routes != null) {
                        config.routes.addAll(part.routes);
                    }
                    if (part.keys != null) {
                        config.keys.putAll(part.keys);
                    }
                }
            }
        }
        try (Stream<Path> s = Files.list(dataDir.resolve("tables"))) {
            for (Path f : s.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(Files.readString(f, StandardCharsets.UTF_8)).getAsJsonArray()) {
                    rows.add(e.getAsJsonObject());
                }
                tables.put(f.getFileName().toString().replaceAll("\\.json$", ""), rows);
            }
        }
    }

    synchronized List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    // ---- routes -------------------------------------------------------------------------------

    Route route(String path) {
        Route best = null;
        for (Route r : config.routes) {
            if (r.path.equals(path)) return r;
            if (r.path.endsWith("/*") && path.startsWith(r.path.substring(0, r.path.length() - 1))
                    && (best == null || r.path.length() > best.path.length())) best = r;
        }
        return best != null ? best : new Route();
    }

    /** The table a path names: the segments between the service and the operation, e.g. /roadeva/bridge/oftencheck/list → bridge_oftencheck. */
    static String tableOf(String path) {
        String[] s = path.replaceAll("^/+|/+$", "").split("/");
        return s.length <= 2 ? s[0] : String.join("_", Arrays.copyOfRange(s, 1, s.length - 1));
    }

    /** The operation a path's last segment names. */
    static String opOf(String path) {
        String n = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        if (n.contains("delete") || n.startsWith("del") || n.startsWith("remove")) return "delete";
        if (n.contains("count") || n.contains("total") || n.contains("summary")
                || n.contains("stat") && !n.contains("state") && !n.contains("status")) return "count";
        if (n.contains("tree")) return "tree";
        if (n.equals("update")) return "update";
        if (n.contains("save") || n.startsWith("add") || n.startsWith("insert")) return "save";
        if ((n.startsWith("info") || n.endsWith("info") || n.contains("infoby") || n.endsWith("detail"))
                && !n.matches("(list|finish|submit|do|update|reset|set|send).*")) return "info";
        if (n.contains("list") || n.startsWith("get") || n.startsWith("query") || n.startsWith("all")
                || n.startsWith("search") || n.startsWith("page") || n.startsWith("select")) return "list";
        return "action";
    }

    // ---- the generic operations ---------------------------------------------------------------

    synchronized JsonElement handle(String op, Route rt, Req req) {
        asking = req.user;
        if (rt.unpack != null) req.body = unpack(req, rt.unpack);
        JsonObject p = req.params();
        rename(p, rt.alias);
        // "when": {requestField: {field: value}}: a request that has the field (not empty) asks for rows with these fields;
        // a value "@f" is the logged-in user's field f (a to-do list: {"needHandler": {"flAuditUserId": "@uId"}}); keyed by the
        // request's values ({"isOwn": {"1": {…}, "2": {…}}}) the fields of the value asked
        if (rt.when != null) {
            for (Map.Entry<String, JsonElement> w : rt.when.entrySet()) {
                String asked = Req.text(p.remove(w.getKey()));
                if (asked == null || asked.isEmpty()) continue;
                JsonObject fields = w.getValue().getAsJsonObject();
                if (fields.has(asked) && fields.get(asked).isJsonObject()) fields = fields.getAsJsonObject(asked);
                for (Map.Entry<String, JsonElement> c : fields.entrySet()) {
                    String v = Req.text(c.getValue());
                    boolean mine = v != null && v.startsWith("@") && req.user != null;
                    p.add(c.getKey(), mine ? mine(req.user, v.substring(1)) : c.getValue());
                }
            }
        }
        String table = rt.table != null ? rt.table
                : op.equals("pull") && p.has("tableName") ? p.remove("tableName").getAsString() : tableOf(req.path);
        if (op.equals("pull")) p.remove("tableName");
        // a bare JSON array of keys names rows: a list answers those, an action writes its set/by into each ({count}: messages read)
        if (rt.path != null && req.body.isJsonArray() && (op.equals("list") || op.equals("action"))
                && (req.body.getAsJsonArray().size() == 0 || req.body.getAsJsonArray().get(0).isJsonPrimitive())) {
            if (op.equals("list")) p.add(key(table, rt, null), req.body);
            else {
                int n = 0;
                for (JsonElement e : req.body.getAsJsonArray()) {
                    JsonObject r = find(table, key(table, rt, null), Req.text(e));
                    if (r == null) continue;
                    n++;
                    write(r, rt, p, req.user);
                }
                JsonObject out = new JsonObject();
                out.addProperty("count", n);
                return out;
            }
        }
        switch (op) {
            case "list": {
                if ("list".equals(rt.op) && rt.path.endsWith("/*") && req.path.length() >= rt.path.length()
                        && !req.path.substring(rt.path.length() - 1).contains("/")) {
                    p.addProperty("id", req.path.substring(rt.path.length() - 1)); // /cims/stclist/<id>
                }
                List<JsonObject> hit = select(table, p, rt, null);
                // "waiting": a to-do list: the rows whose flow (that table's rows with the row's key as dataId) waits for the logged-in user
                if (rt.waiting != null) {
                    String key = key(table, rt, null), me = req.user == null ? null : Req.text(req.user.get("uId"));
                    hit.removeIf(r -> !waitsFor(rt.waiting, Req.text(r.get(key)), me));
                }
                // "pid": a folder listing: the rows in the folder asked; none asked (null, empty or absent) lists the rows without a parent
                if (rt.pid != null) {
                    String folder = Req.text(p.get(rt.pid)) == null ? "" : Req.text(p.get(rt.pid));
                    hit.removeIf(r -> !folder.equals(Req.text(r.get(rt.pid)) == null ? "" : Req.text(r.get(rt.pid))));
                }
                // "fields": {name: field}: each answered row also carries that field's value under the name (users as {fid, fname})
                if (rt.fields != null) hit = hit.stream().map(r -> {
                    JsonObject c = r.deepCopy();
                    carry(c, r, rt.fields);
                    return c;
                }).collect(Collectors.toList());
                if (rt.joined != null) hit = hit.stream().map(r -> {
                    JsonObject c = r.deepCopy();
                    for (String f : rt.joined) {
                        try {
                            JsonElement a = c.get(f) != null && c.get(f).isJsonPrimitive() ? JsonParser.parseString(c.get(f).getAsString()) : c.get(f);
                            if (a != null && a.isJsonArray()) c.addProperty(f, a.getAsJsonArray().asList().stream().map(Req::text).collect(Collectors.joining("/")));
                        } catch (RuntimeException notAList) { /* plain text stays */ }
                    }
                    return c;
                }).collect(Collectors.toList());
                // "countOf": {name: field}: each answered row also carries the number of the table's rows whose field holds its key
                // (a comment's replies)
                if (rt.countOf != null) {
                    String key = key(table, rt, null);
                    hit = hit.stream().map(r -> {
                        JsonObject c = r.deepCopy();
                        String id = Req.text(r.get(key));
                        rt.countOf.forEach((n, f) -> c.addProperty(n, rows(table).stream().filter(o -> id != null && id.equals(Req.text(o.get(f)))).count()));
                        return c;
                    }).collect(Collectors.toList());
                }
                if (rt.points != null) {
                    String key = key(table, rt, null);
                    hit = hit.stream().map(r -> {
                        JsonObject c = r.deepCopy();
                        String id = Req.text(r.get(key));
                        JsonArray line = new JsonArray();
                        for (JsonObject o : sort(rows(rt.points.table).stream().filter(o -> id != null && id.equals(Req.text(o.get(rt.points.on))))
                                .collect(Collectors.toList()), rt.points.orderBy)) {
                            JsonArray xy = new JsonArray();
                            for (String f : rt.points.fields.split(",")) xy.add(Double.parseDouble(norm(Req.text(o.get(f)))));
                            line.add(xy);
                        }
                        c.addProperty(rt.points.as, line.toString());
                        return c;
                    }).collect(Collectors.toList());
                }
                if (rt.value != null) { // "value": the different values of that field among the rows, in order: {list: [v, …]}
                    JsonArray values = new JsonArray();
                    sort(hit, rt.orderBy).stream().map(r -> r.get(rt.value)).filter(v -> v != null && !v.isJsonNull() && !values.contains(v)).forEach(values::add);
                    return wrap(rt.as != null ? rt.as : "list", values);
                }
                if ("exists".equals(rt.shape)) return new JsonPrimitive(!hit.isEmpty()); // whether any row matches (a task may be supervised)
                JsonElement out = shape(rt.shape, sort(hit, rt.orderBy), p);
                // "as" renames the rows of the plain list shape ({counts:[..]} …)
                if (rt.as != null && out.isJsonObject() && out.getAsJsonObject().has("list")) {
                    JsonElement rows = out.getAsJsonObject().remove("list");
                    // "a,b": under each name; a dotted name nests ("list,data.list": {list: [..], data: {list: [..]}})
                    for (String n : rt.as.split(",")) wrap(n, rows).entrySet().forEach(e -> out.getAsJsonObject().add(e.getKey(), e.getValue()));
                }
                return out;
            }
            case "pull":
                return shape(rt.shape != null ? rt.shape : "listPage", pull(table, p, rt), p);
            case "info": {
                int[] applied = {0};
                if (rt.path != null && rt.path.endsWith("/*") && req.path.length() >= rt.path.length()) {
                    String tail = req.path.substring(rt.path.length() - 1); // /auth/info/<id>
                    if (!tail.isEmpty() && !tail.contains("/")) p.addProperty("id", tail);
                }
                List<JsonObject> hit = select(table, p, rt, applied);
                if ((applied[0] == 0 || hit.isEmpty()) && rt.optional) return new JsonObject();
                if (applied[0] == 0 || hit.isEmpty()) throw new Fail(500, "记录不存在");
                JsonObject row = hit.get(0);
                JsonObject beside = new JsonObject();
                if (rt.join != null) { // "join": {name: {"table", "on"}}: the other table's rows whose "on" field holds this row's key
                    row = row.deepCopy();
                    for (Map.Entry<String, JsonElement> j : rt.join.entrySet()) {
                        JsonObject jo = j.getValue().getAsJsonObject();
                        String on = jo.get("on").getAsString();
                        // "by": this row's field whose value they hold instead of its key (a fault's repair order)
                        String id = Req.text(row.get(jo.has("by") ? jo.get("by").getAsString() : key(table, rt, row)));
                        Set<String> ids = new HashSet<>(Collections.singleton(id));
                        if (jo.has("by") && id != null) ids.addAll(Arrays.asList(id.split(","))); // "by" keys joined by "," name each (a project's file types)
                        if (jo.has("via")) { // "via": {"table", "on", "where"}: held under the keys of that table's rows whose "on" holds it
                            JsonObject v = jo.getAsJsonObject("via");
                            String vt = v.get("table").getAsString();
                            ids.clear();
                            rows(vt).stream().filter(r -> id != null && id.equals(Req.text(r.get(v.get("on").getAsString())))
                                    && (!v.has("where") || matches(r, v.getAsJsonObject("where")))).forEach(r -> ids.add(Req.text(r.get(key(vt, null, r)))));
                        }
                        if (on.equals("oId")) ids.addAll(subtree(ids)); // organisations: also those below it (a notice's readers)
                        JsonArray rows = new JsonArray();
                        rows(jo.get("table").getAsString()).stream().filter(r -> id != null && ids.contains(Req.text(r.get(on)))
                                && (!jo.has("where") || matches(r, jo.getAsJsonObject("where")))).forEach(r -> { // "where": only rows with these fields
                            JsonObject c = r.deepCopy(); // "fields": {name: field}: each also carries that field under the name
                            if (jo.has("fields")) jo.getAsJsonObject("fields").entrySet().forEach(f -> c.add(f.getKey(), r.get(f.getValue().getAsString())));
                            rows.add(c);
                        });
                        JsonObject into = jo.has("beside") ? beside : row; // "beside": next to the row in the answer, not in it
                        if (jo.has("shares")) into.add(j.getKey(), shares(rows, jo)); // "shares": the rows' groups counted instead
                        else if (!jo.has("one")) into.add(j.getKey(), rows);
                        else if (rows.size() > 0) into.add(j.getKey(), rows.get(0)); // "one": the first such row itself
                        else if (jo.get("one").isJsonObject()) into.add(j.getKey(), jo.get("one").deepCopy()); // "one": {…}: that object when none
                    }
                }
                if ("plain".equals(rt.shape)) return row;
                JsonObject out = wrap(rt.as != null ? rt.as : "entity", row); // "as": the name of the row in the answer
                beside.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
                return out;
            }
            case "save":
            case "update":
                return save(table, rt, req, op.equals("update"));
            case "delete":
                return delete(table, rt, req);
            case "count":
                return count(sort(select(table, p, rt, null), rt.orderBy), rt, rt.every == null ? List.of() : select(rt.every, p, null, null));
            case "counts":
                return counts(rt, p);
            case "map": { // the rows of each value the request lists in the "groupBy" field, under that value: {<as>: {value: [rows]}}
                JsonObject groups = new JsonObject();
                JsonArray inOrder = new JsonArray(); // "shape": "array": the groups' rows alone, in the order of the values
                for (JsonElement v : rt.values != null && !p.has(rt.groupBy) ? new Gson().toJsonTree(rt.values).getAsJsonArray() : Req.array(p.get(rt.groupBy))) {
                    JsonObject one = p.deepCopy();
                    one.add(rt.groupBy, v);
                    JsonArray rows = new JsonArray();
                    sort(select(table, one, rt, null), rt.orderBy).forEach(rows::add);
                    groups.add(Req.text(v), rows);
                    inOrder.add(rows);
                }
                JsonObject out = new JsonObject(); // "a,b": under each name, as for a list (two readers of one answer)
                for (String n : (rt.as != null ? rt.as : "map").split(",")) wrap(n, "array".equals(rt.shape) ? inOrder : groups).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
                return out;
            }
            case "flow":
                return flow(table, rt, p);
            case "tree":
                return tree(table, rt, select(table, p, rt, null));
            case "paste":
                return paste(table, rt, p, req.user);
            case "relate":
                return relate(table, rt, p);
            case "nextCode": {
                // the next code of a series: the request's prefix in field "as" + the number of stored codes with it + 1 (3 digits)
                String prefix = Req.text(p.get(rt.as)) == null ? "" : Req.text(p.get(rt.as));
                long n = rows(table).stream().filter(r -> Req.text(r.get(rt.as)) != null && Req.text(r.get(rt.as)).startsWith(prefix)).count();
                JsonObject out = new JsonObject();
                out.addProperty(rt.as, prefix + String.format("%03d", n + 1));
                if (rt.countAs != null) out.addProperty(rt.countAs, n + 1); // the running number alone
                return out;
            }
            case "latest": {
                List<JsonObject> hit = sort(select(table, p, rt, null), rt.orderBy);
                if (rt.value != null) { // "value": that field of the newest row alone, 0 when there is none ("as": under that name, {} for none)
                    boolean none = hit.isEmpty() || hit.get(0).get(rt.value) == null;
                    if (rt.as != null) return none ? new JsonObject() : wrap(rt.as, hit.get(0).get(rt.value));
                    return none ? new JsonPrimitive(0) : hit.get(0).get(rt.value);
                }
                JsonObject out = new JsonObject();
                if (!hit.isEmpty()) out.add(rt.as != null ? rt.as : "entity", hit.get(0));
                return out;
            }
            case "monthly": { // the rows sharing the named row's "on" field, per month of its "months" year: {a: [12], b: [12]}
                int[] named = {0};
                List<JsonObject> hit = select(table, p, rt, named);
                if (named[0] == 0 || hit.isEmpty()) throw new Fail(500, "记录不存在");
                String d0 = day(Req.text(hit.get(0).get(rt.months))), year = d0 != null ? d0.substring(0, 4) : "" + java.time.Year.now();
                List<JsonObject> same = holding(table, rt.on, Req.text(hit.get(0).get(rt.on))).collect(Collectors.toList());
                JsonObject out = new JsonObject();
                for (int i = 0; i < 2; i++) {
                    JsonArray a = new JsonArray();
                    for (int m = 1; m <= 12; m++) {
                        String ym = year + "-" + String.format("%02d", m);
                        boolean first = i == 0;
                        a.add(same.stream().filter(r -> String.valueOf(day(Req.text(r.get(rt.months)))).startsWith(ym)
                                && matches(r, rt.split) == first).count());
                    }
                    out.add(rt.as.split(",")[i], a);
                }
                return out;
            }
            default:
                if ("action".equals(rt.op) && rt.path.endsWith("/*") && !req.path.substring(rt.path.length() - 1).contains("/")) {
                    p.addProperty("id", req.path.substring(rt.path.length() - 1)); // /auth/use/<id>
                }
                return action(table, rt, p, req.user);
        }
    }

    /** Rows of a table matching the request fields that name record fields (and the route's fixed "where"). */
    List<JsonObject> select(String table, JsonObject params, Route rt, int[] applied) {
        List<JsonObject> rows = new ArrayList<>(rows(table));
        if (rt != null && rt.lookup != null) rows = lookup(rows, rt.lookup);
        JsonObject conds = new JsonObject();
        // a "where" value "@f": the logged-in user's field f (the received documents of the user's organisation)
        if (rt != null && rt.where != null) rt.where.entrySet().forEach(e -> conds.add(e.getKey(), stamp(e.getValue(), asking)));
        params.entrySet().forEach(e -> conds.add(e.getKey(), e.getValue()));
        String key = key(table, rt, null);
        for (Map.Entry<String, JsonElement> c : conds.entrySet()) {
            String k = c.getKey();
            JsonElement v = c.getValue();
            if (v == null || v.isJsonNull() || PAGE_NO.contains(k) || PAGE_SIZE.contains(k) || v.isJsonObject()) continue;
            if (v.isJsonPrimitive() && v.getAsString().isEmpty() || v.isJsonArray() && v.getAsJsonArray().size() == 0) continue;
            if (k.endsWith("!") && v.isJsonPrimitive()) { // "field!" (a "when" value): the rows whose field is not v (others' requests)
                String no = norm(v.getAsString());
                rows.removeIf(r -> no.equals(norm(Req.text(r.get(k.substring(0, k.length() - 1))))));
                continue;
            }
            String field = hasField(table, k) || rt != null && rt.lookup != null && rt.lookup.stream().anyMatch(l -> l.fields.containsKey(k)) ? k
                    : k.equals("id") ? key
                    : v.isJsonArray() && k.endsWith("List") && hasField(table, k.substring(0, k.length() - 4)) ? k.substring(0, k.length() - 4)
                    : v.isJsonArray() && k.endsWith("s") && hasField(table, k.substring(0, k.length() - 1)) ? k.substring(0, k.length() - 1)
                    : null;
            if (field != null) {
                Set<String> wanted = new HashSet<>();
                for (JsonElement w : Req.array(v.isJsonArray() ? v : new JsonPrimitive(Req.text(v)))) wanted.add(norm(Req.text(w)));
                if (field.equals("oId")) wanted = subtree(wanted);
                final String f = field;
                final Set<String> want = wanted;
                if (rt != null && rt.like != null && rt.like.contains(f)) rows.removeIf(r -> want.stream().noneMatch(w -> String.valueOf(Req.text(r.get(f))).contains(w)));
                else rows.removeIf(r -> !want.contains(norm(Req.text(r.get(f)))));
            } else if (KEYWORD.contains(k.toLowerCase()) && v.isJsonPrimitive()) {
                String kw = v.getAsString();
                rows.removeIf(r -> r.entrySet().stream().noneMatch(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains(kw)));
            } else {
                continue;
            }
            if (applied != null) applied[0]++;
        }
        if (rt != null && rt.has != null) {
            for (Map.Entry<String, Has> h : rt.has.entrySet()) {
                String v = Req.text(conds.get(h.getKey()));
                if (v == null || !v.equals(h.getValue().yes) && !v.equals(h.getValue().no)) continue;
                boolean yes = v.equals(h.getValue().yes);
                rows.removeIf(r -> holds(r.get(h.getValue().in), h.getValue().where) != yes);
            }
        }
        // "period": {"from": requestField, "to": requestField, "field": rowField}: keeps the rows whose date lies in that span,
        // to the precision the request gives ("2026-3" a month, "2026-3-5" a day, "2026-3-5 10:00:00" a second); a list ([start, end]): its first entry and its last
        if (rt != null && rt.period != null) {
            JsonElement f = conds.get(rt.period.get("from")), t = conds.get(rt.period.get("to"));
            if (f != null && f.isJsonArray()) f = f.getAsJsonArray().size() == 0 ? null : f.getAsJsonArray().get(0);
            if (t != null && t.isJsonArray()) t = t.getAsJsonArray().size() == 0 ? null : t.getAsJsonArray().get(t.getAsJsonArray().size() - 1);
            String from = day(Req.text(f)), to = day(Req.text(t));
            if (from != null || to != null) rows.removeIf(r -> {
                String d = day(Req.text(r.get(rt.period.get("field"))));
                return d == null || from != null && d.compareTo(from) < 0 || to != null && d.substring(0, Math.min(d.length(), to.length())).compareTo(to) > 0;
            });
        }
        // "near": {"lat": rowField, "lng": rowField}: a request with appLat, appLng and appDistance (km) keeps the rows that
        // lie within that distance of the point (a nearby list)
        if (rt != null && rt.near != null && conds.has("appLat") && conds.has("appLng") && conds.has("appDistance")) {
            double lat = conds.get("appLat").getAsDouble(), lng = conds.get("appLng").getAsDouble(), km = conds.get("appDistance").getAsDouble();
            rows.removeIf(r -> {
                try {
                    double rLat = Math.toRadians(r.get(rt.near.get("lat")).getAsDouble()), rLng = Math.toRadians(r.get(rt.near.get("lng")).getAsDouble());
                    double a = Math.pow(Math.sin((rLat - Math.toRadians(lat)) / 2), 2)
                            + Math.cos(rLat) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin((rLng - Math.toRadians(lng)) / 2), 2);
                    return 2 * 6371 * Math.asin(Math.sqrt(a)) > km;
                } catch (RuntimeException e) {
                    return true; // no position
                }
            });
        }
        return rows;
    }

    /** A join's "shares": its rows grouped by "groupBy" (one group per organisation); for each share ({"where", "yes", "no"})
     * the groups having a row with the fields of "where" and the others, each as "count,percent,list" under the names "yes" and
     * "no" give: their number, their part of all groups as text ("50%"), and the "fields" ({name: field}) of their first rows. */
    private static JsonObject shares(JsonArray rows, JsonObject join) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonElement r : rows) groups.computeIfAbsent(norm(Req.text(r.getAsJsonObject().get(join.get("groupBy").getAsString()))), g -> new ArrayList<>()).add(r.getAsJsonObject());
        JsonObject out = new JsonObject();
        for (JsonElement e : join.getAsJsonArray("shares")) {
            JsonObject share = e.getAsJsonObject();
            JsonObject where = share.getAsJsonObject("where");
            for (boolean yes : new boolean[] {true, false}) {
                String[] names = share.get(yes ? "yes" : "no").getAsString().split(",");
                JsonArray list = new JsonArray();
                groups.values().stream().filter(g -> g.stream().anyMatch(r -> matches(r, where)) == yes).forEach(g -> {
                    JsonObject one = new JsonObject();
                    if (join.has("fields")) join.getAsJsonObject("fields").entrySet().forEach(f -> one.add(f.getKey(), g.get(0).get(f.getValue().getAsString())));
                    list.add(one);
                });
                out.addProperty(names[0], list.size());
                out.addProperty(names[1], (groups.isEmpty() ? "0" : new java.math.BigDecimal(100.0 * list.size() / groups.size())
                        .setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()) + "%");
                out.add(names[2], list);
            }
        }
        return out;
    }

    /** Copies of the rows, each with the fields its lookups find (in order, so a later one can use what an earlier one added). */
    private List<JsonObject> lookup(List<JsonObject> rows, List<Lookup> lookups) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject c = r.deepCopy();
            // "@f": the asking user's field f (the user's own record of a notice)
            java.util.function.Function<String, String> at = f -> norm(Req.text(f.startsWith("@") && asking != null ? mine(asking, f.substring(1)) : c.get(f)));
            for (Lookup l : lookups) {
                String[] on = l.on.split(","), key = l.key.split(","); // "a,b": the row equal in all those fields
                rows(l.table).stream().filter(o -> java.util.stream.IntStream.range(0, on.length).allMatch(i -> !at.apply(on[i]).isEmpty()
                        && at.apply(on[i]).equals(norm(Req.text(o.get(key[i]))))) && (l.where == null || matches(o, l.where)))
                        .findFirst().ifPresent(o -> l.fields.forEach((n, f) -> {
                            if (!l.fill || norm(Req.text(c.get(n))).isEmpty()) c.add(n, "*".equals(f) ? o.deepCopy() : o.has(f) ? o.get(f).deepCopy() : null); // "*": the row
                        }));
            }
            out.add(c);
        }
        return out;
    }

    /** Gives {@code to} each of the fields ({name: field}) that {@code from} has, under its name. */
    private static void carry(JsonObject to, JsonObject from, Map<String, String> fields) {
        fields.forEach((n, f) -> { if (from.has(f)) to.add(n, from.get(f).deepCopy()); });
    }

    /** Whether the row has all the given fields (a list value: one of its entries). */
    private static boolean matches(JsonObject row, JsonObject where) {
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            Set<String> want = new HashSet<>();
            for (JsonElement e : Req.array(w.getValue())) want.add(norm(Req.text(e)));
            if (!want.contains(norm(Req.text(row.get(w.getKey()))))) return false;
        }
        return true;
    }

    /** A date as "yyyy-MM-dd HH:mm:ss" (as far as given: "2026-3" → "2026-03", "2026-3-5 9:05" → "2026-03-05 09:05"); null for none. */
    private static String day(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        String[] dt = s.trim().split("[ T]"), p = dt[0].split("[-/]");
        StringBuilder b = new StringBuilder(p[0]);
        for (int i = 1; i < p.length; i++) b.append('-').append(p[i].length() < 2 ? "0" + p[i] : p[i]);
        String[] t = dt.length > 1 ? dt[1].split(":") : new String[0];
        for (int i = 0; i < t.length; i++) b.append(i == 0 ? ' ' : ':').append(t[i].length() < 2 ? "0" + t[i] : t[i]);
        return b.toString();
    }

    /** Whether the list (a JSON array, or text holding one) has an entry with all the given fields. */
    private static boolean holds(JsonElement list, JsonObject where) {
        try {
            if (list != null && list.isJsonPrimitive()) list = JsonParser.parseString(list.getAsString());
        } catch (RuntimeException e) {
            return false;
        }
        if (list == null || !list.isJsonArray()) return false;
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.isJsonObject() && where.entrySet().stream().allMatch(w -> norm(Req.text(w.getValue())).equals(norm(Req.text(e.getAsJsonObject().get(w.getKey())))))) return true;
        }
        return false;
    }

    private boolean hasField(String table, String field) {
        for (JsonObject r : rows(table)) if (r.has(field)) return true;
        return false;
    }

    /** The given organisation ids and all organisations below them. */
    private Set<String> subtree(Set<String> ids) {
        Set<String> out = new HashSet<>(ids);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject o : rows("cims_organization")) {
                if (out.contains(norm(Req.text(o.get("oPid")))) && out.add(norm(Req.text(o.get("oId"))))) grew = true;
            }
        }
        return out;
    }

    private static String norm(String s) {
        if (s == null) return "";
        try {
            double d = Double.parseDouble(s);
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
            return Double.toString(d);
        } catch (NumberFormatException e) {
            return s;
        }
    }

    private static List<JsonObject> sort(List<JsonObject> rows, String orderBy) {
        if (orderBy == null) return rows;
        String[] o = orderBy.trim().split("\\s+");
        Comparator<JsonObject> c = Comparator.comparing(r -> norm(Req.text(r.get(o[0]))), (a, b) -> {
            try {
                return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
            } catch (NumberFormatException e) {
                return a.compareTo(b);
            }
        });
        rows.sort(o.length > 1 && o[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        return rows;
    }

    /** The reply for a list: "page" {page:{records,total,size,current,pages}}, "records" (that object alone),
     * "listPage" {list:{...}}, "array" [..], "list" {list:[..],total}; by default page when the client pages, else list. */
    private static JsonElement shape(String shape, List<JsonObject> rows, JsonObject p) {
        Integer no = null, size = null;
        for (String k : PAGE_NO) if (p.has(k) && Req.text(p.get(k)).matches("\\d+")) no = Integer.parseInt(Req.text(p.get(k)));
        for (String k : PAGE_SIZE) if (p.has(k) && Req.text(p.get(k)).matches("\\d+")) size = Integer.parseInt(Req.text(p.get(k)));
        boolean paged = no != null || size != null;
        int n = Math.max(no == null ? 1 : no, 1), s = size == null ? (no == null ? Math.max(rows.size(), 1) : 10) : Math.max(size, 1);
        JsonArray slice = new JsonArray();
        rows.stream().skip((long) (n - 1) * s).limit(s).forEach(slice::add);
        JsonObject page = new JsonObject();
        page.add("records", slice);
        page.addProperty("total", rows.size());
        page.addProperty("size", s);
        page.addProperty("current", n);
        page.addProperty("pages", (rows.size() + s - 1) / s);
        if (shape == null) shape = paged ? "page" : "list";
        switch (shape) {
            case "records":
                return page;
            case "page":
                return wrap("page", page);
            case "listPage":
                return wrap("list", page);
            case "array":
                return slice;
            default: {
                JsonObject out = wrap("list", slice);
                out.addProperty("total", rows.size());
                return out;
            }
        }
    }

    static JsonObject wrap(String name, JsonElement value) { // a dotted name nests: "data.line" → {data: {line: value}}
        JsonObject o = new JsonObject();
        o.add(name.substring(name.lastIndexOf('.') + 1), value);
        return name.contains(".") ? wrap(name.substring(0, name.lastIndexOf('.')), o) : o;
    }

    /** The key field of a table: routes.json "keys", else from a stored row (or the new one): "id", else the common field
     * prefix + "Id" (bbId for bbName, bbCode …), else the first field ending in "Id". */
    String key(String table, Route rt, JsonObject sample) {
        if (rt != null && rt.key != null) return rt.key;
        if (config.keys.containsKey(table)) return config.keys.get(table);
        List<JsonObject> rows = rows(table);
        JsonObject r = !rows.isEmpty() ? rows.get(0) : sample;
        if (r == null || r.has("id")) return "id";
        Map<String, Integer> prefixes = new LinkedHashMap<>(); // bbId, bbName, rCode → "bb"
        for (String f : r.keySet()) {
            String prefix = f.replaceAll("[A-Z_].*$", "");
            if (!prefix.isEmpty() && !prefix.equals(f)) prefixes.merge(prefix, 1, Integer::sum);
        }
        String best = null;
        for (Map.Entry<String, Integer> e : prefixes.entrySet()) if (best == null || e.getValue() > prefixes.get(best)) best = e.getKey();
        if (best != null && prefixes.get(best) >= 2) return best + "Id";
        for (String f : r.keySet()) if (f.endsWith("Id")) return f;
        return "id";
    }

    private JsonObject find(String table, String key, String id) {
        return holding(table, key, id).findFirst().orElse(null);
    }

    /** The rows of the table whose field holds the value (numbers compared as numbers); none for no value. */
    private Stream<JsonObject> holding(String table, String field, String value) {
        if (value == null || value.isEmpty()) return Stream.empty();
        return rows(table).stream().filter(r -> norm(value).equals(norm(Req.text(r.get(field)))));
    }

    /** Inserts (new key) or merges into the stored row with the same key; a JSON array or a list field saves several. */
    private JsonElement save(String table, Route rt, Req req, boolean updateOnly) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement body = req.body;
        if (body.isJsonObject()) {
            for (String batch : List.of("list", "dataList", "records", "data")) {
                JsonElement a = body.getAsJsonObject().get(batch);
                if (a != null && a.isJsonArray() && a.getAsJsonArray().size() > 0 && a.getAsJsonArray().get(0).isJsonObject()
                        && body.getAsJsonObject().size() == 1) body = a;
            }
        }
        // "as" (save): the request's rows under that field are the ones saved, each with the request's other fields
        // (problems handed on with a signature, the projects of a year's plan)
        List<JsonObject> spread = body.isJsonObject() ? spread(body.getAsJsonObject(), rt.as) : null;
        if (spread != null) {
            JsonArray rows = new JsonArray();
            spread.forEach(rows::add);
            body = rows;
        }
        if (body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) if (e.isJsonObject()) items.add(e.getAsJsonObject());
        } else {
            JsonObject one = body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
            req.fields.entrySet().forEach(e -> one.add(e.getKey(), e.getValue()));
            one.remove("condition");
            items.add(one);
        }
        if (items.isEmpty() && body.isJsonArray()) { // an empty batch saves nothing
            JsonObject none = wrap("list", new JsonArray());
            none.addProperty("count", 0);
            return none;
        }
        if (items.isEmpty()) throw new Fail(500, "没有要保存的数据");
        for (JsonObject item : items) rename(item, rt.alias); // "alias" (save): a request field stored under the row's name for it
        if (rt.numbers != null) for (JsonObject item : items) {
            for (String f : rt.numbers) if (item.has(f) && "".equals(Req.text(item.get(f)))) item.add(f, com.google.gson.JsonNull.INSTANCE);
        }
        String key = key(table, rt, items.get(0));
        boolean stamped = hasField(table, "tsp");
        List<JsonObject> saved = new ArrayList<>();
        for (JsonObject item : items) {
            String id = Req.text(item.get(key));
            if (id == null && !key.equals("id")) id = Req.text(item.get("id"));
            JsonObject row = find(table, key, id);
            if (row == null && updateOnly) throw new Fail(500, "记录不存在");
            if (row == null) {
                row = item.deepCopy();
                row.addProperty(key, id == null || id.isEmpty() ? UUID.randomUUID().toString() : id);
                rows(table).add(0, row);
            } else {
                for (Map.Entry<String, JsonElement> e : item.entrySet()) if (!e.getKey().equals(key)) row.add(e.getKey(), e.getValue());
            }
            if (stamped) row.addProperty("tsp", System.currentTimeMillis());
            // "lookup" (save): the row keeps the fields of its "fill" lookups that it lacks (a problem: the company of its check)
            if (rt.lookup != null) {
                JsonObject found = lookup(List.of(row), rt.lookup).get(0);
                for (Lookup l : rt.lookup) {
                    if (!l.fill) continue;
                    for (String n : l.fields.keySet()) if (found.get(n) != null && !found.get(n).isJsonNull()) row.add(n, found.get(n).deepCopy());
                }
            }
            write(row, rt, item, req.user);
            if (rt.keepAs != null) {
                for (Map.Entry<String, String> k : rt.keepAs.entrySet()) if (row.has(k.getKey())) row.add(k.getValue(), row.get(k.getKey()).deepCopy());
            }
            saved.add(row);
        }
        JsonObject first = saved.get(0);
        if ("id".equals(rt.reply)) return first.get(key);
        if (items.size() > 1 || body.isJsonArray()) {
            JsonArray list = new JsonArray();
            saved.forEach(list::add);
            JsonObject out = wrap("list", list);
            out.addProperty("count", saved.size());
            return out;
        }
        JsonObject out = new JsonObject();
        out.add("id", first.get(key));
        out.add(key, first.get(key));
        out.add("entity", first);
        // "reply": "a:f" (save): the answer also gives the row's field f as a (a notice's number as "no")
        if (rt.reply != null && rt.reply.contains(":")) out.add(rt.reply.split(":")[0], first.get(rt.reply.split(":")[1]));
        return out;
    }

    /** Removes the rows whose key is named by "id", "ids", the key field, or a JSON array of ids or rows. */
    private JsonElement delete(String table, Route rt, Req req) {
        JsonObject p = req.params();
        String key = key(table, rt, null);
        Set<String> ids = new HashSet<>();
        List<JsonElement> given = new ArrayList<>();
        if (req.body.isJsonArray()) req.body.getAsJsonArray().forEach(given::add);
        for (String k : List.of(key, "id", "ids", "idList", key + "s", key + "List")) {
            if (p.has(k)) Req.array(p.get(k)).forEach(given::add);
        }
        for (JsonElement g : given) {
            String id = g.isJsonObject() ? Req.text(g.getAsJsonObject().has(key) ? g.getAsJsonObject().get(key) : g.getAsJsonObject().get("id")) : Req.text(g);
            if (id != null) ids.add(norm(id));
        }
        List<JsonObject> rows = rows(table);
        int before = rows.size();
        List<JsonObject> gone = rows.stream().filter(r -> ids.contains(norm(Req.text(r.get(key))))).collect(Collectors.toList());
        rows.removeIf(r -> ids.contains(norm(Req.text(r.get(key)))));
        // a bare JSON array of keys: the "then" steps run for each removed row, it being both the own row and the request (a deleted notice's diseases)
        if (rt != null && rt.then != null && req.body.isJsonArray()) gone.forEach(r -> then(rt, req, r, r));
        JsonObject out = new JsonObject();
        out.addProperty("count", before - rows.size());
        return out;
    }

    /** Counts of the selected rows: {count,total}; with "groupBy" also {list:[{name,<field>,count[,sum]}]}; with "sum" the sum of that field
     * ("a,b": each group gets the sums of a and b under their names). */
    private JsonElement count(List<JsonObject> rows, Route rt) {
        return count(rows, rt, List.of());
    }

    private JsonElement count(List<JsonObject> rows, Route rt, List<JsonObject> every) {
        JsonObject out = new JsonObject();
        out.addProperty("count", rows.size());
        out.addProperty("total", rows.size());
        boolean named = rt.sum != null && (rt.sum.contains(",") || rt.sum.contains(":"));
        if (rt.sum != null && !named) out.addProperty("sum", sum(rows, rt.sum));
        if (rt.groupBy != null) {
            // "a,b": groups of the rows equal in all those fields, each group carrying them (name: the first)
            String[] by = rt.groupBy.split(",");
            Map<List<String>, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject r : rows) groups.computeIfAbsent(Arrays.stream(by).map(f -> Req.text(r.get(f))).collect(Collectors.toList()), g -> new ArrayList<>()).add(r);
            // "every": table: each of its rows that the request matches is a group too, counting 0 when none of the rows falls in it
            for (JsonObject r : every) groups.putIfAbsent(Arrays.stream(by).map(f -> Req.text(r.get(f))).collect(Collectors.toList()), new ArrayList<>());
            // "others": {name: {"table", "groupBy"[, "sum"]}}: each group also carries under the name the number of that table's rows whose
            // groupBy field holds the group's name; a name found only there makes a group of its own (counting none of these rows)
            if (rt.others != null) rt.others.values().forEach(c -> rows(c.table).forEach(r -> {
                String n = Req.text(r.get(c.groupBy));
                if (groups.keySet().stream().noneMatch(g -> norm(g.get(0)).equals(norm(n)))) {
                    List<String> g = new ArrayList<>(Collections.nCopies(by.length, (String) null));
                    g.set(0, n);
                    groups.put(g, new ArrayList<>());
                }
            }));
            JsonArray list = new JsonArray();
            groups.forEach((g, members) -> {
                JsonObject o = new JsonObject();
                o.addProperty("name", g.get(0));
                for (int i = 0; i < by.length; i++) o.addProperty(by[i], g.get(i));
                o.addProperty("count", members.size());
                o.addProperty("num", members.size());
                if (rt.countAs != null) o.addProperty(rt.countAs, members.size());
                if (rt.rowsAs != null) o.add(rt.rowsAs, new Gson().toJsonTree(members));
                // "fields" {name: field} (with groupBy): the group also carries those fields of its first row in "orderBy" order (a station's latest check)
                if (rt.fields != null && !members.isEmpty()) carry(o, members.get(0), rt.fields);
                if (rt.others != null) rt.others.forEach((n, c) -> {
                    List<JsonObject> its = rows(c.table).stream()
                            .filter(r -> norm(Req.text(r.get(c.groupBy))).equals(norm(g.get(0)))).collect(Collectors.toList());
                    o.addProperty(n, its.size());
                    // with its "sum" ("field:name,…") the group also carries the sums of those fields of these rows
                    if (c.sum != null) for (String f : c.sum.split(",")) {
                        String[] fn = f.split(":");
                        o.addProperty(fn[fn.length - 1], sum(its, fn[0]));
                    }
                });
                // "counts" (with groupBy): per name, the number of the group's rows with the entry's "where" fields, or with its
                // "distinct" the number of different non-empty values of that field among them (the notices its problems are in)
                if (rt.counts != null) rt.counts.forEach((n, c) -> o.addProperty(n, c.distinct == null
                        ? members.stream().filter(r -> c.where == null || matches(r, c.where)).count()
                        : members.stream().filter(r -> c.where == null || matches(r, c.where)).map(r -> norm(Req.text(r.get(c.distinct))))
                        .filter(v -> !v.isEmpty()).distinct().count()));
                // "months": "field": the group's rows dated in each month (mon01 … mon12) and quarter (qua01 … qua04): a project's checks
                if (rt.months != null) for (int m = 1; m <= 12; m++) {
                    String mm = String.format("%02d", m), q = "qua0" + (m + 2) / 3;
                    long n = members.stream().map(r -> day(Req.text(r.get(rt.months)))).filter(d -> d != null && d.length() >= 7 && d.substring(5, 7).equals(mm)).count();
                    o.addProperty("mon" + mm, n);
                    o.addProperty(q, (o.has(q) ? o.get(q).getAsLong() : 0) + n);
                }
                // "nest": the group's rows counted again by the nested route's groupBy, under its "as"
                if (rt.nest != null) o.add(rt.nest.as, ((JsonObject) count(members, rt.nest)).get(rt.nest.as));
                if (named) {
                    for (String f : rt.sum.split(",")) { // several sums, each under its field's name, or "field:name" under that name
                        String[] fn = f.split(":");
                        o.addProperty(fn[fn.length - 1], sum(members, fn[0]));
                    }
                } else if (rt.sum != null) {
                    o.addProperty("sum", sum(members, rt.sum));
                }
                list.add(o);
            });
            // "as" names the groups instead of "list" ({count:[{tmType, num}..]} …)
            out.add(rt.as != null ? rt.as : "list", list);
            if ("array".equals(rt.shape)) return list; // the groups alone
            if ("page".equals(rt.shape)) { // the groups as one page of records
                List<JsonObject> records = new ArrayList<>();
                list.forEach(e -> records.add(e.getAsJsonObject()));
                return shape("page", records, new JsonObject());
            }
        }
        return out;
    }

    /** Several counts (or sums) in one object: {<as|count>: {name: number}}, each from its own table and "where"; an entry
     * with "groupBy" gives its groups ([{name, <groupBy>, count, …}], rows ordered by its "orderBy"), one with "counts" a nested
     * object; "shape": "array" answers [{name, value}] pairs instead of the object. */
    private JsonElement counts(Route rt, JsonObject p) {
        JsonObject out = new JsonObject();
        JsonArray pairs = new JsonArray();
        rt.counts.forEach((name, c) -> {
            JsonElement v;
            if (c.counts != null) {
                v = counts(c, p);
            } else {
                List<JsonObject> hit = sort(select(c.table, p, c, null), c.orderBy);
                JsonElement g = c.groupBy != null ? count(hit, c) : null;
                v = g == null ? new JsonPrimitive(c.sum != null ? sum(hit, c.sum) : hit.size())
                        : g.isJsonArray() ? g : g.getAsJsonObject().get(c.as != null ? c.as : "list");
            }
            out.add(name, v);
            JsonObject pair = new JsonObject();
            pair.addProperty("name", name);
            pair.add("value", v);
            pairs.add(pair);
        });
        if ("array".equals(rt.shape)) return pairs;
        return "".equals(rt.as) ? out : wrap(rt.as != null ? rt.as : "count", out);
    }

    /** Pastes the rows the request's "as" list names (rows or keys) into the folder its "pid" field names (none: the top
     * level): a copy when the request has the route's "copy" fields (new rows, with the contents of copied folders), else a
     * move; each pasted row takes the route's "set" and "by" fields. {count}. */
    private JsonObject paste(String table, Route rt, JsonObject p, JsonObject user) {
        String key = key(table, rt, null);
        String folder = Req.text(p.get(rt.pid));
        boolean copy = rt.copy != null && rt.copy.entrySet().stream()
                .allMatch(e -> Req.text(e.getValue()).equals(Req.text(p.get(e.getKey()))));
        int n = 0;
        for (JsonElement e : Req.array(p.get(rt.as))) {
            String id = Req.text(e.isJsonObject() ? e.getAsJsonObject().get(key) : e);
            for (JsonObject r : new ArrayList<>(rows(table))) {
                if (id == null || !id.equals(Req.text(r.get(key)))) continue;
                if (copy) {
                    copyInto(table, key, rt, r, folder, p, user);
                } else {
                    r.add(rt.pid, folder == null ? null : new JsonPrimitive(folder));
                    write(r, rt, p, user);
                }
                n++;
            }
        }
        return wrap("count", new JsonPrimitive(n));
    }

    /** Replaces the rows of each owner the request's "pid" field names (one or a list) with the request's "as" rows, each
     * stamped with that owner (the people a file is shared with). {count}. */
    private JsonObject relate(String table, Route rt, JsonObject p) {
        String key = key(table, rt, null);
        List<String> owners = new ArrayList<>();
        for (JsonElement o : Req.array(p.get(rt.pid))) owners.add(Req.text(o));
        rows(table).removeIf(r -> owners.contains(Req.text(r.get(rt.pid))));
        int n = 0;
        for (String owner : owners) {
            for (JsonElement e : Req.array(p.get(rt.as))) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty(rt.pid, owner);
                row.addProperty(key, UUID.randomUUID().toString());
                rows(table).add(row);
                n++;
            }
        }
        return wrap("count", new JsonPrimitive(n));
    }

    private void copyInto(String table, String key, Route rt, JsonObject row, String folder, JsonObject p, JsonObject user) {
        String id = Req.text(row.get(key));
        List<JsonObject> children = rows(table).stream().filter(r -> id.equals(Req.text(r.get(rt.pid)))).collect(Collectors.toList());
        JsonObject c = row.deepCopy();
        c.addProperty(key, UUID.randomUUID().toString());
        c.add(rt.pid, folder == null ? null : new JsonPrimitive(folder));
        write(c, rt, p, user);
        rows(table).add(c);
        for (JsonObject child : children) copyInto(table, key, rt, child, Req.text(c.get(key)), p, user);
    }

    private static double sum(List<JsonObject> rows, String field) {
        double s = 0;
        for (JsonObject r : rows) {
            try {
                s += Double.parseDouble(norm(Req.text(r.get(field))));
            } catch (NumberFormatException | NullPointerException ignored) {
            }
        }
        return s;
    }

    /** The selected rows nested by their parent field (xId → xPid, or the route's "pid") under "children": {tree:[..]}. */
    JsonElement tree(String table, Route rt, List<JsonObject> rows) {
        String key = key(table, rt, null);
        String pid = rt != null && rt.pid != null ? rt.pid : key.endsWith("Id") ? key.substring(0, key.length() - 2) + "Pid" : "pid";
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            JsonObject c = r.deepCopy();
            c.add("children", new JsonArray());
            byId.put(norm(Req.text(r.get(key))), c);
        }
        JsonArray roots = new JsonArray();
        for (JsonObject c : byId.values()) {
            JsonObject parent = byId.get(norm(Req.text(c.get(pid))));
            if (parent != null && parent != c) parent.getAsJsonArray("children").add(c);
            else roots.add(c);
        }
        return rt != null && "array".equals(rt.shape) ? roots : wrap("tree", roots);
    }

    /** Data-sync pull: the rows of the named table, only those newer than the client's maxTsp when it sends one. */
    private List<JsonObject> pull(String table, JsonObject p, Route rt) {
        JsonElement max = p.remove("maxTsp");
        p.remove("minTsp");
        List<JsonObject> rows = select(table, p, rt, null);
        if (max != null && !max.isJsonNull()) {
            long m = max.getAsLong();
            rows.removeIf(r -> !r.has("tsp") || r.get("tsp").getAsLong() <= m);
        }
        return rows;
    }

    private static JsonArray asArray(JsonObject one) {
        JsonArray a = new JsonArray();
        a.add(one);
        return a;
    }

    /** Whether the record's flow (the table's rows with its dataId) has a current handler node of the user. */
    private boolean waitsFor(String flowTable, String dataId, String userId) {
        return userId != null && handlerNodes(flowTable, dataId).stream()
                .anyMatch(n -> current(n[2]) && userId.equals(Req.text(n[2].get("stepNodeUserId"))));
    }

    private static boolean current(JsonObject node) {
        return node.has("current") && node.get("current").getAsBoolean();
    }

    /** A record's flow in order: {plan node, step, handler node} for each handler node of the table's rows with its dataId. */
    private List<JsonObject[]> handlerNodes(String table, String dataId) {
        List<JsonObject> plan = sort(rows(table).stream().filter(r -> dataId != null && dataId.equals(Req.text(r.get("dataId"))))
                .collect(Collectors.toList()), "planNodeOrder");
        List<JsonObject[]> nodes = new ArrayList<>();
        for (JsonObject pn : plan) {
            for (JsonElement st : Req.array(pn.get("stepInstanceVoList"))) {
                for (JsonElement n : Req.array(st.getAsJsonObject().get("stepNodeInstanceVoList"))) {
                    nodes.add(new JsonObject[]{pn, st.getAsJsonObject(), n.getAsJsonObject()});
                }
            }
        }
        return nodes;
    }

    /** A record's flow: the table's rows with its "dataId", one per plan node (planNodeOrder), each with its steps' handler
     * nodes (stepInstanceVoList[].stepNodeInstanceVoList[]), one node current. "as": "next" finishes the current node and
     * makes the following one current (after the last the flow is finished); "back" makes the node before it current again.
     * {dataId, finish}. */
    private JsonObject flow(String table, Route rt, JsonObject p) {
        String dataId = Req.text(p.get("dataId"));
        List<JsonObject[]> nodes = handlerNodes(table, dataId);
        String now = now();
        // a record submitted into a plan ("plans": the table of plans, each with its "nodes" [{planNodeName, planNodeFormCode,
        // stepNodeUserId, stepNodeUserName}]): its flow starts at the plan's first node
        JsonObject template = nodes.isEmpty() && !"back".equals(rt.as) && rt.plans != null ? find(rt.plans, "planId", Req.text(p.get("planId"))) : null;
        if (template != null) {
            int order = 0;
            for (JsonElement e : Req.array(template.get("nodes"))) {
                JsonObject t = e.getAsJsonObject(), node = new JsonObject(), step = new JsonObject(), pn = new JsonObject();
                boolean first = order == 0;
                String id = UUID.randomUUID().toString();
                node.addProperty("stepNodeInstanceId", id);
                node.add("stepNodeUserId", t.get("stepNodeUserId"));
                node.add("stepNodeUserName", t.get("stepNodeUserName"));
                node.addProperty("stepNodeInstanceCreateDate", now);
                node.addProperty("stepNodeInstanceFinished", false);
                node.addProperty("current", first);
                step.addProperty("stepInstanceId", id);
                step.add("stepName", t.get("planNodeName"));
                step.addProperty("stepInstanceFinished", false);
                step.addProperty("stepInstanceCreateDate", now);
                step.addProperty("dataId", dataId);
                step.addProperty("current", first);
                step.add("stepNodeInstanceVoList", asArray(node));
                pn.addProperty("fhId", id);
                pn.addProperty("dataId", dataId);
                pn.add("planId", template.get("planId"));
                pn.addProperty("planNodeId", id);
                pn.add("planNodeName", t.get("planNodeName"));
                pn.addProperty("planNodeOrder", ++order);
                pn.add("planNodeFormCode", t.get("planNodeFormCode"));
                pn.addProperty("cureent", first);
                pn.addProperty("finish", false);
                pn.add("stepInstanceVoList", asArray(step));
                rows(table).add(pn);
            }
            JsonObject out = new JsonObject();
            out.addProperty("dataId", dataId);
            out.addProperty("finish", false);
            return out;
        }
        int at = -1;
        for (int i = 0; i < nodes.size(); i++) if (current(nodes.get(i)[2])) at = i;
        if (at < 0) throw new Fail(500, "流程不存在或已结束");
        boolean back = "back".equals(rt.as);
        int to = back ? at - 1 : at + 1;
        if (to < 0) throw new Fail(500, "已是流程第一步");
        JsonObject[] from = nodes.get(at);
        from[0].addProperty("cureent", false);
        from[1].addProperty("current", false);
        from[2].addProperty("current", false);
        from[2].addProperty("stepNodeInstanceFinished", !back);
        from[2].addProperty("stepNodeInstanceDoDate", now);
        if (!back) {
            from[1].addProperty("stepInstanceFinished", to == nodes.size() || nodes.get(to)[1] != from[1]);
            from[0].addProperty("finish", to == nodes.size() || nodes.get(to)[0] != from[0]);
        }
        if (to < nodes.size()) {
            JsonObject[] next = nodes.get(to);
            next[0].addProperty("cureent", true);
            next[0].addProperty("finish", false);
            next[1].addProperty("current", true);
            next[1].addProperty("stepInstanceFinished", false);
            next[2].addProperty("current", true);
            next[2].addProperty("stepNodeInstanceFinished", false);
        }
        JsonObject out = new JsonObject();
        out.addProperty("dataId", dataId);
        out.addProperty("finish", to == nodes.size());
        return out;
    }

    /** Any other operation of a route (start, finish, report, doAction …): changes the row the request names, else records the request as a new row. */
    private JsonElement action(String table, Route rt, JsonObject p, JsonObject user) {
        if (rt.nested != null) return nested(table, rt, p);
        String key = key(table, rt, p);
        String id = Req.text(p.has(key) ? p.get(key) : p.get("id"));
        JsonObject row = find(table, key, id);
        if (rt.path == null) { // a call with no route: nothing to do, no row written; answers the row it names
            return row == null ? new JsonObject() : wrap("entity", row);
        }
        PAGE_NO.forEach(p::remove);
        PAGE_SIZE.forEach(p::remove);
        if (row == null) {
            row = p.deepCopy();
            row.addProperty(key, id == null ? UUID.randomUUID().toString() : id);
            rows(table).add(0, row);
        } else {
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().equals(key) && !e.getKey().equals("id")) row.add(e.getKey(), e.getValue());
        }
        write(row, rt, p, user);
        if ("plain".equals(rt.shape)) return row;
        JsonObject out = new JsonObject();
        out.add("id", row.get(key));
        out.add("entity", row);
        return out;
    }

    /** Writes a route's "set" and "by" fields into the row (values stamped: "@now" the time of the request, "@f" the logged-in
     * user's field f, who reported and when). "by": fields written according to a value of the request, {"audit": {"2":
     * {"fdmStatus": 3}, "1": {…}}}; a key "a.b" reads the request's object a, "row.f" the row's field f, and "x,y" the values of
     * both joined by ",". A value "@a.b" reads as such a key does (a date asked for, kept). */
    private void write(JsonObject row, Route rt, JsonObject p, JsonObject user) {
        if (rt.set != null) for (Map.Entry<String, JsonElement> e : rt.set.entrySet()) row.add(e.getKey(), value(e.getValue(), row, p, user));
        if (rt.by == null) return;
        for (Map.Entry<String, JsonElement> b : rt.by.entrySet()) {
            StringBuilder v = new StringBuilder();
            for (String part : b.getKey().split(",")) v.append(v.length() > 0 ? "," : "").append(Req.text(read(part, row, p)));
            JsonElement fields = b.getValue().getAsJsonObject().get(v.toString());
            if (fields != null) for (Map.Entry<String, JsonElement> e : fields.getAsJsonObject().entrySet()) row.add(e.getKey(), value(e.getValue(), row, p, user));
        }
    }

    /** A "set" or "by" value: "@a.b" (with a dot) the value a "by" key of that name reads ("@row.f", "@data.f"), else stamped. */
    private JsonElement value(JsonElement v, JsonObject row, JsonObject p, JsonObject user) {
        String s = v.isJsonPrimitive() ? v.getAsString() : null;
        if (s != null && s.startsWith("@.")) return read(s.substring(2), row, p); // "@.f": the request's own field f (a reply's reason)
        if (s == null || !s.startsWith("@") || !s.contains(".")) return stamp(v, user);
        return read(s.substring(1), row, p);
    }

    /** What a key names: "row.f" the row's field f, else the request's field; "a.b" the field b of the object a. */
    private static JsonElement read(String key, JsonObject row, JsonObject p) {
        JsonElement at = key.startsWith("row.") ? row : p;
        for (String f : (key.startsWith("row.") ? key.substring(4) : key).split("\\.")) at = at != null && at.isJsonObject() ? at.getAsJsonObject().get(f) : null;
        return at;
    }

    /** "alias": each request field named by a key is moved to the name its value gives. */
    private static void rename(JsonObject p, Map<String, String> alias) {
        if (alias == null) return;
        for (Map.Entry<String, String> a : alias.entrySet()) {
            JsonElement v = p.remove(a.getKey());
            if (v != null) p.add(a.getValue(), v);
        }
    }

    /** The request's rows under its list field "as", each with the request's other fields; null when it has no such list. */
    private static List<JsonObject> spread(JsonObject p, String as) {
        if (as != null && as.contains(",")) { // "a,b": each row of a with each row of b
            List<JsonObject> rows = spread(p, as.substring(0, as.indexOf(','))), all = new ArrayList<>();
            if (rows != null) for (JsonObject r : rows) all.addAll(Objects.requireNonNullElse(spread(r, as.substring(as.indexOf(',') + 1)), List.of(r)));
            return rows == null ? null : all;
        }
        if (as == null || !(p.get(as) instanceof JsonArray)) return null;
        JsonObject rest = p.deepCopy();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : rest.remove(as).getAsJsonArray()) {
            JsonObject one = e.getAsJsonObject().deepCopy();
            rest.entrySet().forEach(f -> one.add(f.getKey(), f.getValue()));
            rows.add(one);
        }
        return rows;
    }

    /** The request's fields and, under the part's name, the JSON that its gzip-compressed file part of that name holds. */
    private static JsonObject unpack(Req req, String part) {
        JsonObject o = req.fields.deepCopy();
        for (Req.Part f : req.files) {
            if (!part.equals(f.name)) continue;
            try (java.util.zip.GZIPInputStream in = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(f.data))) {
                o.add(part, JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException e) {
                throw new Fail(500, "文件无法解压: " + e.getMessage());
            }
        }
        return o;
    }

    /** "then": after the route's own work, each step writes into the rows of its "table" whose key (or "key") equals the request's field "on"
     * the fields of its "set" and those its "by" gives for the request's values (stamped as "set" is): an upload marks its task. */
    synchronized void then(Route rt, Req req, JsonElement data) {
        if (rt.then == null) return;
        // a batch saved (a JSON array): each saved row is in turn the own row and the request (a repair order's problems)
        if (req.body.isJsonArray() && data != null && data.isJsonObject() && data.getAsJsonObject().get("list") instanceof JsonArray) {
            for (JsonElement e : data.getAsJsonObject().getAsJsonArray("list")) then(rt, req, e.getAsJsonObject(), e.getAsJsonObject());
            return;
        }
        JsonObject p = req.params();
        // the route's own row as its work left it (a save's or action's "entity"), else the request
        then(rt, req, p, data != null && data.isJsonObject() && data.getAsJsonObject().get("entity") instanceof JsonObject
                ? data.getAsJsonObject().getAsJsonObject("entity") : p);
    }

    private void then(Route rt, Req req, JsonObject p, JsonObject own) {
        for (Route s : rt.then) {
            if ("log".equals(s.op)) { // "op": "log": a new operation-log entry of the record its "on" names
                String fid = Req.text(read(s.on, own, p));
                JsonObject q = p.deepCopy(); // "own.f" (a "by" key, "@own.f"): the field f of the route's own row (a project's stage)
                q.add("own", own);
                if (fid != null) rows(s.table).add(log(s, fid, q, req.user));
                continue;
            }
            // "on": the request's field naming the row ("row.f": the own row's field f); with "as" each object of that request
            // list names a row by its field "on" and is merged into it (a repair order's faults); with "as" and no "on" each is
            // kept in the step's table as well, merged into the row with the same key, else added (a check record's damages; an
            // object there: that one row, a check's version block)
            List<JsonObject> entries = new ArrayList<>();
            String tableKey = key(s.table, s, null);
            if (s.as != null) (p.get(s.as) instanceof JsonObject ? asArray(p.getAsJsonObject(s.as)) : Req.array(p.get(s.as))).forEach(e -> { if (e.isJsonObject()) entries.add(e.getAsJsonObject()); });
            else if (s.on == null && tableKey.contains(",")) { // a "key" "a,b" and no "as": the row with the values its "set" gives there
                JsonObject e = new JsonObject(), set = new JsonObject();
                write(set, s, p, req.user);
                for (String f : tableKey.split(",")) e.add(f, set.get(f));
                entries.add(e);
            } else entries.add(null);
            String field = s.on != null ? s.on : tableKey;
            for (JsonObject e : entries) {
                // every row whose key (a step's "key": that field instead) holds the value (a deleted repair order's faults)
                String id = Req.text(e != null ? e.get(field) : read(s.on, own, p));
                // a key "a,b": the rows equal to the entry in all those fields (a mark's content of one rule)
                List<JsonObject> hit = (e != null && field.contains(",") ? rows(s.table).stream().filter(r -> Arrays.stream(field.split(","))
                        .allMatch(f -> norm(Req.text(e.get(f))).equals(norm(Req.text(r.get(f)))))) : holding(s.table, tableKey, id)).collect(Collectors.toList());
                if (hit.isEmpty() && e != null && s.on == null) { hit.add(new JsonObject()); rows(s.table).add(0, hit.get(0)); }
                for (JsonObject row : hit) {
                    String rowKey = Req.text(row.get(key(s.table, null, row)));
                    // "unless": that table's "on" holds the row's key, or with the step's "key" that field of the row (a notice's
                    // diseases wait for the end of the notice's flow)
                    String held = s.key != null && !s.key.contains(",") ? Req.text(row.get(s.key)) : rowKey;
                    if (s.unless != null && holding(s.unless.table, s.unless.on, held).anyMatch(o -> matches(o, s.unless.where))) continue;
                    if (e != null) for (Map.Entry<String, JsonElement> f : e.entrySet()) row.add(f.getKey(), f.getValue().deepCopy());
                    write(row, s, p, req.user);
                    // "fields": {name: field}: the row also takes these fields of the own row (a fault its repair order's key and number)
                    if (s.fields != null) s.fields.forEach((n, f) -> { if (own.has(f)) row.add(n, own.get(f).deepCopy()); });
                    // "counts": {name: {"table", "on", "where"}}: the row also keeps the number of that table's rows whose "on" holds
                    // its key and that have the fields of "where" (a repair order's faults, those repaired, those accepted)
                    if (s.counts != null) s.counts.forEach((n, c) -> row.addProperty(n,
                            holding(c.table, c.on, rowKey).filter(o -> c.where == null || matches(o, c.where)).count()));
                }
            }
        }
    }

    /** An operation-log entry of the record "fid": named "as", stamped now, with "set"/"by" fields and as operateDetail the
     * JSON text of [{key, value}] of its "fields" ({label: request field, or "@f" the user's field}) that have a value. */
    private JsonObject log(Route s, String fid, JsonObject p, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("id", UUID.randomUUID().toString());
        row.addProperty("fid", fid);
        row.addProperty("operateName", s.as);
        row.add("operateTime", stamp(new JsonPrimitive("@now"), user));
        write(row, s, p, user);
        JsonArray detail = new JsonArray();
        if (s.fields != null) s.fields.forEach((label, f) -> {
            String v = Req.text(f.startsWith("@") ? stamp(new JsonPrimitive(f), user) : p.get(f));
            if (v == null || v.isEmpty()) return;
            JsonObject e = new JsonObject();
            e.addProperty("key", label);
            e.addProperty("value", v);
            detail.add(e);
        });
        row.addProperty("operateDetail", detail.toString());
        return row;
    }

    /** "nested": the request's rows under "as" (each with the request's other fields), else the request itself, go into the list
     * at the path "in" of each row whose field "on" equals the request's field "by": merged into the entry with the same "match"
     * field, else appended with a new "id" (a check group's members: a leader set, members added); {count}. */
    private JsonObject nested(String table, Route rt, JsonObject p) {
        String[] in = rt.nested.get("in").getAsString().split("\\.");
        String on = rt.nested.get("on").getAsString(), match = rt.nested.get("match").getAsString();
        String owner = Req.text(p.get(rt.nested.get("by").getAsString()));
        List<JsonObject> items = spread(p, rt.as);
        if (items == null) items = List.of(p);
        items.forEach(i -> { if (!i.has("id")) i.addProperty("id", UUID.randomUUID().toString()); }); // one id in every copy of the list
        int count = 0;
        for (JsonObject row : rows(table)) {
            if (owner == null || !norm(owner).equals(norm(Req.text(row.get(on))))) continue;
            JsonObject at = row;
            for (int i = 0; i < in.length - 1; i++) {
                if (!(at.get(in[i]) instanceof JsonObject)) at.add(in[i], new JsonObject());
                at = at.getAsJsonObject(in[i]);
            }
            if (!(at.get(in[in.length - 1]) instanceof JsonArray)) at.add(in[in.length - 1], new JsonArray());
            JsonArray list = at.getAsJsonArray(in[in.length - 1]);
            for (JsonObject item : items) {
                JsonObject hit = null;
                for (JsonElement e : list) {
                    if (e.isJsonObject() && Req.text(item.get(match)) != null && norm(Req.text(item.get(match))).equals(norm(Req.text(e.getAsJsonObject().get(match))))) hit = e.getAsJsonObject();
                }
                if (hit == null) list.add(hit = new JsonObject());
                for (Map.Entry<String, JsonElement> e : item.entrySet()) if (!e.getKey().equals("id") || !hit.has("id")) hit.add(e.getKey(), e.getValue().deepCopy());
                count++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", count);
        return out;
    }

    private static final java.util.concurrent.atomic.AtomicInteger NUMBERS = new java.util.concurrent.atomic.AtomicInteger();

    /** The request time as the app writes and reads it: yyyy-MM-dd HH:mm:ss, seconds always present. */
    private static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private JsonElement stamp(JsonElement v, JsonObject user) {
        String s = v.isJsonPrimitive() ? v.getAsString() : null;
        if ("@now".equals(s)) return new JsonPrimitive(now());
        if (s != null && s.startsWith("@no:")) { // a new number: the prefix, the day and a running count (RC20261215001)
            return new JsonPrimitive(s.substring(4) + java.time.LocalDate.now().toString().replace("-", "") + String.format("%03d", NUMBERS.incrementAndGet()));
        }
        return s != null && s.startsWith("@") && user != null ? mine(user, s.substring(1)) : v;
    }

    /** A "@field" value: that field of the logged-in user, else of the user's organisation ("@oName"). */
    private JsonElement mine(JsonObject user, String field) {
        if (user.has(field)) return user.get(field);
        JsonObject org = find("cims_organization", "oId", Req.text(user.get("oId")));
        return org == null ? null : org.get(field);
    }

    synchronized JsonObject findRow(String table, String field, String value) {
        return find(table, field, value);
    }

    synchronized void insert(String table, JsonObject row) {
        rows(table).add(0, row);
    }
}
