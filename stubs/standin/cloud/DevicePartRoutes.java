/*
 * Stand-in of the IoT platform's REST API for tests and the start: the device part's paths. Who
 * may use a device and its sharing among a home's members (the users a device is subscribed by or
 * shared with, and the batch setting of members' device authorities): a member may use a home's
 * device when the member administers the home, controls all its devices, or holds it in the device
 * list with an authority other than "HID". The sub-devices a gateway reported. The names given to
 * a device's attributes (attribute labels: set per device, listed for several devices). The
 * business data models HomeAttributeList and HomeAttributeSet: attributes a home keeps for its
 * devices (a wireless curtain panel's keys and the curtains they drive). It also
 * fills the store with the products' thing models (ProductModels). See CloudStandIn.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.cloud.CloudStandIn.ApiError;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStore.Device;
import standin.cloud.CloudStore.Home;
import standin.cloud.CloudStore.Member;
import standin.cloud.CloudStore.User;

final class DevicePartRoutes {

    private final CloudStore store;

    private DevicePartRoutes(CloudStore store) {
        this.store = store;
    }

    static void register(CloudStandIn server, CloudStore store) {
        DevicePartRoutes r = new DevicePartRoutes(store);
        ProductModels.register(store);
        server.get("/v2/user/{user_id}/subscribe_users", true, r::subscribeUsers);
        server.put("/v2/homes/{home_id}/users_device_authority", true, r::setUsersDeviceAuthority);
        server.get("/v2/home/{home_id}/gateway/{gateway_id}/devices", true, r::gatewayDevices);
        server.post("/v2/things/product/standard/device-attribute-list", true, r::attributeLabels);
        server.post("/v2/things/product/standard/{device_id}/attribute-label", true, r::setAttributeLabels);
        server.post("/v3/business/middle/dmodel/{dmodel_id}", true, r::dataModel);
    }

    /**
     * The data models of {home {id}, device {deviceId}}, for a member of the home, in the {status,
     * data} envelope. HomeAttributeList: {count, list} of the records the home keeps (the device's,
     * or all without a device). HomeAttributeSet: replaces the device's attributes ([{link_devices
     * [{src_device_field, device_id, link_device_field}]}], each linked device one of the home's)
     * and answers its record: {home {id}, device {deviceId}, attributes}.
     */
    private Object dataModel(Call c) {
        JsonObject body = c.obj();
        Home home = store.homes.get(body.has("home") ? UserRoutes.str(body.getAsJsonObject("home"), "id") : null);
        if (home == null) {
            throw new ApiError(4041036, "home not exists");
        }
        if (!home.members.containsKey(c.user.id)) {
            throw new ApiError(40011053, "user not in home");
        }
        String deviceId = body.has("device") ? UserRoutes.str(body.getAsJsonObject("device"), "deviceId") : null;
        switch (c.param("dmodel_id")) {
            case "HomeAttributeList":
                List<JsonObject> records = new ArrayList<>();
                for (Map.Entry<String, JsonArray> entry : home.deviceAttributes.entrySet()) {
                    if (deviceId == null || deviceId.equals(entry.getKey())) {
                        records.add(attributeRecord(home, entry.getKey(), entry.getValue()));
                    }
                }
                return HomeRoutes.wrap(CloudStore.page(records, null));
            case "HomeAttributeSet":
                if (!inHome(home, deviceId)) {
                    throw new ApiError(4001140, "device not in home");
                }
                if (!body.has("attributes") || !body.get("attributes").isJsonArray()) {
                    throw new ApiError(4001002, "attributes must not be empty");
                }
                JsonArray attributes = body.getAsJsonArray("attributes");
                for (JsonElement attribute : attributes) {
                    JsonElement links = attribute.getAsJsonObject().get("link_devices");
                    for (JsonElement link : links != null && links.isJsonArray() ? links.getAsJsonArray() : new JsonArray()) {
                        if (!inHome(home, UserRoutes.str(link.getAsJsonObject(), "device_id"))) {
                            throw new ApiError(4001140, "device not in home");
                        }
                    }
                }
                home.deviceAttributes.put(deviceId, attributes);
                return HomeRoutes.wrap(attributeRecord(home, deviceId, attributes));
            default:
                throw new ApiError(4041001, "data model not exists: " + c.param("dmodel_id"));
        }
    }

    private static boolean inHome(Home home, String deviceId) {
        return deviceId != null && deviceId.matches("\\d+") && home.devices.containsKey(Integer.valueOf(deviceId));
    }

    private static JsonObject attributeRecord(Home home, String deviceId, JsonArray attributes) {
        JsonObject homeJson = new JsonObject();
        homeJson.addProperty("id", home.id);
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", deviceId);
        JsonObject record = new JsonObject();
        record.add("home", homeJson);
        record.add("device", device);
        record.add("attributes", attributes);
        return record;
    }

    /**
     * The labels of the devices the list query names ({query: {device_id: {$in: [...]}}}) that the
     * caller sees: {status, data: {count, list [{device_id, product_id, attributes [{field, label}]}]}}.
     */
    private Object attributeLabels(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (Device device : store.devices.values()) {
            if (DeviceRoutes.sees(store, c.user, device)) {
                JsonArray attributes = new JsonArray();
                for (Map.Entry<String, String> label : device.labels.entrySet()) {
                    JsonObject attribute = new JsonObject();
                    attribute.addProperty("field", label.getKey());
                    attribute.addProperty("label", label.getValue());
                    attributes.add(attribute);
                }
                JsonObject item = new JsonObject();
                item.addProperty("device_id", device.id);
                item.addProperty("product_id", device.productId);
                item.add("attributes", attributes);
                items.add(item);
            }
        }
        return HomeRoutes.wrap(CloudStore.page(items, c.obj()));
    }

    /**
     * Labels the device's attributes ({attributes [{field, label}]}): a field of the product's thing
     * model with a label is set, the others fail: {status, data: {device_id, product_id, success, fail}}.
     */
    private Object setAttributeLabels(Call c) {
        Device device = DeviceRoutes.device(store, c);
        JsonObject body = c.obj();
        if (!body.has("attributes") || !body.get("attributes").isJsonArray() || body.getAsJsonArray("attributes").size() == 0) {
            throw new ApiError(4001002, "attributes must not be empty");
        }
        JsonObject model = store.thingModels.get(device.productId);
        List<String> fields = new ArrayList<>();
        if (model != null) {
            for (JsonElement attribute : model.getAsJsonArray("attributes")) {
                fields.add(UserRoutes.str(attribute.getAsJsonObject(), "field"));
            }
        }
        JsonArray success = new JsonArray();
        JsonArray fail = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("attributes")) {
            JsonObject given = element.getAsJsonObject();
            String field = UserRoutes.str(given, "field");
            String label = UserRoutes.str(given, "label");
            JsonObject attribute = new JsonObject();
            attribute.addProperty("field", field);
            attribute.addProperty("label", label);
            if (fields.contains(field) && label != null && !label.isEmpty()) {
                device.labels.put(field, label);
                success.add(attribute);
            } else {
                fail.add(attribute);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("device_id", device.id);
        answer.addProperty("product_id", device.productId);
        answer.add("success", success);
        answer.add("fail", fail);
        return HomeRoutes.wrap(answer);
    }

    /**
     * The sub-devices the gateway of the home reported (its own or in no home yet), each with the
     * home it is in: {count, list}.
     */
    private Object gatewayDevices(Call c) {
        Home home = store.homes.get(c.param("home_id"));
        if (home == null) {
            throw new ApiError(4041036, "home not exists");
        }
        if (!home.members.containsKey(c.user.id)) {
            throw new ApiError(40011053, "user not in home");
        }
        int gatewayId = c.intParam("gateway_id");
        if (!home.devices.containsKey(gatewayId)) {
            throw new ApiError(4001140, "device not in home");
        }
        JsonArray list = new JsonArray();
        for (Device device : store.devices.values()) {
            if (device.gatewayId != null && device.gatewayId == gatewayId
                    && (device.homeId == null || device.homeId.equals(home.id))) {
                JsonObject json = DeviceRoutes.deviceJson(device);
                json.addProperty("gateway_id", gatewayId);
                json.addProperty("home_id", device.homeId);
                list.add(json);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", list.size());
        answer.add("list", list);
        return answer;
    }

    /** The users of ?device_id=, which the caller must be one of: {count, list [{user_id, nickname, from_id, role}]}. */
    private Object subscribeUsers(Call c) {
        User self = c.self();
        String id = c.query.get("device_id");
        Device device = id == null || !id.matches("\\d+") ? null : store.devices.get(Integer.valueOf(id));
        if (device == null) {
            throw new ApiError(4041008, "device not exists");
        }
        Home home = device.homeId == null ? null : store.homes.get(device.homeId);
        List<Integer> users = new ArrayList<>();
        for (User user : store.users.values()) {
            if (user.subscribed.contains(device.id)) {
                users.add(user.id);
            }
        }
        if (home != null) {
            for (Member member : home.members.values()) {
                if (!users.contains(member.userId) && mayUse(member, device.id)) {
                    users.add(member.userId);
                }
            }
        }
        if (!users.contains(self.id)) {
            throw new ApiError(4031010, "user has not subscribed the device");
        }
        JsonArray list = new JsonArray();
        for (Integer userId : users) {
            User user = store.users.get(userId);
            Member member = home == null ? null : home.members.get(userId);
            JsonObject json = new JsonObject();
            json.addProperty("user_id", userId);
            json.add("nickname", user.baseInfo.get("nickname"));
            json.addProperty("from_id", home == null ? userId : home.creator);
            json.addProperty("role", member == null ? 0 : member.role);
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", list.size());
        answer.add("list", list);
        return answer;
    }

    private static boolean mayUse(Member member, int deviceId) {
        if (member.role <= 2 || member.controlAll) {
            return true;
        }
        for (JsonObject entry : member.deviceList) {
            if (entry.get("device_id").getAsInt() == deviceId) {
                JsonElement authority = entry.get("authority");
                return authority == null || authority.isJsonNull() || !"HID".equals(authority.getAsString());
            }
        }
        return false;
    }

    /**
     * An administrator sets members' authorities: users [{user_id, device_list [{device_id,
     * authority}], is_control_all_device}]; each listed device's entry is replaced, the member's
     * other devices keep theirs.
     */
    private Object setUsersDeviceAuthority(Call c) {
        Home home = store.homes.get(c.param("home_id"));
        if (home == null) {
            throw new ApiError(4041036, "home not exists");
        }
        Member self = home.members.get(c.user.id);
        if (self == null || self.role > 2) {
            throw new ApiError(4031001, "only a home administrator may do this");
        }
        JsonObject body = c.obj();
        if (!body.has("users") || !body.get("users").isJsonArray()) {
            throw new ApiError(4001002, "users must not be empty");
        }
        for (JsonElement element : body.getAsJsonArray("users")) {
            JsonObject given = element.getAsJsonObject();
            Member member = given.has("user_id") ? home.members.get(given.get("user_id").getAsInt()) : null;
            if (member == null) {
                throw new ApiError(4041035, "home member not exists");
            }
            if (given.has("is_control_all_device") && !given.get("is_control_all_device").isJsonNull()) {
                member.controlAll = given.get("is_control_all_device").getAsBoolean();
            }
            if (given.has("device_list") && given.get("device_list").isJsonArray()) {
                for (JsonElement deviceElement : given.getAsJsonArray("device_list")) {
                    JsonObject device = deviceElement.getAsJsonObject();
                    JsonElement id = device.has("device_id") ? device.get("device_id") : device.get("id");
                    if (id == null || !home.devices.containsKey(id.getAsInt())) {
                        throw new ApiError(4001140, "device not in home");
                    }
                    int deviceId = id.getAsInt();
                    member.deviceList.removeIf(entry -> entry.get("device_id").getAsInt() == deviceId);
                    JsonObject entry = new JsonObject();
                    entry.addProperty("device_id", deviceId);
                    entry.add("authority", device.get("authority"));
                    member.deviceList.add(entry);
                }
            }
        }
        home.version++;
        home.updateTime = CloudStore.now();
        return null;
    }
}
