// Replacement backend (stand-in for the app's server, which can't be had): the API on 127.0.0.1:9002 and the file
// server on 127.0.0.1:8081, answering from tables seeded from stubs/server/data (see stubs/server/README.md).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReplacementServer {

    /** JVM-wide (shared by every class loader, e.g. Robolectric sandboxes): the running HttpServers. */
    private static final String RUNNING = "stubserver.running";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static ReplacementServer instance;

    private final HttpServer api, files;
    /** What RUNNING holds while this server runs: {api, files}. */
    private final Object[] token;
    private final Store store;
    private final Auth auth;
    private final FileStore fileStore;

    private ReplacementServer(Object[] running) {
        token = running;
        api = (HttpServer) running[0];
        files = (HttpServer) running[1];
        store = null;
        auth = null;
        fileStore = null;
    }

    private ReplacementServer(Path data) throws IOException {
        System.setProperty("java.awt.headless", "true");
        store = new Store(data);
        auth = new Auth(store);
        fileStore = new FileStore(store);
        // -Dstubserver.host: the loopback address to bind (side-by-side runs use 127.0.0.2, … with their own hosts file)
        InetAddress lo = InetAddress.getByName(System.getProperty("stubserver.host", "127.0.0.1"));
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        api = HttpServer.create(new InetSocketAddress(lo, store.config.apiPort), 50);
        api.createContext("/", this::handleApi);
        api.setExecutor(pool);
        files = HttpServer.create(new InetSocketAddress(lo, store.config.filePort), 50);
        files.createContext("/", ex -> {
            try {
                fileStore.serve(ex);
            } catch (Exception e) {
                FileStore.reply(ex, 500, null);
            }
        });
        files.setExecutor(pool);
        api.start();
        files.start();
        token = new Object[]{api, files};
    }

    /** Starts the server on its ports with the seed data, or returns the one already running in this JVM. */
    public static ReplacementServer start() {
        synchronized (System.getProperties()) {
            Object running = System.getProperties().get(RUNNING);
            if (instance != null && instance.token == running) return instance;
            if (running instanceof Object[]) return instance = new ReplacementServer((Object[]) running); // started by another class loader
            try {
                instance = new ReplacementServer(dataDir());
            } catch (IOException e) {
                throw new IllegalStateException("replacement server did not start: " + e, e);
            }
            System.getProperties().put(RUNNING, instance.token);
            return instance;
        }
    }

    /** Stops the server; the next start() begins again from the seed data. */
    public void stop() {
        synchronized (System.getProperties()) {
            api.stop(0);
            files.stop(0);
            if (System.getProperties().get(RUNNING) == token) System.getProperties().remove(RUNNING);
            instance = null;
        }
    }

    /** Starts the server and blocks (the README's start command). */
    public static void main(String[] args) throws InterruptedException {
        ReplacementServer s = start();
        System.out.println("replacement server: API http://127.0.0.1:" + s.api.getAddress().getPort()
                + ", files http://127.0.0.1:" + s.files.getAddress().getPort() + " (data " + dataDir() + ")");
        new CountDownLatch(1).await();
    }

    /** stubs/server/data: the system property stubserver.data, else found from the working directory upwards. */
    static Path dataDir() {
        String set = System.getProperty("stubserver.data");
        if (set != null) return Paths.get(set);
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path d = p.resolve("stubs/server/data");
            if (Files.isDirectory(d)) return d;
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstubserver.data");
    }

    private void handleApi(HttpExchange ex) throws IOException {
        JsonObject env = new JsonObject();
        try {
            Req r = new Req(ex);
            Store.Route rt = store.route(r.path);
            String op = rt.op != null ? rt.op : Store.opOf(r.path);
            if (Boolean.getBoolean("stubserver.log")) System.out.println("stubserver " + r.method + " " + r.path + " -> " + op);
            if (op.equals("captcha")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                FileStore.reply(ex, 200, auth.captcha(r.param("sid")));
                return;
            }
            JsonObject user = rt.open ? null : auth.user(r);
            if (!rt.open && user == null) throw new Store.Fail(401, "token已过期,请重新登录");
            r.user = user;
            JsonElement data;
            // the work, its steps and the copy of the answer under the store's one lock: a request beside can't change a row
            // midway through the copy, nor see a write whose steps are not yet done
            synchronized (store) {
                switch (op) {
                    case "pubKey":
                        data = auth.pubKey(r.param("sid"));
                        break;
                    case "login":
                        data = auth.login(r.params());
                        break;
                    case "logout":
                        auth.logout(r);
                        data = new JsonObject();
                        break;
                    case "detailUser":
                        data = auth.detailUser(user);
                        break;
                    case "changePwd":
                        data = auth.changePassword(user, r.params());
                        break;
                    case "smsSend":
                        data = auth.smsSend(r.params());
                        break;
                    case "bindPhone":
                        data = auth.bindPhone(user, r.params());
                        break;
                    case "resetPwd":
                        data = auth.resetPwd(r.params());
                        break;
                    case "menuTree":
                        data = auth.menuTree(user, r);
                        break;
                    case "buttons":
                        data = auth.buttons(user);
                        break;
                    case "upload":
                        data = fileStore.upload(r);
                        break;
                    case "blockCheck":
                        data = fileStore.blockCheck(r.params());
                        break;
                    case "blockUpload":
                        data = fileStore.blockUpload(r);
                        break;
                    default:
                        data = store.handle(op, rt, r);
                        store.then(rt, r, data);
                }
                env.addProperty("code", 0);
                env.addProperty("msg", "success");
                env.add("data", clean(data == null ? new JsonObject() : data.deepCopy()));
            }
            if (rt.bare) env = env.getAsJsonObject("data"); // a third-party service: the data alone, no envelope
        } catch (Store.Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器错误: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        FileStore.reply(ex, 200, GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Drops the fields routes.json lists as hidden (password hashes, the app's pick flag) from a reply. */
    private JsonElement clean(JsonElement e) {
        if (e.isJsonObject()) {
            for (String h : store.config.hidden) e.getAsJsonObject().remove(h);
            e.getAsJsonObject().entrySet().forEach(x -> clean(x.getValue()));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::clean);
        }
        return e;
    }
}
