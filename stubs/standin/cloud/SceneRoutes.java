/*
 * Stand-in of the IoT platform's REST API for tests and the start: what the platform does with a
 * home's scenes beyond storing them (HomeRoutes): it runs a scene's actions (device attribute
 * sets go to the devices as data point sets on the cloud broker, "$7/{device_id}", the packet the
 * devices answer; scene enable actions switch the named scenes), logs each run with its actions'
 * results and the devices they drove, and answers that log (POST /v2/homes/{home_id}/scenes/
 * log_detail, the platform's list query). Every thing model carries the platform's attribute set
 * service and attribute sync event over its attributes and its name space, which scene actions
 * and device triggers name. See CloudStandIn.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import standin.cloud.CloudStore.Device;
import standin.cloud.CloudStore.Home;

/**
 * Answers a home's scene log as a page to its members, and runs a scene by walking its action
 * list: invoke_service actions are encoded with the product's data point template into a type 7
 * packet published to "$7/{device id}" on a short-lived MQTT connection, scene_enable actions
 * switch the named scene's status and is_enable, and other types are only logged. Each action's
 * result, 0 done or 1 failed, is ORed into the run's result, and the run is put first in the
 * home's scene log. Registration also gives each stored thing model with attributes an attribute
 * set service and sync event.
 */
final class SceneRoutes {

    /** The cloud broker the devices are on (the app's cloud broker in the tests and the start). */
    static final String BROKER = System.getProperty("standin.cloud.broker", "tcp://127.0.0.1:1883");

    private static final short TYPE_SET = 7;

    private static short messageId;

    private final CloudStore store;

    private SceneRoutes(CloudStore store) {
        this.store = store;
    }

    /** After the routes that fill the store's thing models (DevicePartRoutes). */
    static void register(CloudStandIn server, CloudStore store) {
        SceneRoutes r = new SceneRoutes(store);
        server.post("/v2/homes/{home_id}/scenes/log_detail", true, c -> CloudStore.page(r.member(c).sceneLogs, c.obj()));
        for (Map.Entry<String, JsonObject> model : store.thingModels.entrySet()) {
            addAttributeServiceAndEvent(model.getKey(), model.getValue());
        }
    }

    private Home member(CloudStandIn.Call c) {
        Home home = store.homes.get(c.param("home_id"));
        if (home == null) {
            throw new CloudStandIn.ApiError(4041036, "home not exists");
        }
        if (!home.members.containsKey(c.user.id)) {
            throw new CloudStandIn.ApiError(40011053, "user not in home");
        }
        return home;
    }

    /**
     * device_attribute_set_service (input: the attributes one may write), device_attribute_sync_event
     * (extra: all) and, where the model has none, its name space (the product id).
     */
    static void addAttributeServiceAndEvent(String productId, JsonObject model) {
        if (!model.has("attributes")) {
            return;
        }
        if (!model.has("xnms")) {
            model.addProperty("xnms", productId);
        }
        JsonArray inputs = new JsonArray();
        JsonArray extras = new JsonArray();
        for (JsonElement element : model.getAsJsonArray("attributes")) {
            JsonObject attribute = element.getAsJsonObject();
            JsonObject field = new JsonObject();
            for (String key : new String[]{"field", "field_name", "type", "min", "max"}) {
                if (attribute.has(key)) {
                    field.add(key, attribute.get(key));
                }
            }
            field.add("extend", new JsonObject());
            extras.add(field);
            if (!"r".equals(UserRoutes.str(attribute, "access"))) {
                inputs.add(field);
            }
        }
        JsonObject service = new JsonObject();
        service.addProperty("service", "device_attribute_set_service");
        service.add("input", inputs);
        service.add("output", new JsonArray());
        JsonArray services = model.has("services") ? model.getAsJsonArray("services") : new JsonArray();
        services.add(service);
        model.add("services", services);
        JsonObject event = new JsonObject();
        event.addProperty("event", "device_attribute_sync_event");
        event.add("extra", extras);
        JsonArray events = model.has("events") ? model.getAsJsonArray("events") : new JsonArray();
        events.add(event);
        model.add("events", events);
    }

    /** Runs the scene's actions and logs the run first in the home's scene log (POST .../scenes/execute). */
    static void run(CloudStore store, Home home, JsonObject scene, int userId) {
        new SceneRoutes(store).run(home, scene, userId);
    }

