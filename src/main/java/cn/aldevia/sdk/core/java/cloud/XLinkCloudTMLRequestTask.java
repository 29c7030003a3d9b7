/*
 * Template for thing-model calls. A subclass chooses the packet class, both topics, the parameter
 * check and the result object. This class fills in the message id and the content, serialises the
 * packet with ModelActionManager, and decodes the answer. Unlike the other cloud tasks it does not
 * use buildRequest or answerBody, since the thing-model packet classes carry the message id
 * themselves; the answer type is the same for every subclass.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.cloud.TMLCloudCommonPackage;
import cn.aldevia.sdk.core.java.model.cloud.ThingModelCloudPacket;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.task.Task;

/**
 * A thing-model request to a device through the cloud: the subclass's packet carries the message
 * id and the JSON content; the answer (type 0x35) with the same message id carries the result
 * content (gzip when its flag says so).
 */
public abstract class XLinkCloudTMLRequestTask<T> extends XLinkCloudMQTTTask<T> {

    private final String mDataContent;

    protected XLinkCloudTMLRequestTask(Builder builder) {
        super(builder);
        mDataContent = builder.dataContent;
    }

    protected abstract boolean isParamsInValid();

    protected abstract ThingModelCloudPacket createRequestPacket();

    protected abstract T createResultModel();

    protected abstract String createRequestTopic();

    protected abstract String createResponseTopic();

    @Override
    public void onStart(Task<T> task) {
        super.onStart(task);
        // This runs after super.onStart: a missing device or a failed subclass parameter check
        // flags the task with error 400601.
        if (getCoreDevice() == null || isParamsInValid()) {
            setError(new XLinkCoreException("invalid thing model request", 400601));
        }
    }

    @Override
    protected Request provideRequest() {
        ThingModelCloudPacket packet = createRequestPacket();
        // These are set after createRequestPacket returns, so any message id or payload the
        // subclass put in the packet is replaced by the task's own.
        packet.msgId = (short) mMsgId;
        packet.dataPayload = StringUtil.getBytes(mDataContent);
        Request request = new Request();
        request.topic = createRequestTopic();
        request.payload = ModelActionManager.packetModel2Bytes(packet);
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        return request;
    }

    @Override
    protected String responseTopic() {
        return createResponseTopic();
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_CLOUD_THING_SERVICE_INVOKE_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        TMLCloudCommonPackage packet = ModelActionManager.parseBytes(TMLCloudCommonPackage.class, payload);
        // Unparseable answers and answers for other message ids are dropped without ending the
        // task.
        if (packet == null || (packet.msgId & 0xffff) != mMsgId) {
            return;
        }
        String content;
        if (packet.isGzipCompactionAlgorithm()) {
            try {
                // A gzip failure ends the task with error 400316 with the cause attached, and no
                // result is set.
                content = StringUtil.getStringWithGzip(packet.dataPayload);
            } catch (java.io.IOException e) {
                setError(new XLinkCoreException("uncompress thing model result fail", 400316, e));
                return;
            }
        } else {
            // Plain content is decoded from the whole payload; a null payload is passed with
            // length 0.
            content = StringUtil.getStringEmptyDefault(packet.dataPayload, 0, packet.dataPayload == null ? 0 : packet.dataPayload.length);
        }
        T result = createResultModel();
        // Only XLinkTMLServiceInvoke results receive the decoded content; any other result type
        // completes without it.
        if (result instanceof XLinkTMLServiceInvoke) {
            ((XLinkTMLServiceInvoke) result).setDataContent(content);
        }
        setResult(result);
    }

    /**
     * Builder of thing-model requests: the device and the JSON content.
     */
    public abstract static class Builder<T extends XLinkCloudTMLRequestTask<V>, B extends Builder, V>
            extends XLinkCloudMQTTTask.Builder<T, B, V> {

        private String dataContent;

        public B setDataContent(String dataContent) {
            this.dataContent = dataContent;
            return (B) this;
        }
    }
}
