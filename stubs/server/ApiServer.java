/*
 * Stand-in for the app's API server, which cannot be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver and Gson) that answers the form posts the app sends to its Url
 * addresses, with real logic over the state it keeps (Store) and the data file it ships
 * (Catalog, data.json). Every reply is the envelope the app's ResponseParser reads:
 * {code, errCode, msg, data}; code 1 is success. Plain GET routes serve the silent audio clips
 * (/api/audio/<id>.wav), plain covers (/api/cover/<RRGGBB>.png), the agreement and notice pages
 * (/api/agreement/<name>.html), story share pages (/api/share/<id>.html) and the new version's
 * package (/api/update/<version>.apk).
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
import java.util.concurrent.Executors;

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
    /** The errCode the app takes as the account having been logged in on another device. */
    public static final int LOGGED_IN_ELSEWHERE = 2003;
    public static final int BAD_SIGN = 1001;
    public static final int BAD_REQUEST = 1002;
    public static final int SERVER_ERROR = 500;

    private static final Gson GSON = new Gson();
    /** Endpoints that answer without a login. */
    private static final Set<String> OPEN = Set.of("login", "login_account", "login_wechat", "pay_notify");

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    final Store store;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "api-server");
            thread.setDaemon(true);
            return thread;
        }));
        store = new Store(Catalog.load(), "http://127.0.0.1:" + port() + "/api/");
        http.createContext("/api/", this::serve);
        http.createContext("/api/audio/", e -> get(e, ".wav", "audio/wav", name -> store.audio(Integer.parseInt(name))));
        http.createContext("/api/cover/", e -> get(e, ".png", "image/png", name -> Catalog.png(name)));
        http.createContext("/api/agreement/", e -> get(e, ".html", "text/html; charset=utf-8", name -> bytes(store.page(name))));
        http.createContext("/api/update/", e -> get(e, ".apk", "application/vnd.android.package-archive", store::updatePackage));
        http.createContext("/api/share/", e -> get(e, ".html", "text/html; charset=utf-8", name -> bytes(store.sharePage(Integer.parseInt(name)))));

        endpoints.put("login", (p, user) -> store.loginWithDevice(p));
        endpoints.put("login_account", (p, user) -> store.loginWithAccount(p));
        endpoints.put("login_wechat", (p, user) -> store.loginWithWechat(p.getOrDefault("code", "")));
        endpoints.put("logoff", (p, user) -> store.logoff(user));
        endpoints.put("pay_notify", (p, user) -> store.payNotify(p));
        endpoints.put("member_get_info", (p, user) -> store.meInfo(user));
        endpoints.put("welfare_pop", (p, user) -> store.welfarePop(user, num(p, "type")));
        endpoints.put("story_index", (p, user) -> store.storyIndex(user, num(p, "page", 1)));
        endpoints.put("listen_story_list", (p, user) -> store.listenStoryList(user, num(p, "page", 1)));
        endpoints.put("audio_all", (p, user) -> store.audioAll(user));
        endpoints.put("audio_detail", (p, user) -> store.detail(user, num(p, "story_id")));
        endpoints.put("audio_list", (p, user) -> store.storyList(user, 2, num(p, "page", 1), p.get("search")));
        endpoints.put("text_list", (p, user) -> store.storyList(user, 1, num(p, "page", 1), p.get("search")));
        endpoints.put("ranking_list", (p, user) -> store.rankingList(user, num(p, "category_id", 0)));
        endpoints.put("category_list", (p, user) -> store.categoryList());
        endpoints.put("search", (p, user) -> store.search(user, p.getOrDefault("search", "")));
        endpoints.put("search_index", (p, user) -> store.searchIndex(user, num(p, "page", 1)));
        endpoints.put("search_match_keyword", (p, user) -> store.searchMatchKeyword(user, p.getOrDefault("keyword", "")));
        endpoints.put("tuiwen_bind", (p, user) -> store.tuiwenBind(user, p.getOrDefault("keyword", "")));
        endpoints.put("like", (p, user) -> store.like(user, num(p, "story_id"), num(p, "type")));
        endpoints.put("like_story", (p, user) -> store.likes(user, 1, num(p, "page", 1)));
        endpoints.put("like_audio_story", (p, user) -> store.likes(user, 2, num(p, "page", 1)));
        endpoints.put("text_browse_record", (p, user) -> store.textBrowse(user, p));
        endpoints.put("audio_browse_record", (p, user) -> store.audioBrowse(user, num(p, "page", 1)));
        endpoints.put("user_audio_playtime", (p, user) -> store.playtime(user, num(p, "story_id"), num(p, "playtime")));
        endpoints.put("story_unlock", (p, user) -> store.unlock(user, num(p, "story_id"), num(p, "gg_id"),
                num(p, "is_award", 0), num(p, "is_unlock")));
        endpoints.put("effective_click", (p, user) -> store.effectiveClick(user, num(p, "story_id")));
        endpoints.put("system_record", (p, user) -> store.systemRecord(user, p));
        endpoints.put("product", (p, user) -> store.products(user));
        endpoints.put("product_dialog", (p, user) -> store.productDialog(user));
        endpoints.put("order_create", (p, user) -> store.createOrder(user, p.get("vip_id"), num(p, "story_id", 0), p.get("pay_client")));
        endpoints.put("contribute", (p, user) -> store.contribute(user, p));
        endpoints.put("upgrade", (p, user) -> store.upgrade(p));
        endpoints.put("get_config", (p, user) -> store.config());
        endpoints.put("ad_config", (p, user) -> store.adConfig());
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
            // The payment service's notice carries its own fields, not the app's signature.
            if (!name.equals("pay_notify")) checkSign(params);
            Store.User user = store.userByToken(params.get("token"));
            if (user == null && !OPEN.contains(name)) {
                if (store.displaced(params.get("token"))) {
                    throw new ApiError(LOGGED_IN_ELSEWHERE, "账号已在其他设备登录");
                }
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
        } catch (RuntimeException e) {
            reply.put("code", 0);
            reply.put("errCode", SERVER_ERROR);
            reply.put("msg", "服务器错误");
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** What a GET route serves for the name in its path (the part before the suffix), or null. */
    private interface Media {
        byte[] load(String name);
    }

    private static void get(HttpExchange exchange, String suffix, String type, Media media) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = null;
        if (name.endsWith(suffix)) {
            try {
                body = media.load(name.substring(0, name.length() - suffix.length()));
            } catch (RuntimeException e) {
                body = null;
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] bytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    /** A whole-number field the request must carry. */
    static int num(Map<String, String> params, String name) throws ApiError {
        String value = params.get(name);
        if (value == null) throw Store.bad(name);
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw Store.bad(name);
        }
    }

    /** A whole-number field, or the default when the request leaves it out. */
    static int num(Map<String, String> params, String name, int fallback) throws ApiError {
        return params.containsKey(name) ? num(params, name) : fallback;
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
