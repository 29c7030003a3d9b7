// Stand-in for a real device on the cloud broker (for tests): not part of the app. It connects to
// the MQTT broker it is given, listens on the device's data point set/get topics, keeps the
// values, answers each request and publishes its new state as a data point sync, in the packet
// layout the SDK uses (type 2 bytes, length 2 bytes, message id 2 bytes, then the body). Its
// online state goes out as the cloud's device state notice on "$y/{device_id}" (type 34, state
// 1 online / 2 offline): online after connecting, offline before disconnecting, and as the MQTT
// will when the connection drops. Made for a device of the platform stand-in (standin.cloud), it
// is online there while it is on the broker, as the platform sees its devices on its broker.
// Thing model services invoked through the cloud ("$b5/{device_id}/{service}", answered on "$b6"):
// a wireless curtain panel's bind_curtain_motor (the curtain a key drives).
package cn.aldevia.sdk.standin;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import standin.cloud.CloudStore;

/**
 * A device with an id and data points, reachable through the cloud broker.
 */
public class CloudDeviceStandIn {

    private static final short TYPE_SYNC = 6;
    private static final short TYPE_SET = 7;
    private static final short TYPE_SET_RESULT = 8;
    private static final short TYPE_GET = 9;
    private static final short TYPE_GET_RESULT = 10;
    private static final short TYPE_DEVICE_STATE = 34;
    private static final short TYPE_SERVICE_INVOKE = 0x34;
    private static final short TYPE_SERVICE_RESULT = 0x35;

    private final int deviceId;
    /** The device's record at the platform stand-in, or null. */
    private final CloudStore.Device record;
    private final Map<Integer, XLinkDataPoint> dataPoints = new TreeMap<>();
    private final List<XLinkDataPoint> received = new ArrayList<>();
    /** key channel -> the curtain it drives (bind_curtain_motor's input). */
    private final Map<Integer, JsonObject> curtainBindings = new TreeMap<>();
    private MqttClient client;
    private short syncCount;

    public CloudDeviceStandIn(int deviceId) {
        this.deviceId = deviceId;
        this.record = null;
    }

    public CloudDeviceStandIn(CloudStore.Device record) {
        this.deviceId = record.id;
        this.record = record;
    }

    public synchronized void putDataPoint(XLinkDataPoint dataPoint) {
        dataPoints.put(dataPoint.getIndex(), dataPoint);
    }

    /** The data points the app set, in order of arrival. */
    public synchronized List<XLinkDataPoint> getReceived() {
        return new ArrayList<>(received);
    }

    /** The curtains the panel's keys drive, by key channel: {channel, dst_mac, dst_product_id[, dst_channel]}. */
    public synchronized Map<Integer, JsonObject> getCurtainBindings() {
        return new TreeMap<>(curtainBindings);
    }

    public synchronized Object getValue(int index) {
        XLinkDataPoint dp = dataPoints.get(index);
        return dp == null ? null : dp.getValue();
    }

    public void connect(String brokerUrl) throws MqttException {
        openOnceMoreIfDropped(() -> open(brokerUrl));
    }

    /** Connecting to the broker and subscribing, made again as a whole. */
    interface BrokerConnection {
        void open() throws MqttException;
    }

    /**
     * The test broker counts a connection as open only once its CONNACK is out, and drops one whose
     * SUBSCRIBE comes sooner (connection lost): a stand-in then connects again, as a device does.
     */
    static void openOnceMoreIfDropped(BrokerConnection connection) throws MqttException {
        try {
            connection.open();
        } catch (MqttException e) {
            if (e.getReasonCode() != MqttException.REASON_CODE_CONNECTION_LOST) {
                throw e;
            }
            connection.open();
        }
    }

