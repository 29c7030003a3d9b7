/*
 * Encodes the template flag and the requested indexes into a body, wraps it with buildRequest, and
 * parses the matched answer like a data point read. A zero result code hands the bytes after it to
 * XLinkDataPoint.parseDataPoints, and any other code becomes an error. Answers for other message
 * ids are ignored through answerBody.
 */
package cn.aldevia.sdk.core.java.cloud;

import java.nio.ByteBuffer;
import java.util.List;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * Asks a device through the cloud for some data points (by index): type 0x20 on "$w/{device_id}"
 * (message id, flag byte - bit 0 = use the cloud template -, the indexes one byte each); answer
 * type 0x21 on "$x/{device_id}" (message id, result code, data point entries).
 */
public class XLinkCloudProbeTask extends XLinkCloudMQTTTask<List<XLinkDataPoint>> {

    private final int[] mIndexes;
    private final boolean mTemplate;

    private XLinkCloudProbeTask(Builder builder) {
        super(builder);
        // A null index array becomes empty, so the request then carries the flag byte alone. A
        // non-null array is kept as it is, not copied, so changing it after build changes later
        // requests.
        mIndexes = builder.indexes == null ? new int[0] : builder.indexes;
        mTemplate = builder.template;
        setTaskName("XLinkCloudProbeTask");
    }

    @Override
    protected Request provideRequest() {
        // Example: template true with indexes {1, 5} gives the body 01 01 05 and a 9-byte packet.
        // Each index is cut to its low byte, so 300 is sent as 44.
        ByteBuffer body = ByteBuffer.allocate(1 + mIndexes.length);
        body.put((byte) (mTemplate ? 1 : 0));
        for (int index : mIndexes) {
            body.put((byte) index);
        }
        return buildRequest(deviceTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_PROBE_SHORT),
                ProtocolConstant.PACKET_TYPE_CLOUD_PROBE, body.array());
    }

    @Override
    protected String responseTopic() {
        return deviceTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_PROBE_RESULT_SHORT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_CLOUD_PROBE_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        int code = body.length > 0 ? body[0] & 0xff : 0;
        if (code == 0) {
            setResult(XLinkDataPoint.parseDataPoints(body, 1));
        } else {
            setSimpleError(2, (short) code, "cloud probe data points fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkCloudMQTTTask.Builder<XLinkCloudProbeTask, Builder, List<XLinkDataPoint>> {
        private int[] indexes;
        private boolean template;

        public Builder setDpIndexs(int[] indexes) {
            this.indexes = indexes;
            return this;
        }

        public Builder setDpTemplate(boolean template) {
            this.template = template;
            return this;
        }

        @Override
        public XLinkCloudProbeTask build() {
            return new XLinkCloudProbeTask(this);
        }
    }
}
