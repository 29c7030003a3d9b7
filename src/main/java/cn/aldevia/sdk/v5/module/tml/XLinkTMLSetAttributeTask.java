/*
 * Calls the fixed attribute-set TML service and returns the reply's data content string. Unlike
 * the probe task, the builder sets no default payload. The attributes to write must come from
 * setTmlDataPayload before build.
 */
package cn.aldevia.sdk.v5.module.tml;

import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke;
import cn.aldevia.sdk.v5.model.XDevice;

public class XLinkTMLSetAttributeTask extends AbsXLinkTMLServiceInvokeTask<String> {

    private static final String TAG = "XLinkTMLSetAttributeTask";

    private XLinkTMLSetAttributeTask(AbsXLinkTMLServiceInvokeTask.AbsBuilder builder) {
        super(builder);
        setTaskName(TAG);
    }

    @Override
    protected String convertResult4Task(XLinkTMLServiceInvoke tmlServiceInvoke, XDevice xDevice) {
        // Returns only the data content of the reply; the device argument is not used.
        return tmlServiceInvoke.getDataContent();
    }

    public static XLinkTMLSetAttributeTask.Builder newBuilder() {
        return new XLinkTMLSetAttributeTask.Builder();
    }

    public static class Builder extends AbsXLinkTMLServiceInvokeTask.AbsBuilder<XLinkTMLSetAttributeTask, XLinkTMLSetAttributeTask.Builder, String> {

        private Builder() {
            super();
            // Presets the service name through the base setter; no payload default follows.
            super.setTmlServiceName("device_attribute_set_service");
        }

        @Deprecated
        @Override
        public Builder setTmlServiceName(String serviceName) {
            return super.setTmlServiceName(serviceName);
        }

        @Override
        public XLinkTMLSetAttributeTask build() {
            return new XLinkTMLSetAttributeTask(this);
        }
    }
}
