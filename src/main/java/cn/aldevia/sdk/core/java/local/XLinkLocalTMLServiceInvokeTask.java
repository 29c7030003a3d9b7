/*
 * Calls a named thing-model service on a device over the local session and returns the service's
 * reply. Unlike the other local tasks, it does not use buildRequest or answerBody:
 * TMLServiceInvokePacket writes and reads its own header, through ModelActionManager. Matching
 * still relies on the inherited mMsgId, set in the request packet and compared against the answer.
 * Both topics are built from the stored session id, so a session must be open first.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.local.TMLServiceInvokePacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.Task;

/**
 * Invokes a thing-model service of a device over the local session: a TMLServiceInvokePacket
 * (type 20) on thing/service/invoke; the answer (type 21, same message id) on
 * thing/service/invoke/result carries the service's reply.
 */
public class XLinkLocalTMLServiceInvokeTask extends XLinkLocalRequestTask<XLinkTMLServiceInvoke> {

    /**
     * Service name and content come from the builder; both must be non-empty, as onStart checks.
     */
    private final String serviceName;
    private final String serviceContent;

    private XLinkLocalTMLServiceInvokeTask(Builder builder) {
        super(builder);
        serviceName = builder.serviceName;
        serviceContent = builder.serviceContent;
        setTaskName("XLinkLocalTMLServiceInvokeTask");
    }

    @Override
    public void onStart(Task<XLinkTMLServiceInvoke> task) {
        super.onStart(task);
        // A missing or empty name or content fails the task at start with error 400601.
        if (StringUtil.isEmpty(serviceName) || StringUtil.isEmpty(serviceContent)) {
            setError(new XLinkCoreException("service name or serviceContent should not be null", 400601));
        }
    }

    @Override
    protected Request provideRequest() {
        Request request = new Request();
        request.topic = sessionTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_SERVICE_INVOKE);
        // The packet carries this task's message id, the current time cut to an int, the service
        // name, and the content as bytes; packetModel2Bytes sizes the array from the packet's own
        // length.
        request.payload = ModelActionManager.packetModel2Bytes(new TMLServiceInvokePacket()
                .setMsgId((short) mMsgId)
                .setTimestamp((int) System.currentTimeMillis())
                .setServiceName(serviceName)
                .setPayload(StringUtil.getBytes(serviceContent)));
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        return request;
    }

    @Override
    protected String responseTopic() {
        return sessionTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_THING_MODEL_SERVICE_INVOKE_RESULT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_LOCAL_THING_MODEL_SERVICE_INVOKE_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        // The whole payload is parsed as one packet, header included; a payload too short to parse
        // gives null.
        TMLServiceInvokePacket packet = ModelActionManager.parseBytes(TMLServiceInvokePacket.class, payload);
        // Answers with no packet or with another message id are ignored; the id is compared
        // unsigned, as in answerBody.
        if (packet == null || (packet.msgId & 0xffff) != mMsgId) {
            return;
        }
        XLinkTMLServiceInvoke result = new XLinkTMLServiceInvoke();
        result.setServiceName(packet.getServiceName());
        // Name and content are taken from the answer packet itself, not from the request.
        result.setDataContent(packet.getPayloadContent());
        setResult(result);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkLocalTMLServiceInvokeTask, Builder, XLinkTMLServiceInvoke> {
        private String serviceName;
        private String serviceContent;

        public Builder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Builder setServiceContent(String serviceContent) {
            this.serviceContent = serviceContent;
            return this;
        }

        @Override
        public XLinkLocalTMLServiceInvokeTask build() {
            return new XLinkLocalTMLServiceInvokeTask(this);
        }
    }
}