    private void open(String brokerUrl) throws MqttException {
        client = new MqttClient(brokerUrl, "device-standin-" + deviceId, new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setWill("$y/" + deviceId, stateNotice(2), 1, false);
        client.connect(options);
        client.subscribe("$7/" + deviceId, 1, (IMqttMessageListener) (topic, message) -> onSet(message.getPayload()));
        client.subscribe("$9/" + deviceId, 1, (IMqttMessageListener) (topic, message) -> onGet(message.getPayload()));
        client.subscribe("$b5/" + deviceId + "/+", 1, (IMqttMessageListener) (topic, message) ->
                onService(topic.substring(topic.lastIndexOf('/') + 1), message.getPayload()));
        setOnline(true);
        publish("$y/" + deviceId, stateNotice(1));
    }

    public void disconnect() throws MqttException {
        if (client != null && client.isConnected()) {
            setOnline(false);
            publish("$y/" + deviceId, stateNotice(2));
            client.disconnect();
        }
    }

    private void setOnline(boolean online) {
        if (record != null) {
            record.online = online;
        }
    }

    private static byte[] stateNotice(int state) {
        return ByteBuffer.allocate(5).putShort(TYPE_DEVICE_STATE).putShort((short) 1).put((byte) state).array();
    }

    private void onSet(byte[] payload) throws MqttException {
        ByteBuffer in = ByteBuffer.wrap(payload);
        if (in.getShort() != TYPE_SET) {
            return;
        }
        in.getShort();
        short msgId = in.getShort();
        in.get(); // flag
        List<XLinkDataPoint> set = XLinkDataPoint.parseDataPoints(payload, in.position());
        synchronized (this) {
            received.addAll(set);
            for (XLinkDataPoint dp : set) {
                dataPoints.put(dp.getIndex(), dp);
            }
        }
        publish("$8/" + deviceId, packet(TYPE_SET_RESULT, msgId, new byte[]{0}));
        publishState();
    }

    private void onGet(byte[] payload) throws MqttException {
        ByteBuffer in = ByteBuffer.wrap(payload);
        if (in.getShort() != TYPE_GET) {
            return;
        }
        in.getShort();
        short msgId = in.getShort();
        byte[] dps;
        synchronized (this) {
            dps = XLinkDataPoint.packetDataPoints(new ArrayList<>(dataPoints.values()));
        }
        publish("$a/" + deviceId, packet(TYPE_GET_RESULT, msgId, ByteBuffer.allocate(1 + dps.length).put((byte) 0).put(dps).array()));
    }

    /**
     * A service call: type 0x34, length, flag, message id, then {v, input}. bind_curtain_motor with
     * a key channel (from 1) and the curtain's dst_mac is kept; the answer (type 0x35, same message
     * id) is {v, code, output {code}}, output code 0 when done, 1 for another service or input.
     */
    private void onService(String service, byte[] payload) throws MqttException {
        ByteBuffer in = ByteBuffer.wrap(payload);
        if (in.getShort() != TYPE_SERVICE_INVOKE) {
            return;
        }
        in.getShort();
        in.get(); // flag
        short msgId = in.getShort();
        JsonObject content = JsonParser.parseString(new String(payload, in.position(), in.remaining(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject input = content.has("input") ? content.getAsJsonObject("input") : new JsonObject();
        int code = 1;
        if ("bind_curtain_motor".equals(service) && input.has("channel") && input.get("channel").getAsInt() > 0 && input.has("dst_mac")) {
            synchronized (this) {
                curtainBindings.put(input.get("channel").getAsInt(), input);
            }
            code = 0;
        }
        byte[] body = ("{\"v\":\"2\",\"code\":0,\"output\":{\"code\":" + code + "}}").getBytes(StandardCharsets.UTF_8);
        ByteBuffer out = ByteBuffer.allocate(7 + body.length);
        out.putShort(TYPE_SERVICE_RESULT).putShort((short) (3 + body.length)).put((byte) 0).putShort(msgId).put(body);
        publish("$b6/" + deviceId + "/" + service, out.array());
    }

    /** Publishes all data points as a sync: flag 1 (data points follow), a 2-byte sync counter, the entries. */
    public void publishState() throws MqttException {
        byte[] dps;
        synchronized (this) {
            dps = XLinkDataPoint.packetDataPoints(new ArrayList<>(dataPoints.values()));
            syncCount++;
        }
        byte[] body = ByteBuffer.allocate(1 + 2 + dps.length).put((byte) 1).putShort(syncCount).put(dps).array();
        ByteBuffer out = ByteBuffer.allocate(4 + body.length);
        out.putShort(TYPE_SYNC).putShort((short) body.length).put(body);
        publish("$6/" + deviceId, out.array());
    }

    private static byte[] packet(short type, short msgId, byte[] body) {
        ByteBuffer out = ByteBuffer.allocate(6 + body.length);
        out.putShort(type).putShort((short) (2 + body.length)).putShort(msgId).put(body);
        return out.array();
    }

    private void publish(String topic, byte[] payload) throws MqttException {
        client.publish(topic, payload, 1, false);
    }
}
