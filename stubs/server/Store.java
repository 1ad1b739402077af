/*
 * Stand-in for the app's API server: the state it keeps (users and their login tokens).
 */
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** A user as the server keeps it. */
    static class User {
        int id;
        String token;
        String deviceId;
        boolean guest = true;
        String name;
        String avatar = "";
        long memberExpiresAt;
        int memberType;
    }

    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private int nextUserId = 10001;

    synchronized User userByToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /**
     * Login type 3, by device: the advertising id names the device, so a device comes back to
     * its own guest account; a device without one gets a new guest account each time.
     */
    synchronized Map<String, Object> loginWithDevice(Map<String, String> params) throws ApiServer.ApiError {
        if (!"3".equals(params.get("type"))) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "不支持的登录方式");
        }
        String device = params.getOrDefault("adid_idfa", "");
        User user = device.isEmpty() ? null : byDevice.get(device);
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.deviceId = device;
            user.name = "游客" + user.id;
            if (!device.isEmpty()) byDevice.put(device, user);
        }
        byToken.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(user.token, user);
        return userInfo(user);
    }

    /** The fields of the app's UserInfo. */
    synchronized Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_id", user.id);
        info.put("is_guest", user.guest ? 1 : 0);
        info.put("name", user.name);
        info.put("avatar", user.avatar);
        info.put("is_member", isMember(user));
        info.put("vip_type", user.memberType);
        info.put("token", user.token);
        return info;
    }

    /** The fields of the app's MeInfo. */
    synchronized Map<String, Object> meInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_id", user.id);
        info.put("name", user.name);
        info.put("avatar", user.avatar);
        info.put("is_member", isMember(user));
        info.put("member_type", user.memberType);
        info.put("member_expired_at", user.memberExpiresAt);
        info.put("member_expired_at_format", isMember(user)
                ? new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(user.memberExpiresAt * 1000))
                : "");
        return info;
    }

    static boolean isMember(User user) {
        return user.memberExpiresAt * 1000 > System.currentTimeMillis();
    }
}
