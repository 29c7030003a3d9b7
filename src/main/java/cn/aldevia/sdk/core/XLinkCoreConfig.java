/*
 * Holds no settings of its own: every getter reads a field of the builder it was made with, so a
 * config reflects later changes to that builder, and updateAuthResource writes back into it.
 * BaseCoreBuilder keeps the defaults and the chained setters, each returning the subclass type B;
 * a subclass supplies build() and may extend putJson. toString serialises only the fields putJson
 * writes, through a JsonBuilder.
 */
package cn.aldevia.sdk.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import cn.aldevia.restful.NetworkClientProcessor;
import cn.aldevia.restful.api.plugin.PluginTypeEnum;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.crash.CrashInfoProviderable;
import cn.aldevia.sdk.common.http.HttpConfig;
import cn.aldevia.sdk.core.error.ErrorCodeInterceptor;
import cn.aldevia.sdk.core.java.SSLFactoryProviderable;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.core.protocol.ProtocolInterceptor;

/**
 * Settings of the core SDK, read from the builder it was built with: the cloud broker (host,
 * port, TLS, keep-alive, client version, auth resource), the API server, the local network
 * options, timeouts, debug flags and the interceptor provider.
 */
public class XLinkCoreConfig {

    /** The interceptor provider of the whole SDK: the core's parts plus error codes and protocol. */
    public interface InterceptorProvider extends CoreInterceptorProvider {

        /**
         * Adds error code, protocol and device manage interceptors to the core ones;
         * getInterceptorProvider returns the provider typed as CoreInterceptorProvider, so
         * reaching these methods needs a cast.
         */
        Collection<ErrorCodeInterceptor> createErrorCodeInterceptor();

        ProtocolInterceptor createProtocolInterceptor();

        cn.aldevia.sdk.v5.manager.DeviceManageInterceptor createDeviceManageInterceptor();
    }

    /**
     * The builder object itself, not a copy; configs made with one builder share every setting.
     */
    protected final BaseCoreBuilder mBuilder;

    public XLinkCoreConfig(BaseCoreBuilder builder) {
        mBuilder = builder;
    }

    public BaseCoreBuilder getBuilder() {
        return mBuilder;
    }

    /**
     * The provider given to the builder's constructor; no setter changes it and withBuilder does
     * not copy it.
     */
    public CoreInterceptorProvider getInterceptorProvider() {
        return mBuilder.mCoreInterceptorProvider;
    }

    public String getCloudServerHost() {
        return mBuilder.mCloudServerHost;
    }

    public int getCloudServerPort() {
        return mBuilder.mCloudServerPort;
    }

    /** The broker URL, e.g. "tcp://host:1883" or "ssl://host:8883". */
    public String getCMRegisterHost() {
        return ProtocolConstant.generateFormatHost(mBuilder.mEnableSSL, mBuilder.mCloudServerHost, mBuilder.mCloudServerPort);
    }

    public boolean isEnableSSL() {
        return mBuilder.mEnableSSL;
    }

    public SSLFactoryProviderable getSSLFactoryProvider() {
        return mBuilder.mSSLFactoryProvider;
    }

    /**
     * Seconds, as the setter's parameter says; 60 unless changed.
     */
    public int getCloudKeepAlive() {
        return mBuilder.mCloudKeepAlive;
    }

    public int getMQTTClientVersion() {
        return mBuilder.mMQTTClientVersion;
    }

    public String getAuthResource() {
        return mBuilder.mAuthResource;
    }

    /**
     * Writes into the shared builder, so getAuthResource, toString and any other config over the
     * same builder see the new value, as does a builder that copies it later through withBuilder.
     */
    public void updateAuthResource(String authResource) {
        mBuilder.mAuthResource = authResource;
    }

    public String getApiServerUrl() {
        return mBuilder.mApiServerUrl;
    }

    public int getApiServerPort() {
        return mBuilder.mApiServerPort;
    }

    /**
     * The builder's own map, not a copy: changes made through it reach the builder and every
     * config over it.
     */
    public Map<PluginTypeEnum, String> getPluginIdMap() {
        return mBuilder.mPluginIds;
    }

    public NetworkClientProcessor getNetworkClientProcessor() {
        return mBuilder.mNetworkClientProcessor;
    }

    public int getLocalServerListenerPort() {
        return mBuilder.mLocalServerListenerPort;
    }

    public int getLocalTaskTimeout() {
        return mBuilder.mLocalTaskTimeout;
    }

    public int getDefaultTaskTimeout() {
        return mBuilder.mDefaultTaskTimeout;
    }

    public boolean isEnableLocalNetworkAutoConnection() {
        return mBuilder.mEnableLocalNetworkAutoConnection;
    }

    public boolean isConnectCloudAfterAuthorizationFinished() {
        return mBuilder.mConnectCloudAfterAuthorizationFinished;
    }

    public boolean isNotifyAllUpdateEvent() {
        return mBuilder.mNotifyAllUpdateEvent;
    }

    public boolean isNotifyCloudProbeResult() {
        return mBuilder.mNotifyCloudProbeResult;
    }

