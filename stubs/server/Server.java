/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on loopback that answers
 * the app's JSON POST requests in the envelope ImplResult reads ({code, message, content}, code 200
 * on success). Its state is in memory (Store), seeded from stubs/server/data/*.json. Each area
 * registers its endpoints (path without leading '/', e.g. "api/user/login") in its own class; add
 * the area's register call in the constructor. A GET web/<name> answers the page data/web/<name>.
 * Run: java -cp target/classes:gson.jar:zxing-core.jar server.Server [port] [dataDir]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Every POST goes by exact path to a registered Endpoint and runs while holding the store's lock,
 * so handlers never run at the same time. The result, or a Call.Fail, is wrapped in the {code,
 * message, content} envelope and always sent with HTTP status 200, failures included, so clients
 * must read code. GET requests go to the pages under web/, except paths claimed through
 * registerContext. Those handlers must be registered before start, because start creates their
 * contexts only once.
 */
public class Server {

    public interface Endpoint {
        /** Returns the content of a success reply; throws Call.Fail for a failure reply. */
        Object handle(Call call);
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Context path -> handler, for what is not a JSON request (the picture storage). */
    private final Map<String, HttpHandler> contexts = new HashMap<>();
    private final Gson gson = new Gson();
    private final PrintStream log;
    public final Store store;
    /** The pages that the app's web screens load (GET web/<name>), from the data directory's web/. */
    private final File webDir;
    private HttpServer http;

    public Server(File dataDir, PrintStream log) throws IOException {
        this.log = log;
        this.store = new Store(dataDir);
        this.webDir = new File(dataDir, "web");
        UserApi.register(this);
        AppApi.register(this);
        PersonApi.register(this);
        ProfitApi.register(this);
        CommunityApi.register(this);
        DeliveryApi.register(this);
        TaskApi.register(this);
        SaleApi.register(this);
        ScanApi.register(this);
        HomeApi.register(this);
        OrderApi.register(this);
        ShareApi.register(this);
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public void registerContext(String contextPath, HttpHandler handler) {
        contexts.put(contextPath, handler);
    }

    public void log(String line) {
        log.println("[server] " + line);
    }

    /** Starts on the loopback port given (0: a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        contexts.forEach(http::createContext);
        http.start();
        return http.getAddress().getPort();
    }

    /** The address of a path on this server, e.g. a page under web/. */
    public String url(String path) {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/" + path;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if ("GET".equals(exchange.getRequestMethod())) {
            servePage(exchange, path);
            return;
        }
        JsonObject reply = new JsonObject();
        try {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) throw new Call.Fail(404, "接口不存在: " + path);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject params = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            Object content;
            synchronized (store) {
                content = endpoint.handle(new Call(this, params, exchange.getRequestHeaders().getFirst("token")));
            }
            reply.addProperty("code", 200);
            reply.addProperty("message", "success");
            reply.add("content", gson.toJsonTree(content));
        } catch (Call.Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            reply.addProperty("code", 500);
            reply.addProperty("message", "服务器错误: " + e.getMessage());
        }
        log(path + " -> " + reply.get("code"));
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void servePage(HttpExchange exchange, String path) throws IOException {
        File page = new File(webDir, path.replaceFirst("^web/", ""));
        boolean found = path.matches("web/[\\w.-]+") && page.isFile();
        log("GET " + path + " -> " + (found ? 200 : 404));
        send(exchange, found ? 200 : 404, "text/html; charset=utf-8",
                found ? Files.readAllBytes(page.toPath()) : "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        Server server = new Server(data, System.out);
        server.log("listening on http://127.0.0.1:" + server.start(port));
    }
}
