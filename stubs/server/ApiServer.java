/*
 * Stand-in for the app's API server, which cannot be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver and Gson) that answers the form posts the app sends to its Url
 * addresses, with real logic over the state it keeps. Every reply is the envelope the app's
 * ResponseParser reads: {code, errCode, msg, data}; code 1 is success.
 * Start: ApiServer.start(port) in tests, or `main` with the port as its argument.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ApiServer {

    /** A failure that goes back to the app as errCode and msg. */
    public static class ApiError extends Exception {
        final int errCode;

        public ApiError(int errCode, String msg) {
            super(msg);
            this.errCode = errCode;
        }
    }

    /** One endpoint: the request's fields and the signed-in user (null where none is needed). */
    public interface Endpoint {
        Object handle(Map<String, String> params, Store.User user) throws ApiError;
    }

    /** The errCode the app takes as an expired login. */
    public static final int TOKEN_INVALID = 201;
    public static final int BAD_SIGN = 1001;
    public static final int BAD_REQUEST = 1002;

    private static final Gson GSON = new Gson();
    /** Endpoints that answer without a login. */
    private static final Set<String> OPEN = Set.of("login");

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    final Store store = new Store();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
        endpoints.put("login", (params, user) -> store.loginWithDevice(params));
        endpoints.put("member_get_info", (params, user) -> store.meInfo(user));
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            checkSign(params);
            Store.User user = store.userByToken(params.get("token"));
            if (user == null && !OPEN.contains(name)) {
                throw new ApiError(TOKEN_INVALID, "登录已过期，请重新登录");
            }
            Object data = endpoint.handle(params, user);
            reply.put("code", 1);
            reply.put("errCode", 0);
            reply.put("msg", "ok");
            reply.put("data", data);
        } catch (ApiError e) {
            reply.put("code", 0);
            reply.put("errCode", e.errCode);
            reply.put("msg", e.getMessage());
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
        return params;
    }

    /** The app signs every request: SHA-256 of the other fields as sorted "name=value" pairs. */
    static void checkSign(Map<String, String> params) throws ApiError {
        if (!params.containsKey("timestamp")) {
            throw new ApiError(BAD_SIGN, "签名错误");
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getKey().equals("sign")) continue;
            if (text.length() > 0) text.append('&');
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        if (!sha256(text.toString()).equals(params.get("sign"))) {
            throw new ApiError(BAD_SIGN, "签名错误");
        }
    }

    static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("API server on http://127.0.0.1:" + server.port() + "/api/");
    }
}
