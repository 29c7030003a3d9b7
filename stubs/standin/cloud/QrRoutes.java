/*
 * Stand-in of the IoT platform's REST API for tests and the start: the paths behind the codes the
 * app scans. A member invitation by code (the member page's invite by code, mode 2: no invitee
 * until someone scans it and accepts), a home transfer by code (the home's transfer page: whoever
 * accepts becomes the home's owner, the former owner stays as a user), joining a house's home as
 * its admin (the house id is the home's id, as the app's home_server paths take it), and the
 * platform's QR authorisation (a client applies for a code, the user who scans it checks it and
 * grants or refuses it, the client reads the answer). A code used already or unknown answers
 * 4001134. See CloudStandIn.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.cloud.CloudStandIn.ApiError;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStore.Home;
import standin.cloud.CloudStore.Invite;
import standin.cloud.CloudStore.Member;

final class QrRoutes {

    private static final String V3 = "/v3/realty-master-data";
    private static final int SUPER_ADMIN = 1;
    private static final int ADMIN = 2;
    private static final int USER = 3;
    /** The mode of an invitation or a transfer made for a code. */
    private static final int BY_CODE = 2;
    /** Status of an authorisation code: 0 waiting, then as the granting user answers (1 refused, 2 granted). */
    private static final int REFUSED = 1;
    private static final int GRANTED = 2;

    private final CloudStore store;

    private QrRoutes(CloudStore store) {
        this.store = store;
    }

    static void register(CloudStandIn server, CloudStore store) {
        QrRoutes r = new QrRoutes(store);
        // invitations by code share their paths with the invitations to an account (HomeRoutes)
        server.postClaimed(V3 + "/homes/{home_id}/user_invite", true, r::byCode, r::inviteByCode);
        server.postClaimed(V3 + "/homes/{home_id}/user_accept", true, r::codeInvite, r::acceptCodeInvite);
        server.post(V3 + "/houses/{house_id}/join-home", true, r::joinAsAdmin);
        server.post("/v2/qrcode/user-auth", true, r::apply);
        server.get("/v2/qrcode/user-auth/{qr_code_id}", true, r::authStatus);
        server.post("/v2/qrcode/user-valid", true, r::valid);
        server.post("/v2/qrcode/user-auth/{qr_id}/grant", true, r::grant);
    }

    private boolean byCode(Call c) {
        JsonElement mode = c.obj().get("mode");
        return mode != null && !mode.isJsonNull() && mode.getAsInt() == BY_CODE;
    }

    private boolean codeInvite(Call c) {
        synchronized (store) {
            Invite invite = store.invites.get(UserRoutes.str(c.obj(), "invite_id"));
            return invite != null && invite.invitee == 0;
        }
    }

    private Home home(String id) {
        Home home = store.homes.get(id);
        if (home == null) {
            throw new ApiError(4041036, "home not exists");
        }
        return home;
    }

    private static void touch(Home home) {
        home.version++;
        home.updateTime = CloudStore.now();
    }

    private static ApiError invalidCode() {
        return new ApiError(4001134, "qrcode is invalid");
    }

    // ---- members by code ----

    /** An invitation anyone who scans its code may accept, once. */
    private Object inviteByCode(Call c) {
        Home home = home(c.param("home_id"));
        Member caller = home.members.get(c.user.id);
        if (caller == null || caller.role > ADMIN) {
            throw new ApiError(4031014, "user is not the admin of the home");
        }
        JsonObject body = c.obj();
        int role = body.has("role") ? body.get("role").getAsInt() : USER;
        if (role <= SUPER_ADMIN) {
            throw new ApiError(4001343, "a super admin can't be added");
        }
        Invite invite = new Invite(store.newId("inv"), home.id, c.user.id, 0, null, role,
                UserRoutes.str(body, "expire_time"), UserRoutes.str(body, "authority"), CloudStore.now());
        if (body.has("device_list") || body.has("is_control_all_device")) {
            invite.deviceAuthority = body;
        }
        store.invites.put(invite.id, invite);
        JsonObject data = new JsonObject();
        data.addProperty("invite_id", invite.id);
        return HomeRoutes.wrap(data);
    }

    private Object acceptCodeInvite(Call c) {
        Home home = home(c.param("home_id"));
        Invite invite = store.invites.get(UserRoutes.str(c.obj(), "invite_id"));
        if (!invite.homeId.equals(home.id) || invite.status != 0) {
            throw invalidCode();
        }
        if (home.members.containsKey(c.user.id)) {
            throw new ApiError(4001243, "user is a home member already");
        }
        invite.status = 1;
        Member member = new Member(c.user.id, invite.role);
        member.expireTime = invite.expireTime;
        if (invite.deviceAuthority != null) {
            HomeRoutes.applyDeviceAuthority(home, member, invite.deviceAuthority);
        }
        home.members.put(c.user.id, member);
        touch(home);
        return HomeRoutes.wrap(new JsonObject());
    }

    /** The caller joins the house's home as an admin. */
    private Object joinAsAdmin(Call c) {
        Home home = store.homes.get(c.param("house_id"));
        if (home == null) {
            throw new ApiError(40411032, "house not exists");
        }
        if (home.members.containsKey(c.user.id)) {
            throw new ApiError(4001243, "user is a home member already");
        }
        home.members.put(c.user.id, new Member(c.user.id, ADMIN));
        touch(home);
        return HomeRoutes.wrap(new JsonObject());
    }

    // ---- authorisation codes ----

    /** A client (with its own account's token) applies for a code that a user then grants. */
    private Object apply(Call c) {
        JsonObject body = c.obj();
        JsonObject code = new JsonObject();
        String id = store.newId("qr");
        code.addProperty("id", id);
        code.addProperty("content", store.newId("qrauth"));
        code.addProperty("app_id", UserRoutes.required(body, "app_id"));
        code.addProperty("secret", UserRoutes.required(body, "secret"));
        code.addProperty("expire", body.has("expire") && body.get("expire").getAsInt() > 0 ? body.get("expire").getAsInt() : 300);
        code.add("extend_data", body.get("extend_data"));
        code.addProperty("status", 0);
        store.qrCodes.put(id, code);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.add("content", code.get("content"));
        answer.add("expire", code.get("expire"));
        answer.addProperty("utc_server_time", CloudStore.now());
        return answer;
    }

    /** What the client reads with its secret: the answer, and once granted the granting user's session. */
    private Object authStatus(Call c) {
        JsonObject code = store.qrCodes.get(c.param("qr_code_id"));
        if (code == null || !code.get("secret").getAsString().equals(c.query.get("secret"))) {
            throw invalidCode();
        }
        JsonObject answer = code.has("session") ? code.getAsJsonObject("session").deepCopy() : new JsonObject();
        answer.add("status", code.get("status"));
        answer.add("expire", code.get("expire"));
        answer.add("resources", code.get("resources"));
        return answer;
    }

    private JsonObject waiting(String id) {
        JsonObject code = id == null ? null : store.qrCodes.get(id);
        if (code == null || code.get("status").getAsInt() != 0) {
            throw invalidCode();
        }
        return code;
    }

    /** The scanned content names a waiting code. */
    private Object valid(Call c) {
        String content = UserRoutes.required(c.obj(), "content");
        String id = null;
        for (JsonObject code : store.qrCodes.values()) {
            if (content.equals(code.get("content").getAsString())) {
                id = code.get("id").getAsString();
            }
        }
        JsonObject code = waiting(id);
        JsonObject answer = new JsonObject();
        answer.addProperty("qrcode_id", id);
        JsonObject app = new JsonObject();
        app.add("name", code.get("app_id"));
        answer.add("app_infos", app);
        answer.add("extend_data", code.get("extend_data"));
        return answer;
    }

    /** status 2 grants (the home in the resources must be one the user administers), 1 refuses. */
    private Object grant(Call c) {
        JsonObject code = waiting(c.param("qr_id"));
        JsonObject body = c.obj();
        int status = body.has("status") ? body.get("status").getAsInt() : 0;
        if (status != GRANTED && status != REFUSED) {
            throw new ApiError(4001001, "status must be 1 or 2");
        }
        JsonElement resources = body.get("resources");
        if (status == GRANTED && resources != null && resources.isJsonObject()
                && resources.getAsJsonObject().has("KEY_HOME_ID")) {
            Member member = home(resources.getAsJsonObject().get("KEY_HOME_ID").getAsString()).members.get(c.user.id);
            if (member == null) {
                throw new ApiError(40011053, "user not in home");
            }
            if (member.role > ADMIN) {
                throw new ApiError(4031014, "user is not the admin of the home");
            }
        }
        code.addProperty("status", status);
        code.add("resources", resources);
        if (status == GRANTED) {
            code.add("session", UserRoutes.tokens(store.newSession(c.user), store));
        }
        return null;
    }
}