    public boolean isDebug() {
        return mBuilder.mDebug;
    }

    public boolean isEnableMqttDebug() {
        return mBuilder.mDebugMqtt;
    }

    public boolean isEnableGatewayDebug() {
        return mBuilder.mDebugGateway;
    }

    public boolean isAutoDumpCrash() {
        return mBuilder.mAutoDumpCrash;
    }

    public CrashInfoProviderable getCrashInfoProviderable() {
        return mBuilder.mCrashInfoProvider;
    }

    public HttpConfig getHttpConfig() {
        return mBuilder.mHttpConfig;
    }

    public XLog.Config getLogConfig() {
        return mBuilder.mLogConfig;
    }

    @Override
    public String toString() {
        // Builds a fresh JSON object on each call; fields putJson leaves out, such as the SSL
        // factory, plugin ids and timeouts, never appear.
        JsonBuilder builder = new JsonBuilder();
        mBuilder.putJson(builder);
        return builder.toString();
    }

    /**
     * Builder of the core settings. Cloud and API addresses have no default: the app sets them.
     */
    public static abstract class BaseCoreBuilder<B extends BaseCoreBuilder, C extends XLinkCoreConfig> {

        /**
         * Final and set only by the constructor, so the provider stays tied to this builder and is
         * not replaced by withBuilder.
         */
        private final CoreInterceptorProvider mCoreInterceptorProvider;
        private String mCloudServerHost;
        /**
         * Stays 1883 when only setEnableSSL(true) is called; the port changes only through
         * setCloudServer or withBuilder, so a broker on a different port needs setCloudServer too.
         */
        private int mCloudServerPort = 1883;
        private boolean mEnableSSL;
        private SSLFactoryProviderable mSSLFactoryProvider;
        private int mCloudKeepAlive = 60;
        /**
         * Starts at ProtocolConstant's version; setMQTTClientVersion changes it only to a version
         * ProtocolConstant accepts.
         */
        private int mMQTTClientVersion = ProtocolConstant.MQTT_CLIENT_VERSION;
        private String mAuthResource;
        private String mApiServerUrl;
        private int mApiServerPort;
        /**
         * A map of this builder's own; withBuilder replaces it with a copy of the other builder's
         * map rather than sharing it.
         */
        private Map<PluginTypeEnum, String> mPluginIds = new HashMap<>();
        private NetworkClientProcessor mNetworkClientProcessor;
        private int mLocalServerListenerPort;
        /**
         * Both timeouts are in milliseconds: 10 s for local tasks and 30 s by default.
         */
        private int mLocalTaskTimeout = 10 * 1000;
        private int mDefaultTaskTimeout = 30 * 1000;
        /**
         * Both default to true, unlike the other flags, which start false.
         */
        private boolean mEnableLocalNetworkAutoConnection = true;
        private boolean mConnectCloudAfterAuthorizationFinished = true;
        private boolean mNotifyAllUpdateEvent;
        private boolean mNotifyCloudProbeResult;
        private boolean mDebug;
        private boolean mDebugMqtt;
        private boolean mDebugGateway;
        private boolean mAutoDumpCrash;
        private CrashInfoProviderable mCrashInfoProvider;
        private HttpConfig mHttpConfig;
        /**
         * Never null: it starts as a new config, and setLogConfig replaces null with a new one.
         */
        private XLog.Config mLogConfig = new XLog.Config();

        /**
         * Protected, so only a subclass can make a builder, and it must pass the provider here.
         */
        protected BaseCoreBuilder(CoreInterceptorProvider provider) {
            mCoreInterceptorProvider = provider;
        }

        public abstract C build();

        /**
         * Writes ten settings under fixed keys, chained on the one JsonBuilder; protected, so a
         * subclass can override it and add its own.
         */
        protected void putJson(JsonBuilder builder) {
            builder.put("cloud_host", mCloudServerHost)
                    .put("cloud_port", mCloudServerPort)
                    .put("ssl", mEnableSSL)
                    .put("keep_alive", mCloudKeepAlive)
                    .put("mqtt_client_version", mMQTTClientVersion)
                    .put("auth_resource", mAuthResource)
                    .put("api_url", mApiServerUrl)
                    .put("api_port", mApiServerPort)
                    .put("local_listener_port", mLocalServerListenerPort)
                    .put("debug", mDebug);
        }

