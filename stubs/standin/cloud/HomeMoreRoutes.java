/*
 * Stand-in of the IoT platform's REST API for tests and the start: the further home paths of the
 * home, room and member screens (the room background list, the admin switch, handing a home over
 * and its cancel and deny, deleting invitation records, a member's remark). Roles as in
 * HomeRoutes: 1 super admin, 2 admin, 3 user. See CloudStandIn.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import standin.cloud.CloudStandIn.ApiError;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStore.Home;
import standin.cloud.CloudStore.HomeTransfer;
import standin.cloud.CloudStore.Member;
import standin.cloud.CloudStore.User;

final class HomeMoreRoutes {

    private static final int SUPER_ADMIN = 1;
    private static final int ADMIN = 2;
    private static final int USER = 3;

    private final CloudStore store;

    private HomeMoreRoutes(CloudStore store) {
        this.store = store;
    }

    static void register(CloudStandIn server, CloudStore store) {
        HomeMoreRoutes r = new HomeMoreRoutes(store);
        server.get("/v2/home/room/backgrounds", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject background : store.roomBackgrounds) {
                list.add(background);
            }
            return list;
        });
        server.post("/v3/realty-master-data/homes/{home_id}/admin_switch", true, r::adminSwitch);
        server.post("/v3/realty-master-data/homes/{home_id}/home_transfer", true, r::transfer);
        server.post("/v3/realty-master-data/homes/{home_id}/home_transfer/accept", true, r::acceptTransfer);
        server.post("/v2/home/{home_id}/home_transfer/cancel", true, r::cancelTransfer);
        server.post("/v2/home/{home_id}/home_transfer/deny", true, r::denyTransfer);
        server.delete("/v2/home/{home_id}/user_deny", true, r::deleteInvites);
        server.post("/v2/home/user/symbol/remark", true, r::remark);
    }

    private Home home(String id) {
        Home home = id == null ? null : store.homes.get(id);
        if (home == null) {
            throw new ApiError(4041036, "home not exists");
        }
        return home;
    }

    private static Member role(Home home, User user, int atMost) {
        Member member = home.members.get(user.id);
        if (member == null) {
            throw new ApiError(40011053, "user not in home");
        }
        if (member.role > atMost) {
            throw new ApiError(4031001, "only a home administrator may do this");
        }
        return member;
    }

    private static void touch(Home home) {
        home.version++;
        home.updateTime = CloudStore.now();
    }

    /** The member the body names by user_id or account. */
    private Member target(Home home, JsonObject body) {
        Integer userId = null;
        if (body.has("user_id") && !body.get("user_id").isJsonNull()) {
            userId = body.get("user_id").getAsInt();
        } else {
            User user = store.findUser(UserRoutes.str(body, "account"));
            userId = user == null ? null : user.id;
        }
        Member member = userId == null ? null : home.members.get(userId);
        if (member == null) {
            throw new ApiError(4041035, "home member not exists");
        }
        return member;
    }

    /** An administrator hands the admin role to a member and becomes a user. */
    private Object adminSwitch(Call c) {
        Home home = home(c.param("home_id"));
        Member caller = role(home, c.user, ADMIN);
        Member target = target(home, c.obj());
        if (target == caller) {
            throw new ApiError(4001001, "the admin role can't be handed to oneself");
        }
        if (target.role <= ADMIN) {
            throw new ApiError(4001131, "the member is an administrator already");
        }
        target.role = caller.role;
        caller.role = USER;
        touch(home);
        return HomeRoutes.wrap(new JsonObject());
    }

    /** The home's super admin asks to hand the home over; whoever accepts takes it. */
    private Object transfer(Call c) {
        Home home = home(c.param("home_id"));
        role(home, c.user, SUPER_ADMIN);
        HomeTransfer transfer = new HomeTransfer(store.newId("tr"), home.id, c.user.id, CloudStore.now());
        store.transfers.put(transfer.id, transfer);
        JsonObject answer = new JsonObject();
        answer.addProperty("invite_id", transfer.id);
        return HomeRoutes.wrap(answer);
    }

    private HomeTransfer waitingTransfer(Call c, Home home) {
        HomeTransfer transfer = store.transfers.get(UserRoutes.required(c.obj(), "invite_id"));
        if (transfer == null || !transfer.homeId.equals(home.id)) {
            throw new ApiError(4041042, "invitation not exists");
        }
        if (transfer.status != 0) {
            throw new ApiError(4001131, "invitation was answered already");
        }
        return transfer;
    }

    /** The caller becomes the home's super admin; the one who handed it over stays as a user. */
    private Object acceptTransfer(Call c) {
        Home home = home(c.param("home_id"));
        HomeTransfer transfer = waitingTransfer(c, home);
        if (transfer.from == c.user.id) {
            throw new ApiError(4001001, "the home can't be handed to oneself");
        }
        transfer.status = 1;
        Member from = home.members.get(transfer.from);
        if (from != null) {
            from.role = USER;
        }
        Member member = home.members.get(c.user.id);
        if (member == null) {
            member = new Member(c.user.id, SUPER_ADMIN);
            home.members.put(c.user.id, member);
        }
        member.role = SUPER_ADMIN;
        home.creator = c.user.id;
        touch(home);
        return HomeRoutes.wrap(new JsonObject());
    }

    private Object cancelTransfer(Call c) {
        Home home = home(c.param("home_id"));
        HomeTransfer transfer = waitingTransfer(c, home);
        if (transfer.from != c.user.id) {
            throw new ApiError(4031001, "only who asked may cancel");
        }
        transfer.status = 3;
        return null;
    }

    private Object denyTransfer(Call c) {
        Home home = home(c.param("home_id"));
        HomeTransfer transfer = waitingTransfer(c, home);
        if (transfer.from == c.user.id) {
            throw new ApiError(4001001, "who asked can't deny");
        }
        transfer.status = 2;
        return null;
    }

    /** Deletes the listed invitation records the caller sent or received (id_list). */
    private Object deleteInvites(Call c) {
        JsonObject body = c.obj();
        Set<String> ids = new HashSet<>();
        if (body.has("id_list") && body.get("id_list").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("id_list")) {
                ids.add(id.getAsString());
            }
        }
        if (ids.isEmpty()) {
            throw new ApiError(4001002, "id_list must not be empty");
        }
        store.invites.values().removeIf(invite -> ids.contains(invite.id)
                && (invite.invitee == c.user.id || invite.inviter == c.user.id));
        return null;
    }

    /** An administrator sets a member's remark. */
    private Object remark(Call c) {
        JsonObject body = c.obj();
        Home home = home(UserRoutes.str(body, "home_id"));
        role(home, c.user, ADMIN);
        Member target = target(home, body);
        target.remark = UserRoutes.str(body, "remark");
        touch(home);
        return null;
    }
}
