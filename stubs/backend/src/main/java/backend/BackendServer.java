// Stand-in for the app's backend server: a small HTTP server on this machine (JDK built-in server).
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers the form POSTs the app makes (api/...) with {code, msg, data, time} JSON, serves the web
 * pages it opens (h5/..., html/...) as plain pages, and the files uploaded to it. Listens on the
 * loopback address only.
 * <p>
 * Alone: {@code java -cp <gson.jar>:<classes> backend.BackendServer [port] [data.json]} (port
 * 8733 by default). In-process: {@link #start(int)} (0 picks a free port) and {@link #stop()}.
 * The seed data comes from the system property "backend.data", else stubs/backend/data.json.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 8733;

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;

    private BackendServer() {
    }

    /**
     * Starts the server on 127.0.0.1 with fresh state from the data file and returns the bound
     * port. A server already running is stopped first.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        store = new Store(Store.locateData());
        Api api = new Api(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, api));
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        int bound = server.getAddress().getPort();
        log("listening on http://127.0.0.1:" + bound + "/ (data " + store.dataFile + ")");
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * The state of the running server (null when stopped).
     */
    public static synchronized Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        if (args.length > 1) {
            System.setProperty("backend.data", args[1]);
        }
        start(port);
    }

    static void log(String text) {
        System.out.println("[backend] " + text);
        System.out.flush();
    }

    private static void handle(HttpExchange exchange, Api api) throws IOException {
        try {
            Req req = readRequest(exchange);
            if (req.path.startsWith("uploads/")) {
                Path file = store.uploadDir.resolve(req.path.substring("uploads/".length())).normalize();
                if (file.startsWith(store.uploadDir) && Files.isRegularFile(file)) {
                    send(exchange, 200, guessType(file.toString()), Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (req.path.startsWith("static/")) {
                send(exchange, 200, "image/png", Pages.PNG);
                return;
            }
            if (api.has(req.path)) {
                JsonObject res = api.handle(req);
                log(req.method + " " + req.path + " -> " + res.get("code"));
                send(exchange, 200, "application/json; charset=utf-8",
                        res.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (Pages.isPage(req.path) || ("GET".equals(req.method) && !req.path.startsWith("api/"))) {
                log(req.method + " " + req.path + " (page)");
                send(exchange, 200, "text/html; charset=utf-8",
                        Pages.render(req, store).getBytes(StandardCharsets.UTF_8));
                return;
            }
            log(req.method + " " + req.path + " -> no such api");
            send(exchange, 200, "application/json; charset=utf-8",
                    Api.fail(0, "接口不存在: " + req.path).toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static Req readRequest(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        req.path = path.replaceAll("/{2,}", "/");
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        req.baseUrl = "http://" + host + "/";
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            Multipart.parse(body, type, req);
        } else if (body.length > 0 && (type == null || type.toLowerCase().contains("x-www-form-urlencoded"))) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req.params);
        } else {
            req.body = body;
        }
        return req;
    }

    static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * One request: its path without the leading slash, its form fields and uploaded files.
     */
    public static final class Req {
        public String method;
        public String path;
        public String baseUrl;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        public byte[] body;

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public boolean flag(String name) {
            String v = get(name);
            return "1".equals(v) || "true".equalsIgnoreCase(v);
        }
    }

    public static final class Upload {
        public String fileName;
        public String contentType;
        public byte[] data;
    }
}
