/*
 * Stand-in of the IoT platform's REST API for tests and the start: the user paths (register,
 * log in by password or SMS code, token refresh, password, user info and properties, phone change,
 * avatar, push registration, the user's messages). See CloudStandIn.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import standin.cloud.CloudStandIn.ApiError;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStore.Session;
import standin.cloud.CloudStore.User;

final class UserRoutes {

    /** The keys of UserBaseInfo a user may change with PUT /v2/user/{user_id}. */
    private static final Set<String> BASE_INFO_KEYS = new HashSet<>(Arrays.asList(
            "avatar", "country", "province", "city", "gender", "nickname", "age", "birth_date",
            "certificate_type", "certificate_no", "tags", "remark"));

    private final CloudStore store;
    private final Map<String, byte[]> avatars = new LinkedHashMap<>();

    private UserRoutes(CloudStore store) {
        this.store = store;
    }

    static void register(CloudStandIn server, CloudStore store) {
        UserRoutes r = new UserRoutes(store);
        // captchas (image shown before an SMS code is sent)
        server.post("/v2/user_register/captcha", false, c -> r.captcha(c, "register"));
        server.post("/v2/user_auth_sms/captcha", false, c -> r.captcha(c, "login"));
        server.post("/v2/user/password/captcha", false, c -> r.captcha(c, "password"));
        server.post("/v2/user/{user_id}/phone/sms_captcha", true, c -> {
            c.self();
            return r.captcha(c, "phone");
        });
        server.get("/v2/captcha/{id}", false, r::captchaImage);
        // register
        server.post("/v2/user_register/verifycode", false, r::sendRegisterCode);
        server.post("/v2/user_register", false, r::register);
        // log in
        server.post("/v2/user_auth", false, r::auth);
        server.post("/v2/user_auth_sms/verifycode", false, r::sendLoginCode);
        server.post("/v2/user_auth_sms", false, r::smsAuth);
        server.post("/v2/user/token/refresh", false, r::refresh);
        // password
        server.post("/v2/user/password/forgot", false, r::sendPasswordCode);
        server.post("/v2/user/password/foundback", false, r::foundBack);
        server.put("/v2/user/password/reset", true, c -> r.reset(c, false));
        server.put("/v2/user/password/reset-not-same", true, c -> r.reset(c, true));
        // the user
        server.get("/v2/user/{user_id}", true, c -> r.info(c.self()));
        server.put("/v2/user/{user_id}", true, r::modify);
        server.get("/v2/home_server/home/user/{user_id}/role", true, r::role);
        server.post("/v3/realty-master-data/installers", true, r::installers);
        server.get("/v2/user/{user_id}/property", true, c -> c.self().property);
        server.post("/v2/user/{user_id}/property", true, c -> r.setProperty(c, true));
        server.put("/v2/user/{user_id}/property", true, c -> r.setProperty(c, false));
        server.get("/v2/user/{user_id}/property/{key}", true, r::singleProperty);
        server.delete("/v2/user/{user_id}/property/{key}", true, r::deleteProperty);
        server.post("/v2/user/{user_id}/phone/sms_verifycode", true, r::sendPhoneCode);
        server.put("/v2/user/{user_id}/update-phone", true, r::changePhone);
        server.post("/v2/user/avatar/upload", true, r::uploadAvatar);
        server.get("/v2/user/avatar/{id}", false, c -> {
            byte[] image = r.avatars.get(c.param("id"));
            if (image == null) {
                throw new ApiError(4041017, "data not exists");
            }
            return image;
        });
        server.delete("/v2/user-cancelled", true, r::cancel);
        // push registration
        server.post("/v2/user/{user_id}/alipush-register", true, c -> r.pushRegister(c, "ali"));
        server.post("/v2/user/{user_id}/gcm_register", true, c -> r.pushRegister(c, "fcm"));
        server.post("/v2/user/{user_id}/alipush-unregister", true, c -> r.pushUnregister(c, "ali"));
        server.post("/v2/user/{user_id}/gcm_unregister", true, c -> r.pushUnregister(c, "fcm"));
        // messages
        server.post("/v2/user/{user_id}/messages", true, c -> CloudStore.page(c.self().messages, c.obj()));
        server.post("/v2/user/{user_id}/message_read", true, r::setRead);
        server.put("/v2/user/{user_id}/message-read-alert", true, r::setAlertRead);
        server.post("/v2/user/{user_id}/message_delete", true, r::deleteMessages);
        server.post("/v2/user/{user_id}/send_message", true, r::sendMessage);
    }

    static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static String required(JsonObject body, String key) {
        String value = str(body, key);
        if (value == null || value.isEmpty()) {
            throw new ApiError(4001002, key + " must not be empty");
        }
        return value;
    }

    private Object captcha(Call c, String purpose) {
        JsonObject body = c.obj();
        String phone = "phone".equals(purpose) ? String.valueOf(c.user.id) : required(body, "phone");
        JsonObject answer = new JsonObject();
        answer.addProperty("url", c.baseUrl + "/v2/captcha/" + store.newCaptcha(purpose, phone));
        return answer;
    }

    private Object captchaImage(Call c) {
        String code = store.captchaById.get(c.param("id"));
        if (code == null) {
            throw new ApiError(4001155, "unknown captcha");
        }
        BufferedImage image = new BufferedImage(96, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 96, 36);
        g.setColor(new Color(0x1E3A8A));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code, 14, 27);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private Object sendRegisterCode(Call c) {
        JsonObject body = c.obj();
        String phone = required(body, "phone");
        if (store.findUser(phone) != null) {
            throw new ApiError(4001005, "phone already registered");
        }
        store.checkCaptcha("register", phone, str(body, "captcha"));
        store.sendVerifyCode("register", phone);
        return null;
    }

    /** Phone + verify code registers a phone account; e-mail + password an e-mail account. */
    private Object register(Call c) {
        JsonObject body = c.obj();
        String password = required(body, "password");
        String phone = str(body, "phone");
        JsonObject answer = new JsonObject();
        User user;
        if (phone != null && !phone.isEmpty()) {
            if (store.findUser(phone) != null) {
                throw new ApiError(4001005, "phone already registered");
            }
            store.useVerifyCode("register", phone, required(body, "verifycode"));
            user = store.newUser(password);
            user.phone = phone;
            answer.addProperty("phone", phone);
        } else {
            String email = required(body, "email");
            if (store.findUser(email) != null) {
                throw new ApiError(4001006, "email already registered");
            }
            user = store.newUser(password);
            user.email = email;
            answer.addProperty("email", email);
        }
        user.corpId = str(body, "corp_id");
        user.source = body.has("source") ? body.get("source").getAsInt() : 0;
        String nickname = str(body, "nickname");
        user.baseInfo.addProperty("nickname", nickname != null ? nickname : phone != null ? phone : user.email);
        return answer;
    }

    static JsonObject tokens(Session session, CloudStore store) {
        JsonObject answer = new JsonObject();
        answer.addProperty("user_id", session.userId);
        answer.addProperty("access_token", session.accessToken);
        answer.addProperty("refresh_token", session.refreshToken);
        answer.addProperty("expire_in", (session.expiresAt - System.currentTimeMillis()) / 1000);
        answer.addProperty("authorize", Integer.toHexString(session.accessToken.hashCode()) + session.userId);
        return answer;
    }

    private Object auth(Call c) {
        JsonObject body = c.obj();
        String account = str(body, "phone");
        if (account == null || account.isEmpty()) {
            account = required(body, "email");
        }
        String password = required(body, "password");
        User user = store.findUser(account);
        if (user == null) {
            throw new ApiError(4041011, "user not exists");
        }
        if (!password.equals(user.password)) {
            throw new ApiError(4001007, "password error");
        }
        return tokens(store.newSession(user), store);
    }

    private Object sendLoginCode(Call c) {
        JsonObject body = c.obj();
        String phone = required(body, "phone");
        store.checkCaptcha("login", phone, str(body, "captcha"));
        store.sendVerifyCode("login", phone);
        return null;
    }

    /** SMS log-in; an unknown phone gets an account (is_register true). */
    private Object smsAuth(Call c) {
        JsonObject body = c.obj();
        String phone = required(body, "phone");
        store.useVerifyCode("login", phone, required(body, "verifycode"));
        User user = store.findUser(phone);
        boolean registered = false;
        if (user == null) {
            user = store.newUser(null);
            user.phone = phone;
            user.corpId = str(body, "corp_id");
            user.baseInfo.addProperty("nickname", phone);
            registered = true;
        }
        JsonObject answer = tokens(store.newSession(user), store);
        answer.addProperty("is_register", registered);
        return answer;
    }

    private Object refresh(Call c) {
        Session session = store.refresh(str(c.obj(), "refresh_token"));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", session.accessToken);
        answer.addProperty("refresh_token", session.refreshToken);
        answer.addProperty("expire_in", String.valueOf((session.expiresAt - System.currentTimeMillis()) / 1000));
        return answer;
    }

    private Object sendPasswordCode(Call c) {
        JsonObject body = c.obj();
        String account = str(body, "phone");
        if (account == null || account.isEmpty()) {
            account = required(body, "email");
        }
        if (store.findUser(account) == null) {
            throw new ApiError(4041011, "user not exists");
        }
        store.checkCaptcha("password", account, str(body, "captcha"));
        store.sendVerifyCode("password", account);
        return null;
    }

    private Object foundBack(Call c) {
        JsonObject body = c.obj();
        String account = str(body, "phone");
        if (account == null || account.isEmpty()) {
            account = required(body, "email");
        }
        User user = store.findUser(account);
        if (user == null) {
            throw new ApiError(4041011, "user not exists");
        }
        store.useVerifyCode("password", account, required(body, "verifycode"));
        user.password = required(body, "new_password");
        store.dropSessions(user.id);
        return null;
    }

    private Object reset(Call c, boolean mustDiffer) {
        JsonObject body = c.obj();
        String oldPassword = required(body, "old_password");
        String newPassword = required(body, "new_password");
        if (!oldPassword.equals(c.user.password)) {
            throw new ApiError(4001007, "password error");
        }
        if (mustDiffer && newPassword.equals(oldPassword)) {
            throw new ApiError(4001001, "new password is the old password");
        }
        c.user.password = newPassword;
        return null;
    }

    static JsonObject info(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("id", user.id);
        info.addProperty("account", user.account != null ? user.account : user.phone != null ? user.phone : user.email);
        info.addProperty("email", user.email);
        info.addProperty("phone", user.phone);
        info.addProperty("status", 1);
        info.addProperty("source", user.source);
        info.addProperty("create_date", user.createDate);
        info.addProperty("region_id", 0);
        info.addProperty("passwd_inited", user.password != null);
        info.addProperty("is_vaild", true);
        info.addProperty("corp_id", user.corpId);
        for (Map.Entry<String, JsonElement> entry : user.baseInfo.entrySet()) {
            info.add(entry.getKey(), entry.getValue());
        }
        return info;
    }

    private Object modify(Call c) {
        User user = c.self();
        for (Map.Entry<String, JsonElement> entry : c.obj().entrySet()) {
            if (BASE_INFO_KEYS.contains(entry.getKey()) && !entry.getValue().isJsonNull()) {
                user.baseInfo.add(entry.getKey(), entry.getValue());
            }
        }
        return null;
    }

    /** The user's highest home role (1 super admin ... 4 visitor), 0 while in no home. */
    private Object role(Call c) {
        User user = c.self();
        int role = 0;
        for (CloudStore.Home home : store.homes.values()) {
            CloudStore.Member member = home.members.get(user.id);
            if (member != null && (role == 0 || member.role < role)) {
                role = member.role;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("role", role);
        return answer;
    }

    /** The installers matching the query, in the v3 envelope with a page {total_count, total_page, list}. */
    private Object installers(Call c) {
        List<JsonObject> installers = new ArrayList<>();
        for (User user : store.users.values()) {
            if (user.installer) {
                JsonObject json = new JsonObject();
                json.addProperty("id", user.id);
                json.add("username", user.baseInfo.get("nickname"));
                json.addProperty("phone", user.phone);
                json.addProperty("account", user.account != null ? user.account : user.phone);
                installers.add(json);
            }
        }
        JsonObject request = c.obj();
        JsonObject page = CloudStore.page(installers, request);
        int limit = request.has("limit") && !request.get("limit").isJsonNull() ? request.get("limit").getAsInt() : 0;
        int count = page.get("count").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("total_count", count);
        data.addProperty("total_page", limit > 0 ? (count + limit - 1) / limit : count > 0 ? 1 : 0);
        data.add("list", page.get("list"));
        return HomeRoutes.wrap(data);
    }

    /** POST sets the whole property map, PUT changes the given keys. */
    private Object setProperty(Call c, boolean replace) {
        User user = c.self();
        JsonObject body = c.obj();
        if (replace) {
            for (String key : new ArrayList<>(user.property.keySet())) {
                user.property.remove(key);
            }
        }
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            user.property.add(entry.getKey(), entry.getValue());
        }
        return null;
    }

    private Object singleProperty(Call c) {
        User user = c.self();
        String key = c.param("key");
        if (!user.property.has(key)) {
            throw new ApiError(4041012, "user property not exists");
        }
        JsonObject answer = new JsonObject();
        answer.add(key, user.property.get(key));
        return answer;
    }

    private Object deleteProperty(Call c) {
        User user = c.self();
        if (user.property.remove(c.param("key")) == null) {
            throw new ApiError(4041012, "user property not exists");
        }
        return null;
    }

    private Object sendPhoneCode(Call c) {
        User user = c.self();
        JsonObject body = c.obj();
        String phone = required(body, "phone");
        if (store.findUser(phone) != null) {
            throw new ApiError(4001005, "phone already registered");
        }
        store.checkCaptcha("phone", String.valueOf(user.id), str(body, "captcha"));
        store.sendVerifyCode("phone", phone);
        return null;
    }

    private Object changePhone(Call c) {
        User user = c.self();
        JsonObject body = c.obj();
        String phone = required(body, "phone");
        if (store.findUser(phone) != null) {
            throw new ApiError(4001005, "phone already registered");
        }
        store.useVerifyCode("phone", phone, required(body, "verifycode"));
        if (user.account != null && user.account.equals(user.phone)) {
            user.account = phone;
        }
        user.phone = phone;
        return null;
    }

    private Object uploadAvatar(Call c) {
        if (c.body.length == 0) {
            throw new ApiError(4001002, "avatar must not be empty");
        }
        String id = store.newId("avatar");
        avatars.put(id, c.body);
        String url = c.baseUrl + "/v2/user/avatar/" + id;
        c.user.baseInfo.addProperty("avatar", url);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", url);
        return answer;
    }

    private Object cancel(Call c) {
        User user = c.user;
        for (CloudStore.Home home : store.homes.values()) {
            home.members.remove(user.id);
        }
        store.homes.values().removeIf(home -> home.creator == user.id);
        store.dropSessions(user.id);
        store.users.remove(user.id);
        return null;
    }

    private Object pushRegister(Call c, String kind) {
        User user = c.self();
        JsonObject body = c.obj();
        user.pushTokens.put(kind + ":" + required(body, "app_id"), required(body, "device_token"));
        return null;
    }

    private Object pushUnregister(Call c, String kind) {
        User user = c.self();
        user.pushTokens.remove(kind + ":" + required(c.obj(), "app_id"));
        return null;
    }

    private static List<JsonObject> byIds(User user, JsonArray ids) {
        Set<String> wanted = new HashSet<>();
        for (JsonElement id : ids) {
            wanted.add(id.getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : user.messages) {
            if (wanted.contains(message.get("id").getAsString())) {
                found.add(message);
            }
        }
        return found;
    }

    /** Marks the listed messages read and answers them. */
    private Object setRead(Call c) {
        List<JsonObject> read = byIds(c.self(), c.arr());
        for (JsonObject message : read) {
            message.addProperty("is_read", true);
        }
        return CloudStore.page(read, null);
    }

    /** type 1: every message read; type 2: the listed ids. */
    private Object setAlertRead(Call c) {
        User user = c.self();
        JsonObject body = c.obj();
        int type = body.has("type") ? body.get("type").getAsInt() : 1;
        List<JsonObject> read = type == 2 && body.has("ids") ? byIds(user, body.getAsJsonArray("ids")) : user.messages;
        for (JsonObject message : read) {
            message.addProperty("is_read", true);
        }
        return null;
    }

    private Object deleteMessages(Call c) {
        User user = c.self();
        user.messages.removeAll(byIds(user, c.arr()));
        return null;
    }

    private Object sendMessage(Call c) {
        User user = c.self();
        JsonObject body = c.obj();
        int receiver = body.has("receiver") ? body.get("receiver").getAsInt() : 0;
        if (store.users.get(receiver) == null) {
            throw new ApiError(4041011, "user not exists");
        }
        store.addUserMessage(receiver, String.valueOf(user.id), 1, required(body, "content"));
        return null;
    }
}
