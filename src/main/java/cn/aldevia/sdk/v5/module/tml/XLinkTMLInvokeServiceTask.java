/*
 * Invokes any caller-chosen TML service and returns the service reply unchanged. The builder sets
 * no default service name or payload, so the caller must supply both through setTmlServiceName and
 * setTmlDataPayload.
 */
package cn.aldevia.sdk.v5.module.tml;

import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke;
import cn.aldevia.sdk.v5.model.XDevice;

public class XLinkTMLInvokeServiceTask extends AbsXLinkTMLServiceInvokeTask<XLinkTMLServiceInvoke> {

    private static final String TAG = "XLinkTMLInvokeServiceTask";

    private XLinkTMLInvokeServiceTask(AbsXLinkTMLServiceInvokeTask.AbsBuilder builder) {
        super(builder);
        setTaskName(TAG);
    }

    public static XLinkTMLInvokeServiceTask.Builder newBuilder() {
        return new XLinkTMLInvokeServiceTask.Builder();
    }

    @Override
    protected XLinkTMLServiceInvoke convertResult4Task(XLinkTMLServiceInvoke tmlServiceInvoke, XDevice xDevice) {
        // Identity conversion; the device argument is ignored.
        return tmlServiceInvoke;
    }

    public static class Builder extends AbsXLinkTMLServiceInvokeTask.AbsBuilder<XLinkTMLInvokeServiceTask, XLinkTMLInvokeServiceTask.Builder, XLinkTMLServiceInvoke> {

        /**
         * Adds no defaults beyond the base builder's 10 000 ms total timeout.
         */
        private Builder() {
            super();
        }

        @Override
        public XLinkTMLInvokeServiceTask build() {
            return new XLinkTMLInvokeServiceTask(this);
        }
    }
}
