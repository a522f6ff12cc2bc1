/*
 * Backend replacement (stand-in for the app's server, which can't be had): one JDK HTTP server
 * that serves every path of the app's constant2/ApiService under /jsy/, reads the form-encoded or
 * multipart fields by the names ApiService gives them and answers with the app's own bean classes
 * written by Gson. State is kept in memory (Store and each area's Routes); uploads are stored and
 * served back by URL. Start it alone with: mvn -q compile exec:java (see README).
 */
package wgwork.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.rmap.com.wgwork.constant2.ApiService;
import retrofit2.http.POST;

public final class BackendServer {

    /** The system property that ApiClient reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "wgwork.baseUrl";

    /** Seeded accounts: a property manager with every permission, and a resident. */
    public static final String STAFF_ACCOUNT = "wy001";
    public static final String STAFF_PASSWORD = "123456";
    public static final String RESIDENT_ACCOUNT = "yz001";
    public static final String RESIDENT_PASSWORD = "123456";

    private static final String COOKIE = "WGSESSION";
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    public final Store store = new Store();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Routes.Handler> handlers = new LinkedHashMap<>();
    private final Map<Class<?>, Routes> areas = new LinkedHashMap<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer http;
    private String baseUrl;

    private BackendServer() {
        for (Routes routes : Areas.all()) {
            areas.put(routes.getClass(), routes);
            routes.register(this);
        }
    }

    /** Starts on 127.0.0.1 at this port (0: a free one). */
    public static BackendServer start(int port) {
        BackendServer server = new BackendServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.http.start();
        server.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/jsy/";
        return server;
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend replacement at " + server.baseUrl());
        System.out.println("run the app against it with -D" + BASE_URL_PROPERTY + "=" + server.baseUrl());
        List<String> missing = server.unserved();
        if (!missing.isEmpty()) {
            System.out.println("paths not served: " + missing);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the handler of one ApiService path (without its query string). */
    public void on(String path, Routes.Handler handler) {
        if (handlers.put(path, handler) != null) {
            throw new IllegalStateException("path served twice: " + path);
        }
    }

    /** Another area's routes, for what spans areas (e.g. counts of waiting repairs). */
    public <T extends Routes> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    /** The paths that the app's server interface names and no handler serves. */
    public List<String> unserved() {
        TreeSet<String> missing = new TreeSet<>();
        for (Class<?> api : ApiService.class.getDeclaredClasses()) {
            for (Method method : api.getDeclaredMethods()) {
                POST post = method.getAnnotation(POST.class);
                if (post != null && !handlers.containsKey(path(post.value()))) {
                    missing.add(path(post.value()));
                }
            }
        }
        return new ArrayList<>(missing);
    }

    /** The requests served so far, "path field=value ...", for tests that check what was sent. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** The URL at which an upload with this id is served. */
    String fileUrl(String id, String filename) {
        return baseUrl + "files/" + id + "/" + filename;
    }

    private static String path(String value) {
        int query = value.indexOf('?');
        return query < 0 ? value : value.substring(0, query);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/jsy/files/")) {
                serveFile(exchange, path.substring("/jsy/files/".length()));
                return;
            }
            if (!path.startsWith("/jsy/")) {
                reply(exchange, 404, error(404, "not found"));
                return;
            }
            Req req = new Req(path.substring("/jsy/".length()));
            parseForm(req, exchange.getRequestURI().getRawQuery());
            readBody(req, exchange);
            req.user = sessionUser(exchange);
            Routes.Handler handler = handlers.get(req.path());
            synchronized (this) {
                log.add(req.path() + " " + req.fields);
            }
            if (handler == null) {
                reply(exchange, 404, error(404, "unknown path " + req.path()));
                return;
            }
            Object answer = handler.handle(req);
            if (req.loggedIn != null) {
                String session = UUID.randomUUID().toString();
                store.sessions.put(session, req.loggedIn.id);
                exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/");
            }
            reply(exchange, 200, gson.toJson(answer));
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, error(500, String.valueOf(e)));
        }
    }

    private String error(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        return gson.toJson(body);
    }

    private Store.User sessionUser(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(COOKIE) && store.sessions.containsKey(pair[1])) {
                    return store.users.get(store.sessions.get(pair[1]));
                }
            }
        }
        return null;
    }

    private void readBody(Req req, HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(req, new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            int at = type.indexOf("boundary=");
            parseMultipart(req, body, ("--" + type.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(Req req, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            req.add(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private void parseMultipart(Req req, byte[] body, byte[] boundary) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            int next = indexOf(body, boundary, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            if (name.find()) {
                if (filename.find()) {
                    String id = store.nextId();
                    store.files.put(id, content);
                    req.uploads.add(new Req.Upload(name.group(1), filename.group(1), fileUrl(id, filename.group(1))));
                } else {
                    req.add(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private void serveFile(HttpExchange exchange, String rest) throws IOException {
        int slash = rest.indexOf('/');
        byte[] bytes = store.files.get(slash < 0 ? rest : rest.substring(0, slash));
        if (bytes == null) {
            reply(exchange, 404, error(404, "no such file"));
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
