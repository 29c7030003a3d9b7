/*
 * Stand-in of the IoT platform's REST API for tests and the start: the device paths (the user's
 * subscribed devices, subscribe by SN, unsubscribe, device info and properties, online states,
 * pairing info and the pairing infos of several devices, a product's data points). Devices exist once seeded with CloudStore.addDevice.
 * See CloudStandIn.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

import standin.cloud.CloudStandIn.ApiError;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStore.Device;
import standin.cloud.CloudStore.Home;
import standin.cloud.CloudStore.User;

final class DeviceRoutes {

    private final CloudStore store;

    private DeviceRoutes(CloudStore store) {
        this.store = store;
    }

    static void register(CloudStandIn server, CloudStore store) {
        DeviceRoutes r = new DeviceRoutes(store);
        server.get("/v2/user/{user_id}/subscribe/devices", true, r::subscribed);
        server.post("/v2/user/{user_id}/sn_subscribe", true, r::subscribeBySn);
        server.post("/v2/user/{user_id}/unsubscribe", true, r::unsubscribe);
        server.post("/v2/user/{user_id}/devices/online_state", true, r::onlineStates);
        server.put("/v2/user/{user_id}/device/{device_id}/pairing", true, r::setPairing);
        server.delete("/v2/user/{user_id}/device/{device_id}/pairing", true, r::deletePairing);
        server.post("/v2/user/{user_id}/subscribe/infos", true, r::pairingInfos);
        server.get("/v2/product/{product_id}/datapoints", true, c -> {
            JsonArray points = store.productDataPoints.get(c.param("product_id"));
            return points == null ? new JsonArray() : points;
        });
        server.get("/v2/things/device_tml", true, c -> {
            JsonObject model = store.thingModels.get(c.query.get("product_id"));
            if (model == null) {
                throw new ApiError(4041005, "product not exists");
            }
            return model;
        });
        server.get("/v2/product/{product_id}/device/{device_id}", true, c -> deviceJson(device(store, c)));
        server.put("/v2/product/{product_id}/device/{device_id}", true, r::modify);
        server.get("/v2/product/{product_id}/device/{device_id}/property", true, c -> device(store, c).property);
        server.post("/v2/product/{product_id}/device/{device_id}/property", true, c -> r.setProperty(c, true));
        server.put("/v2/product/{product_id}/device/{device_id}/property", true, c -> r.setProperty(c, false));
        server.delete("/v2/product/{product_id}/device/{device_id}/property/{key}", true, r::deleteProperty);
    }

    static JsonObject deviceJson(Device device) {
        JsonObject json = new JsonObject();
        json.addProperty("id", device.id);
        json.addProperty("device_id", device.id);
        json.addProperty("product_id", device.productId);
        json.addProperty("mac", device.mac);
        json.addProperty("sn", device.sn);
        json.addProperty("name", device.name);
        json.addProperty("is_online", device.online);
        json.addProperty("is_active", true);
        json.addProperty("active_date", device.createDate);
        return json;
    }

    /** The device of the path, which the caller subscribed to or shares a home with. */
    static Device device(CloudStore store, Call c) {
        Device device = store.devices.get(c.intParam("device_id"));
        String productId = c.param("product_id");
        if (device == null || (productId != null && !productId.equals(device.productId))) {
            throw new ApiError(4041008, "device not exists");
        }
        if (!sees(store, c.user, device)) {
            throw new ApiError(4031010, "user has not subscribed the device");
        }
        return device;
    }

    /** Whether the user subscribed the device or is a member of its home. */
    static boolean sees(CloudStore store, User user, Device device) {
        Home home = device.homeId == null ? null : store.homes.get(device.homeId);
        return user.subscribed.contains(device.id) || (home != null && home.members.containsKey(user.id));
    }

    /** An array of devices; with ?version=... the versioned form {version, updated, list}. */
    private Object subscribed(Call c) {
        User user = c.self();
        JsonArray list = new JsonArray();
        for (Integer id : user.subscribed) {
            Device device = store.devices.get(id);
            if (device != null) {
                JsonObject json = deviceJson(device);
                json.addProperty("role", 0);
                list.add(json);
            }
        }
        if (!c.query.containsKey("version")) {
            return list;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("version", user.subscribed.size());
        answer.addProperty("updated", true);
        answer.add("list", list);
        return answer;
    }

    private Object subscribeBySn(Call c) {
        User user = c.self();
        JsonObject body = c.obj();
        String productId = UserRoutes.required(body, "product_id");
        String sn = UserRoutes.required(body, "sn");
        Device found = null;
        // the app sends the MAC as sn (DevicePresenter.addDeviceBySn), so either one matches
        for (Device device : store.devices.values()) {
            if (device.productId.equals(productId) && (sn.equals(device.sn) || sn.equalsIgnoreCase(device.mac))) {
                found = device;
            }
        }
        if (found == null) {
            throw new ApiError(4041008, "device not exists");
        }
        if (!user.subscribed.add(found.id)) {
            throw new ApiError(4001033, "user has subscribed the device already");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("mac", found.mac);
        answer.addProperty("sn", found.sn);
        answer.addProperty("id", found.id);
        answer.addProperty("product_id", found.productId);
        return answer;
    }

    private Object unsubscribe(Call c) {
        User user = c.self();
        JsonObject body = c.obj();
        if (!body.has("device_id")) {
            throw new ApiError(4001002, "device_id must not be empty");
        }
        int id = body.get("device_id").getAsInt();
        if (!user.subscribed.remove(id)) {
            throw new ApiError(4001034, "user has not subscribed the device");
        }
        Device device = store.devices.get(id);
        if (device != null) {
            device.pairing.remove(user.id);
        }
        return null;
    }

    private Object onlineStates(Call c) {
        c.self();
        JsonArray states = new JsonArray();
        JsonObject body = c.obj();
        JsonArray ids = body.has("device_ids") && body.get("device_ids").isJsonArray()
                ? body.getAsJsonArray("device_ids") : new JsonArray();
        for (JsonElement id : ids) {
            Device device = store.devices.get(id.getAsInt());
            if (device != null) {
                JsonObject state = new JsonObject();
                state.addProperty("id", device.id);
                state.addProperty("online", device.online);
                states.add(state);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("devices", states);
        return answer;
    }

    private Object setPairing(Call c) {
        User user = c.self();
        Device device = device(store, c);
        JsonObject body = c.obj();
        device.pairing.put(user.id, UserRoutes.required(body, "pairing_id"));
        device.pairingKey.put(user.id, UserRoutes.str(body, "pairing_signature"));
        JsonObject answer = deviceJson(device);
        answer.addProperty("pairing_id", device.pairing.get(user.id));
        answer.addProperty("has_pairing", true);
        return answer;
    }

    /** The caller's pairing (id and key) of each subscribed device of the body's device_list. */
    private Object pairingInfos(Call c) {
        User user = c.self();
        JsonArray ids = c.obj().has("device_list") ? c.obj().getAsJsonArray("device_list") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            Device device = store.devices.get(id.getAsInt());
            if (device != null && user.subscribed.contains(device.id)) {
                JsonObject pairing = new JsonObject();
                pairing.addProperty("id", device.pairing.get(user.id));
                pairing.addProperty("key", device.pairing.containsKey(user.id) ? device.pairingKey.get(user.id) : null);
                JsonObject info = new JsonObject();
                info.add("pairing", pairing);
                JsonObject entry = new JsonObject();
                entry.addProperty("deviceId", String.valueOf(device.id));
                entry.add("info", info);
                list.add(entry);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", list.size());
        answer.add("list", list);
        return answer;
    }

    private Object deletePairing(Call c) {
        User user = c.self();
        if (device(store, c).pairing.remove(user.id) == null) {
            throw new ApiError(4041017, "pairing info not exists");
        }
        return null;
    }

    private Object modify(Call c) {
        Device device = device(store, c);
        String name = UserRoutes.str(c.obj(), "name");
        if (name != null && !name.isEmpty()) {
            device.name = name;
        }
        return null;
    }

    /** POST sets the whole property map, PUT changes the given keys. */
    private Object setProperty(Call c, boolean replace) {
        Device device = device(store, c);
        if (replace) {
            for (String key : new ArrayList<>(device.property.keySet())) {
                device.property.remove(key);
            }
        }
        for (Map.Entry<String, JsonElement> entry : c.obj().entrySet()) {
            device.property.add(entry.getKey(), entry.getValue());
        }
        return null;
    }

    private Object deleteProperty(Call c) {
        if (device(store, c).property.remove(c.param("key")) == null) {
            throw new ApiError(4041017, "device property not exists");
        }
        return null;
    }
}
