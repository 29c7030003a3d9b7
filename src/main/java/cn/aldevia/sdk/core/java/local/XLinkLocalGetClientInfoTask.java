/*
 * Returns null from getEncryptorKey, so payloads go unencrypted both ways. The broker's client id
 * for the given address fills both topics, and onStart fails the task when the broker has no such
 * address. onResponse reads the result code, then two length-prefixed fields and an optional
 * four-byte tail. It builds a new XLinkCoreDevice holding the address, registers it through
 * updateLocalCoreDeviceInfo and completes with it.
 */
package cn.aldevia.sdk.core.java.local;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.core.model.XLinkCorePairingResult;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.Task;

/**
 * Asks a client of the local broker (by its address) who it is: type 0x01 on its info/get topic
 * (message id); answer type 0x02 on info/get/result (message id, result code, MAC with a 1-byte length,
 * product id with a 1-byte length, protocol version 1 byte, supported flags 2 bytes, DH type 1 byte).
 * The device is recorded in the core device manager.
 */
public class XLinkLocalGetClientInfoTask extends XLinkLocalRequestTask<XLinkCoreDevice> {

    private final String clientAddress;

    private XLinkLocalGetClientInfoTask(Builder builder) {
        super(builder);
        clientAddress = builder.clientAddress;
        setTaskName("XLinkLocalGetClientInfoTask");
    }

    @Override
    public void onStart(Task<XLinkCoreDevice> task) {
        super.onStart(task);
        // Both a null address and an address with no client id on the broker fail the task.
        if (clientAddress == null || XLinkLocalMqttBroker.getInstance().getClientId(clientAddress) == null) {
            setError(new XLinkCoreException("client not connected", 400203));
        }
    }

    @Override
    protected Request provideRequest() {
        // buildRequest and answerBody come from XLinkLocalRequestTask; this request passes null as
        // its body.
        return buildRequest(clientTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_INFO), ProtocolConstant.PACKET_TYPE_LOCAL_DEVICE_INFO_GET, null);
    }

    @Override
    protected String responseTopic() {
        return clientTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DEVICE_INFO_RESULT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_LOCAL_DEVICE_INFO_GET_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        // An empty body counts as code 0 but still fails the length check. A 3-byte body 00 00 00
        // passes, giving an empty MAC and product id; updateLocalCoreDeviceInfo then stores
        // nothing, yet the task still completes with the device.
        int code = body.length > 0 ? body[0] & 0xff : 0;
        if (code != 0 || body.length < 3) {
            setSimpleError(1, (short) code, "local get client info fail");
            return;
        }
        // The wrap skips the code byte, and the buffer keeps array positions, so the reads start
        // at index 1.
        ByteBuffer buffer = ByteBuffer.wrap(body, 1, body.length - 1);
        // Length bytes are read unsigned (0 to 255); a length larger than the bytes left makes
        // buffer.get throw BufferUnderflowException.
        byte[] mac = new byte[buffer.get() & 0xff];
        buffer.get(mac);
        byte[] pid = new byte[buffer.get() & 0xff];
        buffer.get(pid);
        XLinkCoreDevice device = new XLinkCoreDevice();
        // Stored as hex text of the raw bytes, so six MAC bytes give twelve hex characters.
        device.setMacAddress(ByteUtil.bytesToHex(mac));
        device.setProductId(new String(pid, java.nio.charset.StandardCharsets.UTF_8));
        device.setAddress(clientAddress);
        // The tail is read only when at least 4 bytes remain: a 1-byte version, 2 bytes of flags
        // read unsigned, and a 1-byte DH type kept signed.
        if (buffer.remaining() >= 4) {
            device.setProtocolVersion(buffer.get() & 0xff);
            device.setSupportedFlag(buffer.getShort() & 0xffff);
            device.setDHType(buffer.get());
        }
        // Registered before the result is set, and its boolean return is ignored, so the task
        // completes even when nothing was stored.
        XLinkCoreDeviceManager.getInstance().updateLocalCoreDeviceInfo(device);
        setResult(device);
    }

    @Override
    protected byte[] getEncryptorKey() {
        return null;
    }

    private String clientTopic(String template) {
        // The client id is looked up again on each call, so both topics follow the broker's
        // current mapping for the address.
        return ProtocolConstant.buildClientTopic(template, XLinkLocalMqttBroker.getInstance().getClientId(clientAddress));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkLocalGetClientInfoTask, Builder, XLinkCoreDevice> {
        private String clientAddress;

        public Builder setClientAddress(String value) {
            this.clientAddress = value;
            return this;
        }

        @Override
        public XLinkLocalGetClientInfoTask build() {
            return new XLinkLocalGetClientInfoTask(this);
        }
    }
}
