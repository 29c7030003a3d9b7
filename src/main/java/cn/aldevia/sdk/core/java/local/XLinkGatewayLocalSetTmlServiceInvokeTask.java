/*
 * Invokes a named TML service on a sub device through the gateway, relying on
 * XLinkGatewayLocalSubDeviceOpreationTask to supply the message id and the response bytes. The
 * request packs the service name with the content, which is gzip-compressed when the builder asks
 * for it. A reply counts only if its message id matches and its packet type is 21; its payload is
 * decompressed when flag bit 7 is set and returned with the service name.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.local.TMLServiceInvokePacket;
import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke;
import cn.aldevia.sdk.task.Task;

import org.jetbrains.annotations.NotNull;

/**
 * Gateway invokes a TML service of a sub device locally
 */

public class XLinkGatewayLocalSetTmlServiceInvokeTask extends XLinkGatewayLocalSubDeviceOpreationTask<XLinkTMLServiceInvoke> {

    private static final String TAG = "XLinkGatewayLocalSetDataPointTask";

    private String serviceName;

    private String serviceContent;

    private boolean gzipCompress;

    private XLinkGatewayLocalSetTmlServiceInvokeTask(Builder builder) {
        super(builder);
        serviceName = builder.serviceName;
        serviceContent = builder.serviceContent;
        gzipCompress = builder.gzipCompress;
    }

    @Override
    public void onStart(Task<XLinkTMLServiceInvoke> task) {
        // Validation runs after the base start logic; an empty name or content records error
        // 400601.
        super.onStart(task);
        if(StringUtil.isEmpty(serviceName) || StringUtil.isEmpty(serviceContent)) {
            setError(new XLinkCoreException("service name or serviceContent should not be null", 400601));
        }
    }

    @NotNull
    @Override
    protected byte[] createRequestPayload(int currentMessageId) {
        // With compression on, a gzip failure records error 400316 and no payload is returned;
        // otherwise the content is converted directly with StringUtil.getBytes.
        String content = serviceContent;
        byte[] contentData;
        if(gzipCompress) {
            try {
                contentData = StringUtil.getByteWithGzip(content);
            } catch (Exception e) {
                setError(new XLinkCoreException("compress content fail", 400316, e));
                return null;
            }
        } else {
            contentData = StringUtil.getBytes(content);
        }
        return ModelActionManager.packetModel2Bytes(new TMLServiceInvokePacket()
            .setMsgId((short) currentMessageId)
            .setTimestamp((int) System.currentTimeMillis())
            .setServiceName(serviceName)
            .setPayload(contentData)
        );
    }

    @Override
    protected void returnResponsePayload(int msgId, @NotNull byte[] realResponse) {
        TMLServiceInvokePacket responsePacket = ModelActionManager.parseBytes(TMLServiceInvokePacket.class, realResponse);
        // The 16-bit mask undoes sign extension of the short id; replies with another id or a
        // packet type other than 21 are skipped.
        if((responsePacket.msgId & 0xFFFF) != msgId || responsePacket.packetType != (short)21) {
            return;
        }
        XLinkTMLServiceInvoke serviceInvoke = new XLinkTMLServiceInvoke();
        serviceInvoke.setServiceName(responsePacket.getServiceName());
        // The raw payload is the default and is replaced only when the flag marks it as
        // compressed.
        serviceInvoke.setDataContent(responsePacket.getPayloadContent());
        boolean isCompress = ByteUtil.getBit(responsePacket.flag, 7);
        if(isCompress) {
            try {
                serviceInvoke.setDataContent(StringUtil.uncompressWithGzip(responsePacket.getPayloadContent()));
            } catch (Exception e) {
                // A failed decompression still completes the task, but with null content instead
                // of an error.
                serviceInvoke.setDataContent(null);
                XLog.d(getTaskName(), "uncompress dataPayload fail, " + e.toString());
            }
        }
        setResult(serviceInvoke);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The setters are marked not null, but values are only checked for emptiness in onStart;
     * gzipCompress defaults to false.
     */
    public static final class Builder extends XLinkGatewayLocalSubDeviceOpreationTask.Builder<XLinkGatewayLocalSetTmlServiceInvokeTask, Builder, XLinkTMLServiceInvoke> {

        private String serviceName;
        private String serviceContent;
        private boolean gzipCompress;

        private Builder() {
        }

        public Builder setServiceName(@NotNull String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Builder setServiceContent(@NotNull String content) {
            this.serviceContent = content;
            return this;
        }

        public Builder setGzipCompress(boolean gzipCompress) {
            this.gzipCompress = gzipCompress;
            return this;
        }

        @Override
        public XLinkGatewayLocalSetTmlServiceInvokeTask build() {
            return new XLinkGatewayLocalSetTmlServiceInvokeTask(this);
        }
    }
}
