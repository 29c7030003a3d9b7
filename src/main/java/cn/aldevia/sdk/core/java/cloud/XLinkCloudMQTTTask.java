/*
 * Base of the cloud tasks. Each subclass supplies a request through provideRequest, usually by
 * calling buildRequest, names the answer topic and packet type, and parses answers in onResponse,
 * usually starting with answerBody. All of them go through the shared cloud client from
 * CloudMQTTClientManager. The message id is taken once from TaskConfig at construction and never
 * changes, so every request the task builds and every answer it accepts use the same id.
 */
package cn.aldevia.sdk.core.java.cloud;

import java.nio.ByteBuffer;

import cn.aldevia.sdk.core.java.mqtt.BaseMQTTClient;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

/**
 * A request/response task with a device through the cloud broker: the request goes to a device
 * topic, the answer comes on another, and answers are matched by message id. Request and answer
 * packets have the common header (type 2 bytes, length 2 bytes) then a 2-byte message id.
 */
public abstract class XLinkCloudMQTTTask<T> extends XLinkMQTTRepReqTask<T> {

    private final XLinkCoreDevice mCoreDevice;
    /**
     * The id is written as a short and read back unsigned, so answers match only while it lies
     * within 0 to 65535.
     */
    protected final int mMsgId;

    protected XLinkCloudMQTTTask(Builder builder) {
        super(builder);
        mCoreDevice = builder.coreDevice;
        mMsgId = TaskConfig.defaultConfig().getMessageId();
    }

    public XLinkCoreDevice getCoreDevice() {
        return mCoreDevice;
    }

    @Override
    protected BaseMQTTClient injectClient() {
        return CloudMQTTClientManager.getInstance().getCloudClientTask();
    }

    @Override
    protected String provideHost() {
        return "cloud";
    }

    protected String deviceTopic(String template) {
        return ProtocolConstant.buildDeviceTopic(template, mCoreDevice.getDeviceId());
    }

    /** A request of the type: header, message id, then the body. */
    protected Request buildRequest(String topic, short type, byte[] body) {
        // The length field counts the message id and the body but not the 4-byte header: a 3-byte
        // body gives a 9-byte packet whose length field is 5.
        int bodyLen = body == null ? 0 : body.length;
        ByteBuffer buffer = ByteBuffer.allocate(4 + 2 + bodyLen);
        buffer.putShort(type).putShort((short) (2 + bodyLen)).putShort((short) mMsgId);
        if (body != null) {
            buffer.put(body);
        }
        Request request = new Request();
        request.topic = topic;
        request.payload = buffer.array();
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        return request;
    }

    /** The body of an answer (after header and message id), or null when it answers another request. */
    protected byte[] answerBody(byte[] payload) {
        if (payload == null || payload.length < 6) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        // Type and length are skipped without checks; only the message id decides whether the
        // answer belongs to this task.
        buffer.getShort();
        buffer.getShort();
        int msgId = buffer.getShort() & 0xffff;
        if (msgId != mMsgId) {
            return null;
        }
        byte[] body = new byte[buffer.remaining()];
        buffer.get(body);
        return body;
    }

    /**
     * Builder of cloud tasks: the device.
     */
    public abstract static class Builder<T extends XLinkCloudMQTTTask<V>, B extends Builder, V>
            extends XLinkMQTTRepReqTask.Builder<T, B, V> {

        private XLinkCoreDevice coreDevice;

        /**
         * Both timeouts default to 10 000 ms; subclass builders run this constructor first, so
         * setters called later replace the defaults.
         */
        protected Builder() {
            setTotalTimeout(10 * 1000);
            setTimeout(10 * 1000);
        }

        public B setCoreDevice(XLinkCoreDevice coreDevice) {
            this.coreDevice = coreDevice;
            return (B) this;
        }
    }
}