    private void run(Home home, JsonObject scene, int userId) {
        JsonArray actions = new JsonArray();
        JsonArray devices = new JsonArray();
        int result = 0;
        JsonObject sceneActions = scene.has("actions") && scene.get("actions").isJsonObject()
                ? scene.getAsJsonObject("actions") : new JsonObject();
        JsonArray list = sceneActions.has("list") && sceneActions.get("list").isJsonArray()
                ? sceneActions.getAsJsonArray("list") : new JsonArray();
        for (JsonElement element : list) {
            JsonObject action = element.getAsJsonObject();
            String type = UserRoutes.str(action, "type");
            JsonObject log = new JsonObject();
            log.addProperty("type", type);
            int actionResult;
            if ("invoke_service".equals(type)) {
                Device device = deviceOf(home, UserRoutes.str(action, "thing_id"));
                log.addProperty("thing_id", UserRoutes.str(action, "thing_id"));
                log.add("product_id", action.get("product_id"));
                log.add("xnms", action.get("xnms"));
                log.add("inputs", inputs(action));
                actionResult = device == null ? 1 : setAttributes(device, action);
                if (device != null) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("id", String.valueOf(device.id));
                    entry.addProperty("mac", device.mac);
                    entry.addProperty("name", device.name);
                    entry.addProperty("product_id", device.productId);
                    devices.add(entry);
                }
            } else if ("scene_enable".equals(type)) {
                JsonObject target = sceneOf(home, UserRoutes.str(action, "scene_id"));
                log.add("scene_id", action.get("scene_id"));
                log.add("enable", action.get("enable"));
                actionResult = target == null ? 1 : 0;
                if (target != null) {
                    boolean enable = action.has("enable") && action.get("enable").getAsBoolean();
                    target.addProperty("status", enable ? 1 : 0);
                    target.addProperty("is_enable", enable);
                    log.add("scene_name", target.get("name"));
                }
            } else {
                log.add("scene_id", action.get("scene_id"));
                log.add("notice_name", action.get("notice_name"));
                actionResult = 0;
            }
            log.addProperty("result", actionResult);
            log.addProperty("exec_result", actionResult);
            log.addProperty("time", CloudStore.now());
            actions.add(log);
            result |= actionResult;
        }
        String id = store.newId("log");
        JsonObject trigger = new JsonObject();
        trigger.addProperty("type", "manual");
        trigger.addProperty("time", CloudStore.now());
        JsonObject run = new JsonObject();
        run.addProperty("id", id);
        run.addProperty("log_id", id);
        run.addProperty("scene_id", scene.get("id").getAsString());
        run.add("name", scene.get("name"));
        run.addProperty("home_id", home.id);
        run.addProperty("user_id", userId);
        run.add("trigger", trigger);
        run.add("conditions", new JsonArray());
        run.add("actions", actions);
        run.add("devices", devices);
        run.addProperty("result", result);
        run.addProperty("create_time", CloudStore.now());
        home.sceneLogs.add(0, run);
    }

    private Device deviceOf(Home home, String thingId) {
        for (Integer id : home.devices.keySet()) {
            if (String.valueOf(id).equals(thingId)) {
                return store.devices.get(id);
            }
        }
        return null;
    }

    private static JsonObject sceneOf(Home home, String id) {
        for (JsonObject scene : home.scenes) {
            if (scene.get("id").getAsString().equals(id)) {
                return scene;
            }
        }
        return null;
    }

    private static JsonArray inputs(JsonObject action) {
        JsonArray inputs = new JsonArray();
        if (action.has("input") && action.get("input").isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : action.getAsJsonObject("input").entrySet()) {
                JsonObject input = new JsonObject();
                input.addProperty("field", entry.getKey());
                input.addProperty("value", entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
                inputs.add(input);
            }
        }
        return inputs;
    }

    /**
     * Sends the action's inputs to the device as one data point set, each attribute as the data
     * point of the product's template with its name; 0 when the broker took it, 1 else.
     */
    private int setAttributes(Device device, JsonObject action) {
        JsonArray template = store.productDataPoints.get(device.productId);
        if (template == null || !action.has("input") || !action.get("input").isJsonObject()) {
            return 1;
        }
        ByteArrayOutputStream points = new ByteArrayOutputStream();
        for (Map.Entry<String, JsonElement> entry : action.getAsJsonObject("input").entrySet()) {
            JsonObject point = null;
            for (JsonElement candidate : template) {
                if (entry.getKey().equals(UserRoutes.str(candidate.getAsJsonObject(), "name"))) {
                    point = candidate.getAsJsonObject();
                }
            }
            if (point == null) {
                return 1;
            }
            byte[] value = encode(point.get("type").getAsInt(), entry.getValue());
            points.write(point.get("index").getAsInt());
            points.write((point.get("type").getAsInt() << 4) | (value.length >> 8 & 0x0f));
            points.write(value.length & 0xff);
            points.write(value, 0, value.length);
        }
        byte[] body = points.toByteArray();
        ByteBuffer packet = ByteBuffer.allocate(7 + body.length);
        packet.putShort(TYPE_SET).putShort((short) (3 + body.length)).putShort(nextMessageId()).put((byte) 0).put(body);
        MqttClient client = null;
        try {
            client = new MqttClient(BROKER, "cloud-standin-scenes-" + System.nanoTime(), new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setConnectionTimeout(3);
            client.connect(options);
            client.publish("$7/" + device.id, packet.array(), 1, false);
            client.disconnect();
            return 0;
        } catch (MqttException e) {
            return 1;
        } finally {
            if (client != null) {
                try {
                    client.close();
                } catch (MqttException ignored) {
                    // closed already
                }
            }
        }
    }

    private static synchronized short nextMessageId() {
        return ++messageId;
    }

    /** The data point value of a type code (1 bool, 2 byte, 3 short, 4 int, 5 float, 6 string, ...). */
    private static byte[] encode(int type, JsonElement value) {
        switch (type) {
            case 1:
                boolean on = value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : value.getAsDouble() != 0;
                return new byte[]{(byte) (on ? 1 : 0)};
            case 2:
                return new byte[]{(byte) value.getAsInt()};
            case 3:
            case 8:
                return ByteBuffer.allocate(2).putShort((short) value.getAsInt()).array();
            case 5:
                return ByteBuffer.allocate(4).putFloat(value.getAsFloat()).array();
            case 6:
                return value.getAsString().getBytes(StandardCharsets.UTF_8);
            case 10:
                return ByteBuffer.allocate(8).putDouble(value.getAsDouble()).array();
            case 11:
            case 12:
                return ByteBuffer.allocate(8).putLong(value.getAsLong()).array();
            default:
                return ByteBuffer.allocate(4).putInt(value.getAsInt()).array();
        }
    }
}
