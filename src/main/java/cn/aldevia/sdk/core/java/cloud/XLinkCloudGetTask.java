/*
 * Builds a data point read request with no body through the parent's buildRequest, then waits on
 * the device's result topic. Every answer passes through answerBody, so an answer carrying another
 * task's message id is skipped silently and the task keeps waiting. A matching body starts with a
 * one-byte result code; a zero code hands the bytes from offset 1 to
 * XLinkDataPoint.parseDataPoints, and any other code becomes an error.
 */
package cn.aldevia.sdk.core.java.cloud;

import java.util.List;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * Reads all data points of a device through the cloud: type 9 on "$9/{device_id}" (message id);
 * answer type 10 on "$a/{device_id}" (message id, result code, data point entries).
 */
public class XLinkCloudGetTask extends XLinkCloudMQTTTask<List<XLinkDataPoint>> {

    private XLinkCloudGetTask(Builder builder) {
        super(builder);
        setTaskName("XLinkCloudGetTask");
    }

    @Override
    protected Request provideRequest() {
        return buildRequest(deviceTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_GET_SHORT),
                ProtocolConstant.PACKET_TYPE_CLOUD_DATA_POINT_GET, null);
    }

    @Override
    protected String responseTopic() {
        return deviceTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_DATA_POINT_GET_RESULT_SHORT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_CLOUD_DATA_POINT_GET_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        // An empty body reads as code 0 and so counts as success; the mask turns a code byte of
        // 0xff into 255, not -1.
        int code = body.length > 0 ? body[0] & 0xff : 0;
        if (code == 0) {
            setResult(XLinkDataPoint.parseDataPoints(body, 1));
        } else {
            setSimpleError(2, (short) code, "cloud get data points fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkCloudMQTTTask.Builder<XLinkCloudGetTask, Builder, List<XLinkDataPoint>> {
        @Override
        public XLinkCloudGetTask build() {
            return new XLinkCloudGetTask(this);
        }
    }
}
