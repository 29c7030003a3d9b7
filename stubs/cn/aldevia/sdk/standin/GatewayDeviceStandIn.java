// Stand-in for a real gateway on the local network (for tests): not part of the app. It listens
// for the app's discovery (UDP port 10000, XLinkUdpServerManager.DEFAULT_PORT, in the SDK's
// "xlink" packet layout): a search (type 1) gets the gateway's notice (type 2: MAC, product id as
// bytes, protocol version, port); a connect request (type 3, "mac|pid") for it makes it join the
// app's MQTT-SN gateway (UDP 20000) with its MAC as client id, subscribe its topics and ping. On
// the local link it answers, in the SDK's packet layout (type, length, message id, body): who it
// is (info/get, type 1 -> 2), a pairing with a ticket the platform issued for it (pairing, type
// 5 -> 6: pairing id, signature), a session for that pairing (session/handshake, type 8 -> 9:
// session id, key), and, within that session (AES-128-CBC, key and IV the MD5 of the session
// key), a session for one of its sub-devices (gateway subdevice, type 22 -> 23) and a search of
// its sub-devices (type 0x12 -> 19; flag 2, scan into the network, lets the waiting sub-devices
// join it, which it reports to the platform as their gateway); the same search in plain on the
// cloud broker ("$xlink/gateway/{device_id}/subdevice" -> ".../result") once it connects there.
// Made for a gateway of the platform stand-in (standin.cloud) and sub-devices there (reported by
// it, or waiting to join).
package cn.aldevia.sdk.standin;

import java.io.Closeable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.encrypt.DataCipher;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVNewPacket;
import cn.aldevia.sdk.core.java.model.XLinkPacket;
import cn.aldevia.sdk.core.java.model.gateway.ExtendedDeviceInfoFrame;
import cn.aldevia.sdk.core.java.model.gateway.HandshakeDeviceRequest;
import cn.aldevia.sdk.core.java.model.gateway.HandshakeDeviceResponse;
import cn.aldevia.sdk.core.java.model.gateway.SearchDeviceOptionRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.SearchDeviceResponsePacket;
import cn.aldevia.sdk.core.java.model.local.DeviceNotifyFrame;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import standin.cloud.CloudStore;

/**
 * A gateway with its sub-devices, reachable on the local link.
 */
public class GatewayDeviceStandIn implements Closeable {

    private static final int DISCOVERY_PORT = 10000;
    private static final int MQTT_SN_PORT = 20000;
    private static final int CONNACK = 0x05, REGISTER = 0x0A, REGACK = 0x0B, PUBLISH = 0x0C, PUBACK = 0x0D,
            SUBACK = 0x13;

    private final CloudStore store;
    private final CloudStore.Device gateway;
    private final CloudStore.Device[] subDevices;
    private final String topicId;
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService threads = Executors.newCachedThreadPool();
    /** Answers on the link, one at a time. */
    private final ExecutorService handler = Executors.newSingleThreadExecutor();
    private final BlockingQueue<byte[]> acks = new LinkedBlockingQueue<>();
    /** Topic names by the ids the app's gateway gave them. */
    private final Map<Integer, String> topics = new ConcurrentHashMap<>();
    private DatagramSocket discovery;
    private volatile DatagramSocket link;
    private short nextMsgId = 1;
    private short pairingId;
    private byte[] signature;
    private volatile byte[] sessionKey;
    private volatile String sessionId;
    private MqttClient cloud;

    public GatewayDeviceStandIn(CloudStore store, CloudStore.Device gateway, CloudStore.Device... subDevices) {
        this.store = store;
        this.gateway = gateway;
        this.subDevices = subDevices;
        this.topicId = gateway.mac.toLowerCase();
    }