        /** Takes every setting of the other builder but its interceptor provider. */
        public B withBuilder(BaseCoreBuilder other) {
            // A null builder leaves every setting unchanged and still returns this.
            if (other != null) {
                mCloudServerHost = other.mCloudServerHost;
                mCloudServerPort = other.mCloudServerPort;
                mEnableSSL = other.mEnableSSL;
                // The SSL factory, network processor, crash provider, HTTP config and log config
                // are shared by reference with the other builder, not copied.
                mSSLFactoryProvider = other.mSSLFactoryProvider;
                mCloudKeepAlive = other.mCloudKeepAlive;
                mMQTTClientVersion = other.mMQTTClientVersion;
                mAuthResource = other.mAuthResource;
                mApiServerUrl = other.mApiServerUrl;
                mApiServerPort = other.mApiServerPort;
                // Copied, so setPluginId on either builder afterwards does not affect the other.
                mPluginIds = new HashMap<>(other.mPluginIds);
                mNetworkClientProcessor = other.mNetworkClientProcessor;
                mLocalServerListenerPort = other.mLocalServerListenerPort;
                mLocalTaskTimeout = other.mLocalTaskTimeout;
                mDefaultTaskTimeout = other.mDefaultTaskTimeout;
                mEnableLocalNetworkAutoConnection = other.mEnableLocalNetworkAutoConnection;
                mConnectCloudAfterAuthorizationFinished = other.mConnectCloudAfterAuthorizationFinished;
                mNotifyAllUpdateEvent = other.mNotifyAllUpdateEvent;
                mNotifyCloudProbeResult = other.mNotifyCloudProbeResult;
                mDebug = other.mDebug;
                mDebugMqtt = other.mDebugMqtt;
                mDebugGateway = other.mDebugGateway;
                mAutoDumpCrash = other.mAutoDumpCrash;
                mCrashInfoProvider = other.mCrashInfoProvider;
                mHttpConfig = other.mHttpConfig;
                mLogConfig = other.mLogConfig;
            }
            // Unchecked cast: it holds only when the subclass declares itself as B; otherwise the
            // ClassCastException comes at the caller's assignment, not here.
            return (B) this;
        }

        /**
         * A null config copies nothing, just as withBuilder(null) does.
         */
        public B withXlinkConfig(XLinkCoreConfig config) {
            return withBuilder(config == null ? null : config.mBuilder);
        }

        public B setCloudServer(String host, int port) {
            mCloudServerHost = host;
            mCloudServerPort = port;
            return (B) this;
        }

        public B setEnableSSL(boolean enableSSL) {
            mEnableSSL = enableSSL;
            return (B) this;
        }

        public B setSSLFactoryProvider(SSLFactoryProviderable provider) {
            mSSLFactoryProvider = provider;
            return (B) this;
        }

        public B setCloudKeepAlive(int seconds) {
            mCloudKeepAlive = seconds;
            return (B) this;
        }

        /**
         * A version ProtocolConstant rejects is dropped without an error: the previous value, the
         * default at first, stays, and the builder is returned as usual.
         */
        public B setMQTTClientVersion(int version) {
            if (ProtocolConstant.isSupportedMQTTClientVersion(version)) {
                mMQTTClientVersion = version;
            }
            return (B) this;
        }

        public B setAuthResource(String authResource) {
            mAuthResource = authResource;
            return (B) this;
        }

        /**
         * URL and port are set together; until then they are null and 0.
         */
        public B setApiServer(String url, int port) {
            mApiServerUrl = url;
            mApiServerPort = port;
            return (B) this;
        }

        /**
         * A second call for the same type replaces the earlier app id.
         */
        public B setPluginId(PluginTypeEnum type, String appId) {
            mPluginIds.put(type, appId);
            return (B) this;
        }

        public B setNetworkClientProcessor(NetworkClientProcessor processor) {
            mNetworkClientProcessor = processor;
            return (B) this;
        }

        public B setLocalServerListenerPort(int port) {
            mLocalServerListenerPort = port;
            return (B) this;
        }

        public B setLocalTaskTimeout(int timeoutMs) {
            mLocalTaskTimeout = timeoutMs;
            return (B) this;
        }

        public B setDefaultTaskTimeout(int timeoutMs) {
            mDefaultTaskTimeout = timeoutMs;
            return (B) this;
        }

        public B setEnableLocalNetworkAutoConnection(boolean enable) {
            mEnableLocalNetworkAutoConnection = enable;
            return (B) this;
        }

        public B setConnectCloudAfterAuthorizationFinished(boolean connect) {
            mConnectCloudAfterAuthorizationFinished = connect;
            return (B) this;
        }

        public B setNotifyAllUpdateEvent(boolean notifyAll) {
            mNotifyAllUpdateEvent = notifyAll;
            return (B) this;
        }

        public B setNotifyCloudProbeResult(boolean notify) {
            mNotifyCloudProbeResult = notify;
            return (B) this;
        }

        public B setDebug(boolean debug) {
            mDebug = debug;
            return (B) this;
        }

        public B setDebugMqtt(boolean debug) {
            mDebugMqtt = debug;
            return (B) this;
        }

        public B setDebugGateway(boolean debug) {
            mDebugGateway = debug;
            return (B) this;
        }

        /**
         * Stores the provider whatever autoDump is, so isAutoDumpCrash can be false while a
         * provider is set.
         */
        public B setAutoDumpCrash(boolean autoDump, CrashInfoProviderable provider) {
            mAutoDumpCrash = autoDump;
            mCrashInfoProvider = provider;
            return (B) this;
        }

        public B setHttpConfig(HttpConfig config) {
            mHttpConfig = config;
            return (B) this;
        }

        public B setLogConfig(XLog.Config config) {
            mLogConfig = config == null ? new XLog.Config() : config;
            return (B) this;
        }
    }
}
