/*
 * Stand-in of the IoT platform's REST API for tests and the start: a plain in-memory server on
 * 127.0.0.1 (JDK HttpServer) that answers the paths the app's API classes call (XLinkApiImpl*,
 * the estate repositories, the REST layer's UserApi/DeviceApi/UserMessageApi, the SDK's
 * XLinkHttpProxy). It keeps users, tokens, homes, rooms, members, devices, scenes and messages in
 * a CloudStore and computes each answer from the request and what it holds. Errors come in the
 * platform's form {"error":{"code":...,"msg":...}} with the HTTP status the code starts with.
 * Verify codes (the platform's SMS/e-mail) are printed to stdout and readable from the store.
 */
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class CloudStandIn {

    /** One answer of the platform's error form. */
    public static final class ApiError extends RuntimeException {
        final long code;

        public ApiError(long code, String msg) {
            super(msg);
            this.code = code;
        }

        /** The HTTP status is the code's first three digits (4001007 -> 400, 4031021 -> 403). */
        int httpStatus() {
            return Integer.parseInt(Long.toString(code).substring(0, 3));
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    /** A request as a handler sees it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        final String baseUrl;
        CloudStore.User user;

        Call(String method, String path, byte[] body, String baseUrl) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.baseUrl = baseUrl;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            String text = text().trim();
            if (text.isEmpty()) {
                return JsonNull.INSTANCE;
            }
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new ApiError(4001001, "request body is not JSON");
            }
        }

        JsonObject obj() {
            JsonElement json = json();
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        JsonArray arr() {
            JsonElement json = json();
            if (!json.isJsonArray()) {
                throw new ApiError(4001001, "request body must be a JSON array");
            }
            return json.getAsJsonArray();
        }

        String param(String name) {
            return params.get(name);
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(4001001, name + " is not a number");
            }
        }

        /** The signed-in user, who must be the one the path's {user_id} names. */
        CloudStore.User self() {
            String id = params.get("user_id");
            if (id != null && !id.equals(String.valueOf(user.id))) {
                throw new ApiError(4031001, "access token does not allow this user");
            }
            return user;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean auth;
        final Handler handler;
        /** When set, the route takes only the requests it claims; the others go on to later routes. */
        Predicate<Call> claims;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.segments = pattern.substring(1).split("/");
            this.auth = auth;
            this.handler = handler;
        }

        boolean matches(String[] parts, Map<String, String> params) {
            if (parts.length != segments.length) {
                return false;
            }
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    found.put(segment.substring(1, segment.length() - 1), parts[i]);
                } else if (!segment.equals(parts[i])) {
                    return false;
                }
            }
            params.putAll(found);
            return true;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final CloudStore store = new CloudStore();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "cloud-standin");
        thread.setDaemon(true);
        return thread;
    });

    private CloudStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        UserRoutes.register(this, store);
        HomeRoutes.register(this, store);
        DeviceRoutes.register(this, store);
        DeviceInfoRoutes.register(this, store);
        EntryRoutes.register(this, store);
        RealtyRoutes.register(this, store);
        QrRoutes.register(this, store);
        DevicePartRoutes.register(this, store);
        SnapshotRoutes.register(this, store);
        HomeMoreRoutes.register(this, store);
        SceneRoutes.register(this, store);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port). */
    public static CloudStandIn start(int port) throws IOException {
        CloudStandIn standIn = new CloudStandIn(port);
        standIn.server.start();
        return standIn;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT (no trailing slash). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public CloudStore store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    void get(String pattern, boolean auth, Handler handler) {
        routes.add(new Route("GET", pattern, auth, handler));
    }

    void post(String pattern, boolean auth, Handler handler) {
        routes.add(new Route("POST", pattern, auth, handler));
    }

    /** A POST route tried before all others, for the requests that claims accepts. */
    void postClaimed(String pattern, boolean auth, Predicate<Call> claims, Handler handler) {
        Route route = new Route("POST", pattern, auth, handler);
        route.claims = claims;
        routes.add(0, route);
    }

    void put(String pattern, boolean auth, Handler handler) {
        routes.add(new Route("PUT", pattern, auth, handler));
    }

    void delete(String pattern, boolean auth, Handler handler) {
        routes.add(new Route("DELETE", pattern, auth, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        Call call = new Call(method, path, body, getBaseUrl());
        parseQuery(exchange.getRequestURI().getRawQuery(), call.query);
        String[] parts = (path.startsWith("/") ? path.substring(1) : path).split("/");
        int status;
        Object answer;
        try {
            Route route = null;
            for (Route candidate : routes) {
                Map<String, String> params = new LinkedHashMap<>();
                if (candidate.method.equals(method) && candidate.matches(parts, params)
                        && (candidate.claims == null || candidate.claims.test(call))) {
                    route = candidate;
                    call.params.putAll(params);
                    break;
                }
            }
            if (route == null) {
                throw new ApiError(4041001, "url not found: " + method + " " + path);
            }
            synchronized (store) {
                if (route.auth) {
                    call.user = store.userByAccessToken(exchange.getRequestHeaders().getFirst("Access-Token"));
                }
                answer = route.handler.handle(call);
            }
            status = 200;
        } catch (ApiError error) {
            JsonObject inner = new JsonObject();
            inner.addProperty("code", error.code);
            inner.addProperty("msg", error.getMessage());
            JsonObject wrapper = new JsonObject();
            wrapper.add("error", inner);
            answer = wrapper;
            status = error.httpStatus();
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject inner = new JsonObject();
            inner.addProperty("code", 5031001);
            inner.addProperty("msg", String.valueOf(e));
            JsonObject wrapper = new JsonObject();
            wrapper.add("error", inner);
            answer = wrapper;
            status = 503;
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (answer instanceof byte[]) {
            bytes = (byte[]) answer;
            type = "image/png";
        } else {
            String json = answer == null ? "{}" : answer instanceof JsonElement
                    ? GSON.toJson((JsonElement) answer) : GSON.toJson(answer);
            bytes = json.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Runs the stand-in until the process ends. Arguments: [port] then any of
     * account:password[:nickname] (a user; the account is a phone number, or an e-mail when it
     * holds '@') and device=productId,mac,sn,name (a device of the platform). Port 8080 by default.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        CloudStandIn standIn = start(port);
        for (int i = 1; i < args.length; i++) {
            if (args[i].startsWith("device=")) {
                String[] fields = args[i].substring(7).split(",", 4);
                CloudStore.Device device = standIn.store().addDevice(fields[0], fields[1], fields[2], fields[3]);
                System.out.println("cloud stand-in: device " + device.id + " " + fields[2]);
                continue;
            }
            String[] fields = args[i].split(":", 3);
            CloudStore.User user = standIn.store().addUser(fields[0], fields[1], fields.length > 2 ? fields[2] : fields[0]);
            System.out.println("cloud stand-in: user " + user.id + " " + fields[0]);
        }
        System.out.println("cloud stand-in listening on " + standIn.getBaseUrl());
        Thread.currentThread().join();
    }
}
