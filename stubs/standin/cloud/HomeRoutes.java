/*
 * Stand-in of the IoT platform's REST API for tests and the start: the home paths (homes, rooms,
 * members and invitations, devices of a home, scenes and their logs, inbox and event messages).
 * Roles as the app numbers them: 1 super admin (creator), 2 admin, 3 user, 4 visitor. Every home
 * has a default room that holds the home's devices no other room holds. See CloudStandIn.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.cloud.CloudStandIn.ApiError;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStore.Device;
import standin.cloud.CloudStore.Home;
import standin.cloud.CloudStore.Invite;
import standin.cloud.CloudStore.Member;
import standin.cloud.CloudStore.Room;
import standin.cloud.CloudStore.User;

final class HomeRoutes {

    private static final int SUPER_ADMIN = 1;
    private static final int ADMIN = 2;
    private static final int USER = 3;

    private final CloudStore store;

    private HomeRoutes(CloudStore store) {
        this.store = store;
    }

    static void register(CloudStandIn server, CloudStore store) {
        HomeRoutes r = new HomeRoutes(store);
        server.post("/v2/home", true, r::createHome);
        server.get("/v2/homes", true, r::homes);
        server.get("/v2/home/{home_id}", true, c -> r.homeJson(r.member(c), true, true));
        server.put("/v2/home/{home_id}", true, r::renameHome);
        server.delete("/v2/home/{home_id}", true, r::deleteHome);
        server.get("/v2/home/{home_id}/property", true, c -> r.member(c).property);
        server.post("/v2/home/{home_id}/property", true, r::setProperty);
        // rooms
        server.post("/v2/home/{home_id}/room", true, r::createRoom);
        server.get("/v2/home/{home_id}/room/{room_id}", true, c -> roomJson(r.room(r.member(c), c)));
        server.put("/v2/home/{home_id}/room/{room_id}", true, r::modifyRoom);
        server.delete("/v2/home/{home_id}/room/{room_id}", true, r::deleteRoom);
        server.post("/v2/home/{home_id}/room/{room_id}/device_add", true, r::roomAddDevice);
        server.post("/v2/home/{home_id}/room/{room_id}/device_remove", true, r::roomRemoveDevice);
        server.put("/v2/home/{home_id}/room/{room_id}/devices/operations", true, r::roomDevices);
        // members and invitations
        server.post("/v2/home/{home_id}/user_invite", true, c -> r.invite(c, false));
        server.post("/v2/home/{home_id}/user_invite_2", true, c -> r.invite(c, false));
        server.post("/v3/realty-master-data/homes/{home_id}/user_invite", true, c -> r.invite(c, true));
        server.get("/v2/homes/invitee_list", true, r::inviteeList);
        server.get("/v2/homes/inviter_list", true, r::inviterList);
        server.post("/v2/home/{home_id}/user_accept", true, c -> r.accept(c, false));
        server.post("/v3/realty-master-data/homes/{home_id}/user_accept", true, c -> r.accept(c, true));
        server.post("/v2/home/{home_id}/user_deny", true, r::deny);
        server.post("/v2/home/{home_id}/invite_cancel", true, r::cancelInvite);
        server.delete("/v2/home/{home_id}/user/{user_id}", true, c -> r.removeMember(c, false));
        server.delete("/v3/realty-master-data/homes/{home_id}/user/{user_id}", true, c -> r.removeMember(c, true));
        server.put("/v2/home/{home_id}/user/{user_id}", true, r::modifyMember);
        server.get("/v2/homes/{home_id}/device_authority", true, r::deviceAuthority);
        server.put("/v2/homes/{home_id}/device_authority", true, r::setDeviceAuthority);
        server.put("/v2/homes/{home_id}/device_authority_delete", true, r::dropOwnDeviceAuthority);
        // devices of the home
        server.post("/v2/home/{home_id}/device_add", true, r::addDevice);
        server.delete("/v2/home/{home_id}/device/{device_id}", true, r::removeDevice);
        server.get("/v2/home/{home_id}/devices", true, r::devices);
        // scenes
        server.post("/v2/homes/{home_id}/scenes/scene_list", true, c -> CloudStore.page(r.member(c).scenes, c.obj()));
        server.post("/v2/homes/{home_id}/scenes/scene", true, r::createScene);
        server.put("/v2/homes/{home_id}/scenes/scene/{scene_id}", true, r::modifyScene);
        server.delete("/v2/homes/{home_id}/scenes/scene/{scene_id}", true, r::deleteScene);
        server.post("/v2/homes/{home_id}/scenes/execute", true, r::executeScene);
        server.post("/v2/homes/{home_id}/scenes/logs", true, c -> CloudStore.page(r.member(c).sceneLogs, c.obj()));
        server.delete("/v2/homes/{home_id}/scenes/logs", true, c -> {
            r.admin(c).sceneLogs.clear();
            return null;
        });
        // messages of the home
        server.post("/v2/home/{home_id}/inbox/message_add", true, r::sendInbox);
        server.post("/v2/home/{home_id}/inbox/messages", true, c -> CloudStore.page(r.member(c).inbox, c.obj()));
        server.delete("/v2/home/{home_id}/inbox/message/{message_id}", true, r::deleteInbox);
        server.delete("/v2/home/{home_id}/inbox/all_messages", true, c -> {
            r.admin(c).inbox.clear();
            return null;
        });
        server.post("/v2/homes/event_messages", true, c -> CloudStore.page(r.events(c), c.obj()));
        server.post("/v2/homes/event_message/count", true, r::eventCount);
        server.put("/v2/homes/event_messages", true, r::eventsRead);
        server.delete("/v2/homes/event_messages/{msg_id}", true, r::deleteEvent);
    }

    // ---- access ----

    private Home home(Call c) {
        Home home = store.homes.get(c.param("home_id"));
        if (home == null) {
            throw new ApiError(4041036, "home not exists");
        }
        return home;
    }

    /** The home, which the caller must be a member of. */
    Home member(Call c) {
        Home home = home(c);
        if (!home.members.containsKey(c.user.id)) {
            throw new ApiError(40011053, "user not in home");
        }
        return home;
    }

    /** The home, which the caller must administer (role 1 or 2). */
    Home admin(Call c) {
        Home home = member(c);
        if (home.members.get(c.user.id).role > ADMIN) {
            throw new ApiError(4031001, "only a home administrator may do this");
        }
        return home;
    }

    private Room room(Home home, Call c) {
        String id = c.param("room_id");
        for (Room room : home.rooms) {
            if (room.id.equals(id)) {
                return room;
            }
        }
        throw new ApiError(4041052, "room not exists");
    }

    private static void touch(Home home) {
        home.version++;
        home.updateTime = CloudStore.now();
    }

    // ---- JSON of the app's models ----

    private JsonObject memberJson(Member member) {
        User user = store.users.get(member.userId);
        JsonObject json = new JsonObject();
        json.addProperty("user_id", member.userId);
        json.addProperty("role", member.role);
        json.addProperty("expire_time", member.expireTime);
        json.addProperty("remark", member.remark);
        if (user != null) {
            json.addProperty("email", user.email);
            json.addProperty("phone", user.phone);
            json.add("nickname", user.baseInfo.get("nickname"));
            json.add("avatar", user.baseInfo.get("avatar"));
        }
        return json;
    }

    static JsonObject roomJson(Room room) {
        JsonObject json = new JsonObject();
        json.addProperty("id", room.id);
        json.addProperty("name", room.name);
        json.addProperty("background_url", room.backgroundUrl);
        JsonArray ids = new JsonArray();
        for (String id : room.deviceIds) {
            ids.add(id);
        }
        json.add("device_ids", ids);
        json.addProperty("is_default", room.isDefault);
        return json;
    }

    JsonObject homeJson(Home home, boolean withRooms, boolean withScenes) {
        JsonObject json = new JsonObject();
        json.addProperty("id", home.id);
        json.addProperty("creator", home.creator);
        json.addProperty("name", home.name);
        json.addProperty("full_name", home.name);
        json.addProperty("version", String.valueOf(home.version));
        json.addProperty("create_time", home.createTime);
        json.addProperty("update_time", home.updateTime);
        json.addProperty("type", 0);
        JsonArray members = new JsonArray();
        for (Member member : home.members.values()) {
            members.add(memberJson(member));
        }
        json.add("user_list", members);
        if (withRooms) {
            JsonArray rooms = new JsonArray();
            for (Room room : home.rooms) {
                rooms.add(roomJson(room));
            }
            json.add("rooms", rooms);
            json.add("zones", new JsonArray());
        }
        if (withScenes) {
            JsonArray scenes = new JsonArray();
            for (JsonObject scene : home.scenes) {
                scenes.add(scene);
            }
            json.add("scenes", scenes);
        }
        return json;
    }

    // ---- homes ----

    private Object createHome(Call c) {
        String name = UserRoutes.required(c.obj(), "name");
        String now = CloudStore.now();
        Home home = new Home(store.newId("home"), name, c.user.id, now);
        home.members.put(c.user.id, new Member(c.user.id, SUPER_ADMIN));
        home.rooms.add(new Room(store.newId("room"), "默认房间", true));
        store.homes.put(home.id, home);
        return homeJson(home, false, false);
    }

    /** The caller's homes (or those of user_id, which must be the caller); field=room, asks for rooms. */
    private Object homes(Call c) {
        String userId = c.query.get("user_id");
        if (userId != null && !userId.isEmpty() && !userId.equals(String.valueOf(c.user.id))) {
            throw new ApiError(4031001, "access token does not allow this user");
        }
        String field = c.query.getOrDefault("field", "");
        JsonArray list = new JsonArray();
        for (Home home : store.homes.values()) {
            if (home.members.containsKey(c.user.id)) {
                list.add(homeJson(home, field.contains("room"), false));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", list.size());
        answer.add("list", list);
        return answer;
    }

    private Object renameHome(Call c) {
        Home home = admin(c);
        home.name = UserRoutes.required(c.obj(), "name");
        touch(home);
        return null;
    }

    private Object deleteHome(Call c) {
        Home home = member(c);
        if (home.creator != c.user.id) {
            throw new ApiError(4031001, "only the home's creator may delete it");
        }
        for (Integer deviceId : home.devices.keySet()) {
            Device device = store.devices.get(deviceId);
            if (device != null) {
                device.homeId = null;
            }
        }
        store.homes.remove(home.id);
        store.invites.values().removeIf(invite -> invite.homeId.equals(home.id));
        return null;
    }

    private Object setProperty(Call c) {
        Home home = admin(c);
        for (Map.Entry<String, JsonElement> entry : c.obj().entrySet()) {
            home.property.add(entry.getKey(), entry.getValue());
        }
        return null;
    }

    // ---- rooms ----

    private Object createRoom(Call c) {
        Home home = admin(c);
        JsonObject body = c.obj();
        Room room = new Room(store.newId("room"), UserRoutes.required(body, "name"), false);
        room.backgroundUrl = UserRoutes.str(body, "background_url");
        home.rooms.add(room);
        touch(home);
        return roomJson(room);
    }

    private Object modifyRoom(Call c) {
        Home home = admin(c);
        Room room = room(home, c);
        JsonObject body = c.obj();
        String name = UserRoutes.str(body, "name");
        if (name != null && !name.isEmpty()) {
            room.name = name;
        }
        if (body.has("background_url")) {
            room.backgroundUrl = UserRoutes.str(body, "background_url");
        }
        touch(home);
        return roomJson(room);
    }

    /** A deleted room's devices go back to the default room, which can't be deleted. */
    private Object deleteRoom(Call c) {
        Home home = admin(c);
        Room room = room(home, c);
        if (room.isDefault) {
            throw new ApiError(4001001, "the default room can't be deleted");
        }
        home.defaultRoom().deviceIds.addAll(room.deviceIds);
        home.rooms.remove(room);
        touch(home);
        return null;
    }

    private static String deviceIdOf(JsonObject body) {
        return UserRoutes.required(body, "device_id");
    }

    private void moveToRoom(Home home, Room target, String deviceId) {
        if (!home.devices.containsKey(Integer.valueOf(deviceId))) {
            throw new ApiError(4001140, "device not in home");
        }
        for (Room room : home.rooms) {
            room.deviceIds.remove(deviceId);
        }
        target.deviceIds.add(deviceId);
    }

    private void backToDefault(Home home, Room room, String deviceId) {
        if (!room.deviceIds.contains(deviceId)) {
            throw new ApiError(4001203, "device not in room");
        }
        if (room.isDefault) {
            throw new ApiError(4001384, "device can't leave the default room");
        }
        room.deviceIds.remove(deviceId);
        home.defaultRoom().deviceIds.add(deviceId);
    }

    private Object roomAddDevice(Call c) {
        Home home = admin(c);
        moveToRoom(home, room(home, c), deviceIdOf(c.obj()));
        touch(home);
        return null;
    }

    private Object roomRemoveDevice(Call c) {
        Home home = admin(c);
        backToDefault(home, room(home, c), deviceIdOf(c.obj()));
        touch(home);
        return null;
    }

    /** opt 1 moves the listed devices into the room, 2 takes them out, 3 makes them its devices. */
    private Object roomDevices(Call c) {
        Home home = admin(c);
        Room room = room(home, c);
        JsonObject body = c.obj();
        int opt = body.has("opt") ? body.get("opt").getAsInt() : 0;
        List<String> ids = new ArrayList<>();
        if (body.has("device_ids") && body.get("device_ids").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("device_ids")) {
                ids.add(id.getAsString());
            }
        }
        if (opt == 1) {
            for (String id : ids) {
                moveToRoom(home, room, id);
            }
        } else if (opt == 2) {
            for (String id : ids) {
                backToDefault(home, room, id);
            }
        } else if (opt == 3) {
            for (String id : new ArrayList<>(room.deviceIds)) {
                if (!ids.contains(id)) {
                    backToDefault(home, room, id);
                }
            }
            for (String id : ids) {
                moveToRoom(home, room, id);
            }
        } else {
            throw new ApiError(4001001, "unknown opt " + opt);
        }
        touch(home);
        return null;
    }

    // ---- members ----

    private Object invite(Call c, boolean wrapped) {
        Home home = admin(c);
        JsonObject body = c.obj();
        // mode 2: an invitation by QR code, which whoever scans it may accept (invitee 0)
        boolean byCode = body.has("mode") && body.get("mode").getAsInt() == 2;
        String account = byCode ? null : UserRoutes.required(body, "account");
        User invitee = byCode ? null : store.findUser(account);
        if (invitee == null && !byCode) {
            throw new ApiError(4041011, "user not exists");
        }
        if (invitee != null && home.members.containsKey(invitee.id)) {
            throw new ApiError(4001131, "user is a member already");
        }
        int role = body.has("role") ? body.get("role").getAsInt() : USER;
        if (role <= SUPER_ADMIN) {
            throw new ApiError(4001343, "a super admin can't be added");
        }
        Invite invite = new Invite(store.newId("inv"), home.id, c.user.id, byCode ? 0 : invitee.id, account, role,
                UserRoutes.str(body, "expire_time"), UserRoutes.str(body, "authority"), CloudStore.now());
        if (body.has("device_list") || body.has("is_control_all_device")) {
            invite.deviceAuthority = body;
        }
        store.invites.put(invite.id, invite);
        store.noticeInvite(invite);
        JsonObject answer = new JsonObject();
        answer.addProperty("invite_id", invite.id);
        return wrapped ? wrap(answer) : answer;
    }

    /** The v3 paths answer in the {status, code, msg, data} envelope. */
    static JsonObject wrap(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("code", 200);
        answer.addProperty("msg", "success");
        answer.add("data", data);
        return answer;
    }

    private JsonObject inviteJson(Invite invite) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", invite.id);
        json.addProperty("inviter", invite.inviter);
        json.addProperty("invitee", invite.invitee);
        json.addProperty("status", invite.status);
        json.addProperty("invitee_account", invite.account);
        json.addProperty("create_time", invite.createTime);
        json.addProperty("end_time", invite.expireTime);
        Home home = store.homes.get(invite.homeId);
        json.addProperty("home_name", home == null ? null : home.name);
        json.addProperty("home_id", invite.homeId);
        json.addProperty("role", invite.role);
        json.addProperty("expire_time", invite.expireTime);
        json.addProperty("authority", invite.authority);
        return json;
    }

    private Object inviteeList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Invite invite : store.invites.values()) {
            if (invite.invitee == c.user.id) {
                list.add(inviteJson(invite));
            }
        }
        return CloudStore.page(list, null);
    }

    private Object inviterList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Invite invite : store.invites.values()) {
            if (invite.inviter == c.user.id) {
                list.add(inviteJson(invite));
            }
        }
        return CloudStore.page(list, null);
    }

    /** The caller's waiting invitation of the home named by invite_id. */
    private Invite waitingInvite(Call c, Home home) {
        Invite invite = store.invites.get(UserRoutes.required(c.obj(), "invite_id"));
        if (invite == null || !invite.homeId.equals(home.id) || (invite.invitee != 0 && invite.invitee != c.user.id)) {
            throw new ApiError(4041042, "invitation not exists");
        }
        if (invite.status != 0) {
            throw new ApiError(4001131, "invitation was answered already");
        }
        return invite;
    }

    private Object accept(Call c, boolean wrapped) {
        Home home = home(c);
        Invite invite = waitingInvite(c, home);
        store.answerInvite(invite, 1);
        Member member = new Member(c.user.id, invite.role);
        member.expireTime = invite.expireTime;
        if (invite.deviceAuthority != null) {
            applyDeviceAuthority(home, member, invite.deviceAuthority);
        }
        home.members.put(c.user.id, member);
        touch(home);
        return wrapped ? wrap(new JsonObject()) : null;
    }

    private Object deny(Call c) {
        store.answerInvite(waitingInvite(c, home(c)), 2);
        return null;
    }

    private Object cancelInvite(Call c) {
        Home home = admin(c);
        Invite invite = store.invites.get(UserRoutes.required(c.obj(), "invite_id"));
        if (invite == null || !invite.homeId.equals(home.id)) {
            throw new ApiError(4041042, "invitation not exists");
        }
        if (invite.status != 0) {
            throw new ApiError(4001131, "invitation was answered already");
        }
        store.answerInvite(invite, 3);
        return null;
    }

    /** An admin removes a member, or a member leaves; the super admin stays. */
    private Object removeMember(Call c, boolean wrapped) {
        Home home = member(c);
        int userId = c.intParam("user_id");
        Member target = home.members.get(userId);
        if (target == null) {
            throw new ApiError(4041035, "home member not exists");
        }
        if (target.role == SUPER_ADMIN) {
            throw new ApiError(4001132, "the super admin can't be removed");
        }
        Member caller = home.members.get(c.user.id);
        if (userId != c.user.id && (caller.role > ADMIN || caller.role >= target.role)) {
            throw new ApiError(4031001, "no right to remove this member");
        }
        home.members.remove(userId);
        touch(home);
        return wrapped ? wrap(new JsonObject()) : null;
    }

    private Object modifyMember(Call c) {
        Home home = admin(c);
        Member target = home.members.get(c.intParam("user_id"));
        if (target == null) {
            throw new ApiError(4041035, "home member not exists");
        }
        JsonObject body = c.obj();
        if (body.has("role")) {
            int role = body.get("role").getAsInt();
            if (target.role == SUPER_ADMIN || role <= SUPER_ADMIN) {
                throw new ApiError(4001343, "the super admin role can't be given or taken here");
            }
            target.role = role;
        }
        if (body.has("expire_time")) {
            target.expireTime = UserRoutes.str(body, "expire_time");
        }
        if (body.has("remark")) {
            target.remark = UserRoutes.str(body, "remark");
        }
        touch(home);
        return null;
    }

    private JsonObject authorityJson(Member member) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", member.userId);
        json.addProperty("role", member.role);
        json.addProperty("is_control_all_device", member.controlAll);
        JsonArray list = new JsonArray();
        for (JsonObject device : member.deviceList) {
            list.add(device);
        }
        json.add("device_list", list);
        return json;
    }

    /** is_control_all_device and device_list [{device_id, authority}] of the home's devices. */
    static void applyDeviceAuthority(Home home, Member member, JsonObject body) {
        if (body.has("is_control_all_device") && !body.get("is_control_all_device").isJsonNull()) {
            member.controlAll = body.get("is_control_all_device").getAsBoolean();
        }
        if (body.has("device_list") && body.get("device_list").isJsonArray()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement element : body.getAsJsonArray("device_list")) {
                JsonObject given = element.getAsJsonObject();
                JsonElement id = given.has("device_id") ? given.get("device_id") : given.get("id");
                if (id == null || !home.devices.containsKey(id.getAsInt())) {
                    throw new ApiError(4001140, "device not in home");
                }
                JsonObject device = new JsonObject();
                device.addProperty("device_id", id.getAsInt());
                device.add("authority", given.get("authority"));
                list.add(device);
            }
            member.deviceList.clear();
            member.deviceList.addAll(list);
        }
    }

    /** With user_id: [that member's authority]; without: the caller's own. */
    private Object deviceAuthority(Call c) {
        Home home = member(c);
        String userId = c.query.get("user_id");
        if (userId == null || userId.isEmpty()) {
            return authorityJson(home.members.get(c.user.id));
        }
        Member member = home.members.get(Integer.valueOf(userId));
        if (member == null) {
            throw new ApiError(4041035, "home member not exists");
        }
        JsonArray answer = new JsonArray();
        answer.add(authorityJson(member));
        return answer;
    }

    private Object setDeviceAuthority(Call c) {
        Home home = admin(c);
        JsonObject body = c.obj();
        Member member = body.has("user_id") ? home.members.get(body.get("user_id").getAsInt()) : null;
        if (member == null) {
            throw new ApiError(4041035, "home member not exists");
        }
        applyDeviceAuthority(home, member, body);
        touch(home);
        return null;
    }

    /** The caller gives up the listed devices. */
    private Object dropOwnDeviceAuthority(Call c) {
        Home home = member(c);
        Member member = home.members.get(c.user.id);
        Set<String> ids = new HashSet<>();
        JsonObject body = c.obj();
        if (body.has("device_id_list") && body.get("device_id_list").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("device_id_list")) {
                ids.add(id.getAsString());
            }
        }
        member.deviceList.removeIf(device -> ids.contains(device.get("device_id").getAsString()));
        if (member.controlAll && !ids.isEmpty()) {
            member.controlAll = false;
            for (Integer id : home.devices.keySet()) {
                if (!ids.contains(String.valueOf(id))) {
                    JsonObject device = new JsonObject();
                    device.addProperty("device_id", id);
                    member.deviceList.add(device);
                }
            }
        }
        touch(home);
        return null;
    }

    // ---- devices ----

    private Device device(int id) {
        Device device = store.devices.get(id);
        if (device == null) {
            throw new ApiError(4041008, "device not exists");
        }
        return device;
    }

    /** A device the caller subscribed to joins the home and its default room. */
    private Object addDevice(Call c) {
        Home home = admin(c);
        JsonObject body = c.obj();
        if (!body.has("device_id")) {
            throw new ApiError(4001002, "device_id must not be empty");
        }
        Device device = device(body.get("device_id").getAsInt());
        if (!c.user.subscribed.contains(device.id)) {
            throw new ApiError(4031010, "user has not subscribed the device");
        }
        if (device.homeId != null) {
            throw new ApiError(4001191, "device belongs to a home already");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("device_id", device.id);
        entry.add("sub_role", body.get("sub_role"));
        entry.add("authority", body.get("authority"));
        home.devices.put(device.id, entry);
        home.defaultRoom().deviceIds.add(String.valueOf(device.id));
        device.homeId = home.id;
        touch(home);
        return null;
    }

    private Object removeDevice(Call c) {
        Home home = admin(c);
        int id = c.intParam("device_id");
        if (home.devices.remove(id) == null) {
            throw new ApiError(4001140, "device not in home");
        }
        for (Room room : home.rooms) {
            room.deviceIds.remove(String.valueOf(id));
        }
        for (Member member : home.members.values()) {
            member.deviceList.removeIf(entry -> entry.get("device_id").getAsInt() == id);
        }
        Device device = store.devices.get(id);
        if (device != null) {
            device.homeId = null;
        }
        touch(home);
        return null;
    }

    private Object devices(Call c) {
        Home home = member(c);
        Member caller = home.members.get(c.user.id);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, JsonObject> entry : home.devices.entrySet()) {
            Device device = store.devices.get(entry.getKey());
            if (device == null) {
                continue;
            }
            JsonObject json = DeviceRoutes.deviceJson(device);
            for (Map.Entry<String, JsonElement> field : entry.getValue().entrySet()) {
                json.add(field.getKey(), field.getValue());
            }
            // the caller's own authority: an admin, or a member controlling all devices, uses every
            // device; a member the one of the device list; the home's (given at the add) otherwise
            if (caller.role <= ADMIN || caller.controlAll) {
                json.addProperty("authority", "RW");
            } else {
                String own = store.memberDeviceAuthority(home.id, c.user.id, device.id);
                if (own != null) {
                    json.addProperty("authority", own);
                }
            }
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", list.size());
        answer.add("list", list);
        return answer;
    }

    // ---- scenes ----

    private JsonObject scene(Home home, String id) {
        for (JsonObject scene : home.scenes) {
            if (scene.get("id").getAsString().equals(id)) {
                return scene;
            }
        }
        throw new ApiError(40411059, "scene not exists");
    }

    private static void checkName(Home home, String name, JsonObject except) {
        if (name == null) {
            return;
        }
        for (JsonObject scene : home.scenes) {
            if (scene != except && scene.has("name") && name.equals(UserRoutes.str(scene, "name"))) {
                throw new ApiError(40029044, "a scene of this name exists");
            }
        }
    }

    private Object createScene(Call c) {
        Home home = admin(c);
        JsonObject scene = c.obj();
        checkName(home, UserRoutes.str(scene, "name"), null);
        scene.remove("id");
        String id = store.newId("scene");
        scene.addProperty("id", id);
        scene.addProperty("scene_id", id);
        scene.addProperty("create_time", CloudStore.now());
        if (!scene.has("status") || scene.get("status").isJsonNull()) {
            scene.addProperty("status", 1);
        }
        scene.addProperty("is_enable", scene.get("status").getAsInt() == 1);
        home.scenes.add(scene);
        touch(home);
        return scene;
    }

    private Object modifyScene(Call c) {
        Home home = admin(c);
        JsonObject scene = scene(home, c.param("scene_id"));
        JsonObject body = c.obj();
        checkName(home, UserRoutes.str(body, "name"), scene);
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!entry.getKey().equals("id") && !entry.getValue().isJsonNull()) {
                scene.add(entry.getKey(), entry.getValue());
            }
        }
        scene.addProperty("is_enable", scene.get("status").getAsInt() == 1);
        touch(home);
        return scene;
    }

    private Object deleteScene(Call c) {
        Home home = admin(c);
        home.scenes.remove(scene(home, c.param("scene_id")));
        touch(home);
        return null;
    }

    /** Runs a scene the home holds (it must be enabled) and logs it (SceneRoutes). */
    private Object executeScene(Call c) {
        Home home = member(c);
        JsonObject scene = scene(home, UserRoutes.required(c.obj(), "scene_id"));
        if (scene.get("status").getAsInt() != 1) {
            throw new ApiError(40029095, "scene is disabled");
        }
        SceneRoutes.run(store, home, scene, c.user.id);
        return null;
    }

    // ---- messages ----

    private Object sendInbox(Call c) {
        Home home = member(c);
        JsonObject body = c.obj();
        JsonObject message = new JsonObject();
        message.addProperty("id", store.newId("inbox"));
        message.addProperty("home_id", home.id);
        message.addProperty("title", UserRoutes.required(body, "title"));
        message.addProperty("content", UserRoutes.str(body, "content"));
        message.addProperty("creator", c.user.id);
        message.addProperty("creator_type", 1);
        message.addProperty("type", body.has("type") ? body.get("type").getAsInt() : 0);
        message.addProperty("create_time", CloudStore.now());
        home.inbox.add(0, message);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", message.get("id").getAsString());
        return answer;
    }

    private Object deleteInbox(Call c) {
        Home home = member(c);
        String id = c.param("message_id");
        for (Iterator<JsonObject> it = home.inbox.iterator(); it.hasNext(); ) {
            JsonObject message = it.next();
            if (message.get("id").getAsString().equals(id)) {
                if (message.get("creator").getAsInt() != c.user.id && home.members.get(c.user.id).role > ADMIN) {
                    throw new ApiError(4031001, "no right to delete this message");
                }
                it.remove();
                return null;
            }
        }
        throw new ApiError(4041017, "message not exists");
    }

    private List<JsonObject> events(Call c) {
        List<JsonObject> list = store.events.get(c.user.id);
        return list == null ? Collections.<JsonObject>emptyList() : list;
    }

    /** The number of the caller's events matching the query (count; list left empty). */
    private Object eventCount(Call c) {
        JsonObject page = CloudStore.page(events(c), c.obj());
        page.add("list", new JsonArray());
        return page;
    }

    private Object eventsRead(Call c) {
        JsonObject body = c.obj();
        boolean all = body.has("read_all") && !body.get("read_all").isJsonNull() && body.get("read_all").getAsBoolean();
        Set<String> ids = new HashSet<>();
        if (body.has("read_ids") && body.get("read_ids").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("read_ids")) {
                ids.add(id.getAsString());
            }
        }
        for (JsonObject event : events(c)) {
            if (all || ids.contains(event.get("id").getAsString())) {
                event.addProperty("read", true);
            }
        }
        return null;
    }

    private Object deleteEvent(Call c) {
        List<JsonObject> list = store.events.get(c.user.id);
        String id = c.param("msg_id");
        if (list == null || !list.removeIf(event -> event.get("id").getAsString().equals(id))) {
            throw new ApiError(4041017, "message not exists");
        }
        return null;
    }
}
