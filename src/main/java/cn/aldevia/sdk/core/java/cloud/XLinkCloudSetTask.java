/*
 * Checks its inputs when started, then packs the data points behind a zero flag byte and sends
 * them with buildRequest. The answer, matched by message id through answerBody, carries only a
 * result code. On success the task completes with the same device object it was given, so callers
 * get back their own instance.
 */
package cn.aldevia.sdk.core.java.cloud;

import java.nio.ByteBuffer;
import java.util.List;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * Sets data points of a device through the cloud: packet type 7 on "$7/{device_id}" (message id,
 * flag byte, data point entries); the device answers type 8 on "$8/{device_id}" (message id,
 * result code, 0 = success). Completes with the device.
 */
public class XLinkCloudSetTask extends XLinkCloudMQTTTask<XLinkCoreDevice> {

    private final List<XLinkDataPoint> mDataPoints;

    private XLinkCloudSetTask(Builder builder) {
        super(builder);
        mDataPoints = builder.dataPoints;
        setTaskName("XLinkCloudSetTask");
    }

    @Override
    public void onStart(cn.aldevia.sdk.task.Task<XLinkCoreDevice> task) {
        super.onStart(task);
        // This runs after super.onStart: a missing device, a null list or an empty list flags the
        // task with error 400601.
        if (getCoreDevice() == null || mDataPoints == null || mDataPoints.isEmpty()) {
            setError(new XLinkCoreException("device or data points missing", 400601));
        }
    }

    @Override
    protected Request provideRequest() {
        byte[] dps = XLinkDataPoint.packetDataPoints(mDataPoints);
        // The body is one flag byte, always 0 here, followed by the packed entries; 10 bytes of
        // entries give an 11-byte body and a 17-byte packet.
        byte[] body = ByteBuffer.allocate(1 + dps.length).put((byte) 0).put(dps).array();
        return buildRequest(deviceTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_SET_SHORT),
                ProtocolConstant.PACKET_TYPE_CLOUD_DATA_POINT_SET, body);
    }

    @Override
    protected String responseTopic() {
        return deviceTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_SET_RESULT_SHORT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_CLOUD_DATA_POINT_SET_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        // An empty body counts as code 0 and so as success.
        int code = body.length > 0 ? body[0] & 0xff : 0;
        if (code == 0) {
            setResult(getCoreDevice());
        } else {
            setSimpleError(2, (short) code, "cloud set data points fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkCloudMQTTTask.Builder<XLinkCloudSetTask, Builder, XLinkCoreDevice> {
        private List<XLinkDataPoint> dataPoints;

        public Builder setDataPoints(List<XLinkDataPoint> dataPoints) {
            this.dataPoints = dataPoints;
            return this;
        }

        @Override
        public XLinkCloudSetTask build() {
            return new XLinkCloudSetTask(this);
        }
    }
}
