/*
 * Stand-in of the IoT platform's REST API for tests and the start: the paths of the third-party
 * entry (is an account of a sign-in service registered, log in with it, log in with a phone and
 * verify code and bind it, bind it to the signed-in user) and of the app's update check (the newest
 * APK version published for an app). The third party is a sign-in service: the stand-in trusts
 * the access token it is given. See CloudStandIn.
 */
package standin.cloud;

import com.google.gson.JsonObject;

import java.util.List;

import standin.cloud.CloudStandIn.ApiError;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStore.User;

final class EntryRoutes {

    private final CloudStore store;

    private EntryRoutes(CloudStore store) {
        this.store = store;
    }

    static void register(CloudStandIn server, CloudStore store) {
        EntryRoutes r = new EntryRoutes(store);
        // third-party accounts
        server.post("/v2/user/third/register_check", false, r::registerCheck);
        server.post("/v2/user_auth_third", false, r::thirdAuth);
        server.post("/v2/user/third/auth-bind-phone", false, r::thirdAuthBindPhone);
        server.post("/v2/user/{user_id}/bind_third", true, c -> r.bind(c.self(), c.obj()));
        // the app's APK versions
        server.get("/v2/plugin/app_android_apk/{app_id}/latest", true, r::latestApk);
    }

    private static int source(JsonObject body) {
        return body.has("source") && !body.get("source").isJsonNull() ? body.get("source").getAsInt() : 0;
    }

    /** The user a third-party account (open_id of a source, with its access token) is bound to, or null. */
    private User boundUser(JsonObject body) {
        String openId = UserRoutes.required(body, "open_id");
        UserRoutes.required(body, "access_token");
        Integer userId = store.thirdParty.get(source(body) + ":" + openId);
        return userId == null ? null : store.users.get(userId);
    }

    private Object registerCheck(Call c) {
        User user = boundUser(c.obj());
        JsonObject answer = new JsonObject();
        answer.addProperty("is_register", user != null);
        answer.addProperty("user_id", user != null ? String.valueOf(user.id) : null);
        answer.addProperty("phone", user != null ? user.phone : null);
        return answer;
    }

    private Object thirdAuth(Call c) {
        User user = boundUser(c.obj());
        if (user == null) {
            throw new ApiError(4041011, "user not exists");
        }
        return UserRoutes.tokens(store.newSession(user), store);
    }

    /** Logs in with a phone and its SMS log-in code (an unknown phone gets an account) and binds the third-party account to it. */
    private Object thirdAuthBindPhone(Call c) {
        JsonObject body = c.obj();
        User bound = boundUser(body);
        String phone = UserRoutes.required(body, "phone");
        User user = store.findUser(phone);
        if (bound != null && bound != user) {
            throw new ApiError(4001125, "third party account bound to another user");
        }
        store.useVerifyCode("login", phone, UserRoutes.required(body, "verifycode"));
        if (user == null) {
            user = store.newUser(null);
            user.phone = phone;
            user.corpId = UserRoutes.str(body, "corp_id");
            user.baseInfo.addProperty("nickname", phone);
        }
        bind(user, body);
        return UserRoutes.tokens(store.newSession(user), store);
    }

    private Object bind(User user, JsonObject body) {
        User bound = boundUser(body);
        if (bound != null && bound != user) {
            throw new ApiError(4001125, "third party account bound to another user");
        }
        store.thirdParty.put(source(body) + ":" + body.get("open_id").getAsString(), user.id);
        return null;
    }

    /** The version published last for the app. */
    private Object latestApk(Call c) {
        List<JsonObject> versions = store.apkVersions.get(c.param("app_id"));
        if (versions == null || versions.isEmpty()) {
            throw new ApiError(4041017, "data not exists");
        }
        return versions.get(versions.size() - 1);
    }
}
