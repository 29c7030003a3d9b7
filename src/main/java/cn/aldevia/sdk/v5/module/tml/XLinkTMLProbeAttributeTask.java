/*
 * Calls the fixed attribute-probe TML service and returns the reply's data content string. The
 * builder presets the service name and a default JSON payload from
 * TMLServiceContentRequestBuilder. A caller may replace the payload with setTmlDataPayload before
 * build.
 */
package cn.aldevia.sdk.v5.module.tml;

import cn.aldevia.sdk.core.helper.TMLServiceContentRequestBuilder;
import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke;
import cn.aldevia.sdk.v5.model.XDevice;

public class XLinkTMLProbeAttributeTask extends AbsXLinkTMLServiceInvokeTask<String> {

    private static final String TAG = "XLinkTMLProbeAttributeTask";

    private XLinkTMLProbeAttributeTask(AbsXLinkTMLServiceInvokeTask.AbsBuilder builder) {
        super(builder);
        setTaskName(TAG);
    }

    @Override
    protected String convertResult4Task(XLinkTMLServiceInvoke tmlServiceInvoke, XDevice xDevice) {
        // Keeps only the data content string; the device argument is unused.
        return tmlServiceInvoke.getDataContent();
    }

    public static XLinkTMLProbeAttributeTask.Builder newBuilder() {
        return new XLinkTMLProbeAttributeTask.Builder();
    }

    public static class Builder extends AbsXLinkTMLServiceInvokeTask.AbsBuilder<XLinkTMLProbeAttributeTask, XLinkTMLProbeAttributeTask.Builder, String> {

        private Builder() {
            super();
            // Calls the base setter directly, so the preset name does not go through this class's
            // deprecated override.
            super.setTmlServiceName("device_attribute_probe_service");
            // Default payload is the JSON of an unconfigured TMLServiceContentRequestBuilder.
            setTmlDataPayload(new TMLServiceContentRequestBuilder().toJsonString());
        }

        @Deprecated
        @Override
        public Builder setTmlServiceName(String serviceName) {
            return super.setTmlServiceName(serviceName);
        }

        @Override
        public XLinkTMLProbeAttributeTask build() {
            return new XLinkTMLProbeAttributeTask(this);
        }
    }
}
