/*
 * Cloud request task that invokes a named thing-model service on a device by filling in the hooks
 * of XLinkCloudTMLRequestTask. The service name comes from the Builder and is used three ways. It
 * makes the parameters invalid when empty, it is copied into the XLinkTMLServiceInvoke result, and
 * it is appended with the device id to both the request topic and the response topic.
 */
package cn.aldevia.sdk.core.java.cloud;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.model.cloud.TMLCloudServiceInvoke;
import cn.aldevia.sdk.core.java.model.cloud.ThingModelCloudPacket;
import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

/**
 * 向云端设备属性服务调用的任务
 */
public class XLinkCloudTMLServiceInvokTask extends XLinkCloudTMLRequestTask<XLinkTMLServiceInvoke> {
    //TML 云端标准服务
    private String serviceName;

    private XLinkCloudTMLServiceInvokTask(Builder builder) {
        super(builder);
        serviceName = builder.serviceName;
    }

    /**
     * Returns true, meaning invalid, when the service name is empty.
     */
    @Override
    protected boolean isParamsInValid() {
        return StringUtil.isEmpty(serviceName);
    }

    @Override
    protected ThingModelCloudPacket createRequestPacket() {
        return new TMLCloudServiceInvoke();
    }

    @Override
    protected XLinkTMLServiceInvoke createResultModel() {
        XLinkTMLServiceInvoke result = new XLinkTMLServiceInvoke();
        result.setServiceName(serviceName);
        return result;
    }

    @Override
    protected String createRequestTopic() {
        // The request and response topics differ only in the constant passed; both use the core
        // device id as a string and the service name.
        return ProtocolConstant.buildThingServiceTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_THING_SERVICE_INVOKE, "" + getCoreDevice().getDeviceId(), serviceName);
    }

    @Override
    protected String createResponseTopic() {
        return ProtocolConstant.buildThingServiceTopic(ProtocolConstant.PACKET_MQTT_TOPIC_CLOUD_THING_SERVICE_INVOKE_RESULT, "" + getCoreDevice().getDeviceId(), serviceName);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends XLinkCloudTMLRequestTask.Builder<XLinkCloudTMLServiceInvokTask, Builder, XLinkTMLServiceInvoke> {
        private String serviceName;

        public Builder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        @Override
        public XLinkCloudTMLServiceInvokTask build() {
            return new XLinkCloudTMLServiceInvokTask(this);
        }
    }
}
