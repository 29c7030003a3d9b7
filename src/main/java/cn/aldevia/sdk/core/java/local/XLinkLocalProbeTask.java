/*
 * Reads chosen data points of a device over the local session with a 0x66 request and parses the
 * 0x67 answer into a list. The builder collects the indexes and the template flag, provideRequest
 * packs them behind the common header from XLinkLocalRequestTask, and onResponse reads the entries
 * the same way XLinkLocalGetTask does. Topics come from the session id stored for the device tag,
 * so a session must already be open.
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
 * Asks a device over the local session for some data points: type 0x66 on probe (message id, flag
 * byte - bit 0 = template -, one byte per index); answer type 0x67 on probe/result (message id, result
 * code, data point entries).
 */
public class XLinkLocalProbeTask extends XLinkLocalRequestTask<List<XLinkDataPoint>> {

    /**
     * Indexes as given to the builder; null is sent as an empty list.
     */
    private final int[] indexes;
    private final boolean template;

    private XLinkLocalProbeTask(Builder builder) {
        super(builder);
        indexes = builder.indexes;
        template = builder.template;
        setTaskName("XLinkLocalProbeTask");
    }

    @Override
    protected Request provideRequest() {
        int[] idx = indexes == null ? new int[0] : indexes;
        // The body is one flag byte plus one byte per index. Template on with indexes [1, 5] gives
        // 01 01 05; each index goes as a single byte, its low eight bits.
        ByteBuffer body = ByteBuffer.allocate(1 + idx.length).put((byte) (template ? 1 : 0));
        for (int i : idx) {
            body.put((byte) i);
        }
        return buildRequest(sessionTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_PROBE), ProtocolConstant.PACKET_TYPE_LOCAL_PROBE, body.array());
    }

    @Override
    protected String responseTopic() {
        return sessionTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_PROBE_RESULT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_LOCAL_PROBE_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        // Answers to other message ids yield null and leave the task untouched.
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        // Unsigned result code from the first body byte; on code 0 the data point entries start at
        // offset 1.
        int code = body.length > 0 ? body[0] & 0xff : 0;
        if (code == 0) {
            setResult(XLinkDataPoint.parseDataPoints(body, 1));
        } else {
            // The device's code is passed as the error code, so a caller can tell the failure
            // reasons apart.
            setSimpleError(1, (short) code, "local probe data points fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkLocalProbeTask, Builder, List<XLinkDataPoint>> {
        private int[] indexes;
        private boolean template;

        public Builder setDpIndexs(int[] value) {
            this.indexes = value;
            return this;
        }

        public Builder setDpTemplate(boolean value) {
            this.template = value;
            return this;
        }

        @Override
        public XLinkLocalProbeTask build() {
            return new XLinkLocalProbeTask(this);
        }
    }
}