    /** Listens for the app's discovery. */
    public void start() throws Exception {
        discovery = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), DISCOVERY_PORT));
        threads.execute(() -> {
            byte[] buffer = new byte[1024];
            while (!discovery.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    discovery.receive(packet);
                    onDiscovery(packet);
                } catch (Exception e) {
                    // closed, or a packet of another layout
                }
            }
        });
    }

    /** On the cloud broker too, where the app's cloud path sends a sub-device search (in plain). */
    public void connectCloud(String brokerUrl) throws MqttException {
        CloudDeviceStandIn.openOnceMoreIfDropped(() -> openCloud(brokerUrl));
    }

    private void openCloud(String brokerUrl) throws MqttException {
        cloud = new MqttClient(brokerUrl, "gateway-standin-" + gateway.id, new MemoryPersistence());
        cloud.connect();
        cloud.subscribe("$xlink/gateway/" + gateway.id + "/subdevice", 1, (IMqttMessageListener) (topic, message) ->
                handler.execute(() -> {
                    try {
                        cloud.publish("$xlink/gateway/" + gateway.id + "/result", search(message.getPayload()), 1, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /** Whether the gateway has a session with the app on the local link. */
    public boolean hasSession() {
        return sessionId != null;
    }

    @Override
    public void close() {
        threads.shutdownNow();
        handler.shutdownNow();
        if (discovery != null) {
            discovery.close();
        }
        if (link != null) {
            link.close();
        }
        try {
            if (cloud != null) {
                cloud.disconnect();
            }
        } catch (MqttException e) {
            // gone already
        }
    }

    private void onDiscovery(DatagramPacket packet) throws Exception {
        XLinkPacket xlink = ModelActionManager.parseBytes(XLinkPacket.class, Arrays.copyOf(packet.getData(), packet.getLength()));
        TLVNewPacket tlv = ModelActionManager.parseBytes(TLVNewPacket.class, xlink.payload);
        if (tlv.packetType == 1) {
            DeviceNotifyFrame frame = new DeviceNotifyFrame().setMac(ByteUtil.hexToBytes(gateway.mac))
                    .setPid(ByteUtil.hexToBytes(gateway.productId)).setProtocolVersion((byte) 1).setPort((short) DISCOVERY_PORT);
            byte[] notice = ModelActionManager.packetModel2Bytes(new XLinkPacket().setPayload(
                    ModelActionManager.packetModel2Bytes(new TlvDeviceNotify().setDeviceNotify(frame))));
            discovery.send(new DatagramPacket(notice, notice.length, packet.getSocketAddress()));
        } else if (tlv.packetType == 3 && link == null
                && new String(tlv.payload, StandardCharsets.UTF_8).equalsIgnoreCase(gateway.mac + "|" + gateway.productId)) {
            joinLink();
        }
    }

    /** CONNECT with the MAC as client id, the topics the app asks on, a PINGREQ (online from then on). */
    private void joinLink() throws Exception {
        link = new DatagramSocket();
        link.connect(InetAddress.getLoopbackAddress(), MQTT_SN_PORT);
        threads.execute(this::receive);
        byte[] clientId = gateway.mac.getBytes(StandardCharsets.UTF_8);
        send(0x04, ByteBuffer.allocate(4 + clientId.length).put((byte) 0x04).put((byte) 0x01).putShort((short) 60).put(clientId).array());
        awaitAck(CONNACK);
        subscribe("$xlink/device/" + topicId + "/info/get");
        subscribe("$xlink/device/" + topicId + "/pairing");
        subscribe("$xlink/device/" + topicId + "/session/handshake");
        send(0x16, new byte[0]);
    }

    private void receive() {
        byte[] buffer = new byte[2048];
        while (!link.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                link.receive(packet);
                byte[] data = Arrays.copyOf(packet.getData(), packet.getLength());
                int p = (data[0] & 0xff) == 0x01 ? 3 : 1;
                int type = data[p] & 0xff;
                if (type == REGISTER) {
                    topics.put(u16(data, p + 1), new String(data, p + 5, data.length - p - 5, StandardCharsets.UTF_8));
                } else if (type == PUBLISH) {
                    int flags = data[p + 1] & 0xff;
                    int msgId = u16(data, p + 4);
                    if ((flags & 0x60) != 0) {
                        send(PUBACK, new byte[]{data[p + 2], data[p + 3], (byte) (msgId >> 8), (byte) msgId, 0});
                    }
                    String topic = topics.get(u16(data, p + 2));
                    byte[] payload = Arrays.copyOfRange(data, p + 6, data.length);
                    handler.execute(() -> onPublish(topic, payload));
                } else if (type == CONNACK || type == SUBACK || type == REGACK) {
                    acks.add(Arrays.copyOfRange(data, p, data.length));
                }
            } catch (Exception e) {
                // closed
            }
        }
    }

    private void onPublish(String topic, byte[] payload) {
        try {
            if (topic == null) {
                return;
            }
            String client = "$xlink/device/" + topicId;
            if (topic.equals(client + "/info/get")) {
                byte[] mac = ByteUtil.hexToBytes(gateway.mac);
                byte[] pid = gateway.productId.getBytes(StandardCharsets.UTF_8);
                answer(topic + "/result", 2, payload, ByteBuffer.allocate(7 + mac.length + pid.length).put((byte) 0)
                        .put((byte) mac.length).put(mac).put((byte) pid.length).put(pid).put((byte) 1).putShort((short) 0).put((byte) 0).array());
            } else if (topic.equals(client + "/pairing")) {
                ByteBuffer in = body(payload);
                byte[] ticket = new byte[in.get() & 0xff];
                in.get(ticket);
                if (!store.isTicketOf(gateway.id, ticket)) {
                    answer(topic + "/result", 6, payload, new byte[]{1});
                    return;
                }
                pairingId = (short) random.nextInt(0x7fff);
                signature = randomBytes(16);
                answer(topic + "/result", 6, payload, ByteBuffer.allocate(20).put((byte) 0).putShort(pairingId)
                        .put((byte) 16).put(signature).array());
            } else if (topic.equals(client + "/session/handshake")) {
                ByteBuffer in = body(payload);
                short id = in.getShort();
                byte[] sign = new byte[in.get() & 0xff];
                in.get(sign);
                if (signature == null || id != pairingId || !Arrays.equals(sign, signature)) {
                    answer(topic + "/result", 9, payload, new byte[]{1});
                    return;
                }
                byte[] session = randomBytes(4);
                sessionKey = randomBytes(16);
                sessionId = ByteUtil.bytesToHex(session).toLowerCase();
                subscribe("$xlink/gateway/" + sessionId + "/subdevice");
                answer(topic + "/result", 9, payload, ByteBuffer.allocate(23).put((byte) 0).put((byte) 4).put(session)
                        .put((byte) 16).put(sessionKey).array());
            } else if (sessionId != null && topic.equals("$xlink/gateway/" + sessionId + "/subdevice")) {
                byte[] plain = DataCipher.decrypt(payload, ByteUtil.digestMD5(sessionKey));
                if (ByteBuffer.wrap(plain).getShort() == 0x12) {
                    publish("$xlink/gateway/session/" + sessionId + "/result", DataCipher.encrypt(search(plain), ByteUtil.digestMD5(sessionKey)));
                    return;
                }
                HandshakeDeviceRequest request = ModelActionManager.parseBytes(HandshakeDeviceRequest.class, plain);
                HandshakeDeviceResponse response = new HandshakeDeviceResponse().setMsgId(request.msgId).setRet((byte) 1);
                for (CloudStore.Device sub : subDevices) {
                    if (sub.mac.equalsIgnoreCase(ByteUtil.bytesToHex(request.deviceIdFrame.mac))
                            && sub.productId.equals(new String(request.deviceIdFrame.pid, StandardCharsets.UTF_8))) {
                        response.setRet((byte) 0).setSessionId(randomBytes(4)).setSessionKey(randomBytes(16));
                    }
                }
                publish("$xlink/gateway/session/" + sessionId + "/result",
                        DataCipher.encrypt(ModelActionManager.packetModel2Bytes(response), ByteUtil.digestMD5(sessionKey)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A sub-device search: with flag 2 (scan into the network) the sub-devices waiting to join
     * join first and the gateway reports them to the platform; the answer lists the joined ones
     * (of the asked products, if any).
     */
    private byte[] search(byte[] packet) throws Exception {
        SearchDeviceOptionRequestPacket request = ModelActionManager.parseBytes(SearchDeviceOptionRequestPacket.class, packet);
        String asked = request.ptpFrame == null ? "" : new String(request.ptpFrame.param, StandardCharsets.UTF_8);
        List<ExtendedDeviceInfoFrame> found = new ArrayList<>();
        for (CloudStore.Device sub : subDevices) {
            if (request.flagFrame != null && request.flagFrame.flag == 2) {
                sub.gatewayId = gateway.id;
            }
            if (Integer.valueOf(gateway.id).equals(sub.gatewayId) && (!asked.contains("pids") || asked.contains(sub.productId))) {
                ExtendedDeviceInfoFrame frame = new ExtendedDeviceInfoFrame();
                frame.deviceId = sub.id;
                frame.deviceType = ExtendedDeviceInfoFrame.DEVICE_TYPE_SUB_DEVICE;
                frame.clientId = ByteUtil.hexToBytes(sub.mac);
                frame.clientIdLen = (byte) frame.clientId.length;
                found.add(frame);
            }
        }
        SearchDeviceResponsePacket response = new SearchDeviceResponsePacket().setMsgId(request.msgId).setRet((byte) 0).setDevices(found);
        return ModelActionManager.packetModel2Bytes(response);
    }

    /** The body of a request: after type, length and message id. */
    private static ByteBuffer body(byte[] payload) {
        ByteBuffer in = ByteBuffer.wrap(payload);
        in.position(6);
        return in;
    }

    /** Answers a request (its message id) with the type and body. */
    private void answer(String topic, int type, byte[] request, byte[] body) throws Exception {
        publish(topic, ByteBuffer.allocate(6 + body.length).putShort((short) type).putShort((short) (2 + body.length))
                .put(request, 4, 2).put(body).array());
    }

    private void subscribe(String topic) throws Exception {
        byte[] name = topic.getBytes(StandardCharsets.UTF_8);
        send(0x12, ByteBuffer.allocate(3 + name.length).put((byte) 0).putShort(nextMsgId++).put(name).array());
        topics.put(u16(awaitAck(SUBACK), 2), topic);
    }

    /** REGISTERs the topic (its id from the REGACK), then PUBLISHes at QoS 0. */
    private void publish(String topic, byte[] payload) throws Exception {
        byte[] name = topic.getBytes(StandardCharsets.UTF_8);
        send(REGISTER, ByteBuffer.allocate(4 + name.length).putShort((short) 0).putShort(nextMsgId++).put(name).array());
        int id = u16(awaitAck(REGACK), 1);
        send(PUBLISH, ByteBuffer.allocate(5 + payload.length).put((byte) 0).putShort((short) id).putShort((short) 0).put(payload).array());
    }

    private byte[] awaitAck(int type) throws Exception {
        byte[] ack = acks.poll(5, TimeUnit.SECONDS);
        if (ack == null || (ack[0] & 0xff) != type) {
            throw new IllegalStateException("no MQTT-SN ack " + type + " from the app");
        }
        return ack;
    }

    private void send(int type, byte[] body) throws Exception {
        byte[] packet = new byte[2 + body.length];
        packet[0] = (byte) packet.length;
        packet[1] = (byte) type;
        System.arraycopy(body, 0, packet, 2, body.length);
        link.send(new DatagramPacket(packet, packet.length));
    }

    private byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    private static int u16(byte[] data, int at) {
        return ((data[at] & 0xff) << 8) | (data[at + 1] & 0xff);
    }
}
