/*
 * Builds the 0x0e request that reads every data point of a device and turns the matching 0x0f
 * answer into a list. XLinkLocalRequestTask supplies the packet header, the message id and the
 * session-id topics, so this class only names topic and type and reads the body. Both topics are
 * built from the session id stored for the device tag, so the task relies on a session that
 * XLinkLocalOpenSessionTask has already stored.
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
 * Reads all data points of a device over the local session: type 0x0e on datapoint/get (message
 * id); answer type 0x0f on datapoint/get/result (message id, result code, data point entries).
 */
public class XLinkLocalGetTask extends XLinkLocalRequestTask<List<XLinkDataPoint>> {


    private XLinkLocalGetTask(Builder builder) {
        super(builder);
        setTaskName("XLinkLocalGetTask");
    }

    @Override
    protected Request provideRequest() {
        // No body is passed, so the request is six bytes: type, a length field of 2 (the message
        // id alone) and the message id.
        return buildRequest(sessionTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_GET), ProtocolConstant.PACKET_TYPE_LOCAL_DATA_POINT_GET, null);
    }

    @Override
    protected String responseTopic() {
        return sessionTopic(ProtocolConstant.PACKET_MQTT_TOPIC_LOCAL_DATA_POINT_GET_RESULT);
    }

    @Override
    protected short responseTopicType() {
        return ProtocolConstant.PACKET_TYPE_LOCAL_DATA_POINT_GET_RESULT;
    }

    @Override
    protected void onResponse(byte[] payload) {
        // A null body means the payload was too short or answered another message id; returning
        // without a result or error leaves this task unaffected.
        byte[] body = answerBody(payload);
        if (body == null) {
            return;
        }
        // The code is read unsigned, so a first byte 0xc8 gives 200, not -56; an empty body counts
        // as code 0. Entries are parsed from offset 1, right after the code byte.
        int code = body.length > 0 ? body[0] & 0xff : 0;
        if (code == 0) {
            setResult(XLinkDataPoint.parseDataPoints(body, 1));
        } else {
            setSimpleError(1, (short) code, "local get data points fail");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkLocalEncryptMQTTTask.Builder<XLinkLocalGetTask, Builder, List<XLinkDataPoint>> {

        @Override
        public XLinkLocalGetTask build() {
            return new XLinkLocalGetTask(this);
        }
    }
}
