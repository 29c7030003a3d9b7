/*
 * Writes a list of data points to a device over the local session with a 0x0c request and
 * completes when the 0x0d answer reports code 0. The data points come from the builder, are
 * checked in onStart, and are packed by XLinkDataPoint.packetDataPoints behind a flag byte. The
 * task's result is the same core device it was built with, not any value read back from the
 * device.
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
 * Sets data points of a device over the local session: type 0x0c on its datapoint/set topic
 * (message id, flag byte, data point entries); answer type 0x0d on datapoint/set/result (message id,
 * result code). Completes with the device.
 */
public class XLinkLocalSetTask extends XLinkLocalRequestTask<XLinkCoreDevice> {

    /**
     * Data points to write, as given to the builder; they are not copied.
     */
    private final List<XLinkDataPoint> dataPoints;

    private XLinkLocalSetTask(Builder builder) {
        super(builder);
        dataPoints = builder.dataPoints;
        setTaskName("XLinkLocalSetTask");
    }

    @Override
    public void onStart(Task<XLinkCoreDevice> task) {
        super.onStart(task);
        // An empty or missing list fails the task with error 400601 as soon as it starts.
        if (dataPoints == null || dataPoints.isEmpty()) {
            setError(new XLinkCoreException("data points missing", 400601));
        }
    }

    @Override
    protected Request provideRequest() {
        byte[] dps = XLinkDataPoint.packetDataPoints(dataPoints);
        // A flag byte of 0 comes first, then the packed entries; the message id and header are
        // added by buildRequest.
        byte[] body = ByteBuffer.allocate(1 + dps.length).put((byte) 0).put(dps).array();
        return buildRequest(sessionTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_SET), ProtocolConstant.PACKET_TYPE_LOCAL_DATA_POINT_SET, body);
    }

    @Override
    protected String responseTopic() {
        return sessionTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_SET_RESULT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_LOCAL_DATA_POINT_SET_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        // The answer body holds only the unsigned result code; an empty body reads as code 0.
        int code = body.length > 0 ? body[0] & 0xff : 0;
        if (code == 0) {
            // Success hands back the task's own device object; the written values are not read
            // back.
            setResult(getCoreDevice());
        } else {
            setSimpleError(1, (short) code, "local set data points fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkLocalSetTask, Builder, XLinkCoreDevice> {
        private List<XLinkDataPoint> dataPoints;

        public Builder setDataPoints(List<XLinkDataPoint> value) {
            this.dataPoints = value;
            return this;
        }

        @Override
        public XLinkLocalSetTask build() {
            return new XLinkLocalSetTask(this);
        }
    }
}
