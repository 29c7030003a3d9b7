/*
 * Fixes the local MQTT client and host for every local task, and hooks into the request/response
 * cycle of XLinkMQTTRepReqTask. interceptRequest encrypts the outgoing payload and
 * interceptResponse decrypts the incoming one, both with the same MD5-derived key, looked up per
 * call. Subclasses change the key by overriding getEncryptorKey; a null or empty key leaves
 * payloads unchanged both ways. The builder takes its timeouts from the core config when one is
 * set.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.encrypt.DataCipher;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.mqtt.BaseMQTTClient;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;

/**
 * A request/response task with a device over the local broker. Payloads are encrypted both ways
 * with the MD5 of the device session key (see {@link #getEncryptorKey()}); with no key they go
 * in clear.
 */
public abstract class XLinkLocalEncryptMQTTTask<T> extends XLinkMQTTRepReqTask<T> {

    private static final String TAG = "XLinkLocalEncryptMQTTTask";

    private final XLinkCoreDevice mCoreDevice;

    protected XLinkLocalEncryptMQTTTask(Builder builder) {
        super(builder);
        mCoreDevice = builder.coreDevice;
    }

    public XLinkCoreDevice getCoreDevice() {
        return mCoreDevice;
    }

    /** The key of the payloads: the device's local session key by default. */
    protected byte[] getEncryptorKey() {
        // Looked up by device tag on every call, so each packet uses the session key stored at
        // that moment.
        return mCoreDevice == null ? null : CoreDeviceHelper.getSessionKey(mCoreDevice.getDeviceTag());
    }

    @Override
    protected BaseMQTTClient injectClient() {
        return LocalMQTTClientManager.getInstance().getMQTTClient();
    }

    @Override
    protected String provideHost() {
        return "local_host";
    }

    @Override
    protected Request interceptRequest(Request request) {
        byte[] key = getEncryptorKey();
        // A null request is passed back as is, and a missing key or payload means no encryption.
        if (request == null || ByteUtil.isEmpty(key) || request.payload == null) {
            return request;
        }
        try {
            // The cipher key is the MD5 digest of the session key, not the session key itself.
            request.payload = DataCipher.encrypt(request.payload, ByteUtil.digestMD5(key));
            return request;
        } catch (Exception e) {
            XLog.e(TAG, "encrypt request fail", e);
            // The failure is logged and not rethrown, and a null request is returned.
            return null;
        }
    }

    @Override
    protected byte[] interceptResponse(byte[] payload) {
        byte[] key = getEncryptorKey();
        if (payload == null || ByteUtil.isEmpty(key)) {
            return payload;
        }
        try {
            return DataCipher.decrypt(payload, ByteUtil.digestMD5(key));
        } catch (Exception e) {
            XLog.d(TAG, "decrypt response fail: " + e.getMessage());
            // A payload that fails to decrypt yields null instead of an exception.
            return null;
        }
    }

    /**
     * Builder of local tasks: the device, and the local task timeout as the total timeout.
     */
    public abstract static class Builder<T extends XLinkLocalEncryptMQTTTask<V>, B extends Builder, V>
            extends XLinkMQTTRepReqTask.Builder<T, B, V> {

        private XLinkCoreDevice coreDevice;

        protected Builder() {
            // Without a core config the parent's defaults stay; with one, the local task timeout
            // is set as both the timeout and the total timeout.
            if (XLinkCoreSDK.getInstance().getXLinkCoreConfig() != null) {
                int timeout = XLinkCoreSDK.getInstance().getXLinkCoreConfig().getLocalTaskTimeout();
                setTotalTimeout(timeout);
                setTimeout(timeout);
            }
        }

        public B setCoreDevice(XLinkCoreDevice coreDevice) {
            this.coreDevice = coreDevice;
            // The cast keeps the concrete builder type for chained calls.
            return (B) this;
        }
    }
}
