/*
 * Runs a sub-device search on a gateway through the cloud. The request, serialised by
 * ModelActionManager, carries the message id, a timestamp, and the builder's flag and PTP frames.
 * The answer is parsed into a SearchDeviceResponsePacket, and its device list is turned into core
 * devices under the gateway's tag by XLinkGatewayDeviceHelper. The message id check is done by
 * hand, since buildRequest and answerBody are not used.
 */
package cn.aldevia.sdk.core.java.cloud;

import java.util.List;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.gateway.SearchDeviceOptionRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.SearchDeviceResponsePacket;
import cn.aldevia.sdk.core.java.model.gateway.GatewaySearchFlagFrame;
import cn.aldevia.sdk.core.java.model.gateway.GatewaySearchPTPFrame;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.v5.util.XLinkGatewayDeviceHelper;

/**
 * Through the cloud, runs a gateway's sub-device search: the same packets as over the local network, sent to
 * "$xlink/gateway/{device_id}/subdevice"; the answer (type 19) comes on
 * "$xlink/gateway/{device_id}/result" with the request's message id.
 */
public class XLinkGatewayCloudSearchDeviceTask extends XLinkCloudMQTTTask<List<XLinkCoreDevice>> {

    /**
     * The builder is kept whole, so both frames are read from it when the request is built. Frames
     * set on it after build still reach later requests, and unset frames are passed as null.
     */
    private final Builder mBuilder;

    private XLinkGatewayCloudSearchDeviceTask(Builder builder) {
        super(builder);
        mBuilder = builder;
        setTaskName("XLinkGatewayCloudSearchDeviceTask");
    }

    @Override
    protected Request provideRequest() {
        Request request = new Request();
        request.topic = deviceTopic("$xlink/gateway/{device_id}/subdevice");
        // The timestamp is the low 32 bits of the millisecond clock; the message id is written as
        // a short and compared unsigned below.
        request.payload = ModelActionManager.packetModel2Bytes(new SearchDeviceOptionRequestPacket().setTimestamp((int) System.currentTimeMillis()).setMsgId((short) mMsgId).setFlagFrame(mBuilder.flagFrame).setPtpFrame(mBuilder.ptpFrame));
        request.qos = MQTTQoS.AT_LEAST_ONCE;
        request.retain = false;
        return request;
    }

    @Override
    protected String responseTopic() {
        return deviceTopic("$xlink/gateway/{device_id}/result");
    }

    @Override
    protected short responseTopicType() {
        return 19;
    }

    @Override
    protected void onResponse(byte[] payload) {
        SearchDeviceResponsePacket packet = ModelActionManager.parseBytes(SearchDeviceResponsePacket.class, payload);
        // Unparseable answers and answers for other message ids are ignored without ending the
        // task.
        if (packet == null || (packet.msgId & 0xffff) != mMsgId) {
            return;
        }
        if (packet.isSuccess()) {
            setResult(XLinkGatewayDeviceHelper.parseSubDevicePacket(getCoreDevice().getDeviceTag(), packet.devices));
        } else {
            // A failure carries the gateway's ret value as the error code.
            setSimpleError(6, (short) packet.ret, "gateway answer is a failure");
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkCloudMQTTTask.Builder<XLinkGatewayCloudSearchDeviceTask, Builder, List<XLinkCoreDevice>> {
        private GatewaySearchFlagFrame flagFrame;
        private GatewaySearchPTPFrame ptpFrame;

        public Builder setFlagFrame(GatewaySearchFlagFrame frame) {
            this.flagFrame = frame;
            return this;
        }

        public Builder setPTPFrame(GatewaySearchPTPFrame frame) {
            this.ptpFrame = frame;
            return this;
        }

        @Override
        public XLinkGatewayCloudSearchDeviceTask build() {
            return new XLinkGatewayCloudSearchDeviceTask(this);
        }
    }
}
