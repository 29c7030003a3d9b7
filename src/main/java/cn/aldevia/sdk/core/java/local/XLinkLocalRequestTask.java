/*
 * Holds what every local request task here shares: a message id taken once per task, topic
 * building from the stored session id, packing of the common header, and unpacking of answers.
 * Subclasses call buildRequest in provideRequest and answerBody first thing in onResponse; the
 * same mMsgId is written into the request and compared against the answer, which is how replies
 * are matched to their request.
 */
package cn.aldevia.sdk.core.java.local;

import java.nio.ByteBuffer;

import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.TaskConfig;

/**
 * A request/response task with a device over the local broker whose packets have the common
 * header (type 2 bytes, length 2 bytes) then a 2-byte message id; answers are matched by that id.
 */
public abstract class XLinkLocalRequestTask<T> extends XLinkLocalEncryptMQTTTask<T> {

    /**
     * Taken from TaskConfig when the task is built, so it stays fixed for the task's whole life,
     * retries included.
     */
    protected final int mMsgId;

    protected XLinkLocalRequestTask(Builder builder) {
        super(builder);
        mMsgId = TaskConfig.defaultConfig().getMessageId();
    }

    /** The template with the device's session id in it. */
    protected String sessionTopic(String template) {
        return ProtocolConstant.buildSessionTopic(template, CoreDeviceHelper.getSessionId(getCoreDevice().getDeviceTag()));
    }

    protected Request buildRequest(String topic, short type, byte[] body) {
        int bodyLen = body == null ? 0 : body.length;
        // Four header bytes, two for the message id, then the body. The length field counts
        // message id plus body: a 3-byte body gives a 9-byte packet with length 5.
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
        // Anything shorter than header plus message id cannot be an answer.
        if (payload == null || payload.length < 6) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        // Type and length are read only to move past them; they are not checked here.
        buffer.getShort();
        buffer.getShort();
        // The id is compared unsigned, so an id of 40000, sent as the short -25536, still matches.
        if ((buffer.getShort() & 0xffff) != mMsgId) {
            return null;
        }
        byte[] body = new byte[buffer.remaining()];
        buffer.get(body);
        return body;
    }
}
