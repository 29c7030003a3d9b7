/*
 * Extends the core SDK configuration with cloud, user, device-state, device-event, data and TML
 * listeners, a user object, a send-data policy and a data-point policy. Every getter reads these
 * values from the inherited mBuilder cast to BaseBuilder, so each value is fetched on every call
 * rather than stored in the config object. BaseBuilder carries a self type B so that chained
 * setters return the concrete builder. withXlinkConfig and withBuilder copy these fields from
 * another builder, and putJson adds the user and both policies to the core JSON. Builder is the
 * concrete form and supplies an XLinkCoreInterceptorProvider.
 */
package cn.aldevia.sdk.v5.module.main;

import cn.aldevia.restful.XLinkApiConfig;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.XLinkCoreConfig;
import cn.aldevia.sdk.task.TaskConfig;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDataListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceEventListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.listener.XLinkTMLDeviceAttributeListener;
import cn.aldevia.sdk.v5.listener.XLinkTMLEventListener;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.sdk.v5.manager.XLinkDataPointPolicy;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.manager.XLinkUser;

public class XLinkConfig extends XLinkCoreConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static XLinkConfig defaultConfig() {
        return XLinkConfig.newBuilder().build();
    }

    public XLinkConfig(BaseCoreBuilder builder) {
        super(builder);
    }

    /**
     * Always returns TaskConfig.defaultConfig(), so task settings cannot be changed through the
     * builder.
     */
    public TaskConfig getTaskConfig() {
        return TaskConfig.defaultConfig();
    }

    public XLinkApiConfig getXLinkApiConfig() {
        // Like getTaskConfig, this returns a fresh default each time and ignores the builder.
        return XLinkApiConfig.defaultConfig();
    }

    public XLinkCloudListener getXLinkCloudListener() {
        return getXLinkConfigBuilder().mXLinkCloudListener;
    }

    public XLinkUserListener getUserListener() {
        return getXLinkConfigBuilder().mUserListener;
    }

    public XLinkSendDataPolicy getSendDataPolicy() {
        return getXLinkConfigBuilder().mSendDataPolicy;
    }

    public XLinkDataPointPolicy getDataPointPolicy() {
        return getXLinkConfigBuilder().mDataPointPolicy;
    }

    public XLinkDataListener getDataListener() {
        return getXLinkConfigBuilder().mDataListener;
    }

    public XLinkTMLDeviceAttributeListener getDeviceTMLListener() {
        return getXLinkConfigBuilder().mTMLAttributeListener;
    }

    public XLinkTMLEventListener getEventTMLListener() {
        return getXLinkConfigBuilder().mTMLEventListener;
    }

    public XLinkDeviceEventListener getEventListener() {
        return getXLinkConfigBuilder().mDeviceEventListener;
    }

    public XLinkDeviceStateListener getDeviceStateListener() {
        return getXLinkConfigBuilder().mDeviceStateListener;
    }

    public InterceptorProvider getInterpcetorProvider() {
        return getXLinkConfigBuilder().mInterceptorProvider;
    }

    public XLinkUser getXLinkUser() {
        // Returns the result of clone() cast to XLinkUser rather than the builder's own field.
        return (XLinkUser) getXLinkConfigBuilder().mXLinkUser.clone();
    }

    /**
     * Unchecked cast that every getter depends on, so mBuilder must be a BaseBuilder.
     */
    private BaseBuilder getXLinkConfigBuilder() {
        return (BaseBuilder) mBuilder;
    }

    public static abstract class BaseBuilder<B extends XLinkConfig.BaseBuilder, C extends XLinkConfig> extends XLinkCoreConfig.BaseCoreBuilder<B, C> {

        /**
         * These three keys are the JSON field names that putJson writes for the user and the two
         * policies.
         */
        public static final String JSON_FIELD_USER = "xlink_user";
        public static final String JSON_FIELD_SEND_DATA_POLICY = "send_data_policy";
        public static final String JSON_FIELD_DATA_POINT_POLICY = "data_point_policy";

        protected BaseBuilder(InterceptorProvider interceptorProvider) {
            super(interceptorProvider);
            // The provider is also kept in a private field here because getInterpcetorProvider
            // reads it from this class.
            mInterceptorProvider = interceptorProvider;
        }

        private InterceptorProvider mInterceptorProvider;
        private XLinkCloudListener mXLinkCloudListener;
        private XLinkUserListener mUserListener;
        private XLinkDeviceStateListener mDeviceStateListener;
        private XLinkDeviceEventListener mDeviceEventListener;
        private XLinkTMLEventListener mTMLEventListener;
        private XLinkTMLDeviceAttributeListener mTMLAttributeListener;
        private XLinkDataListener mDataListener;
        /**
         * The user starts as a new XLinkUser, and the listeners start as null.
         */
        private XLinkUser mXLinkUser = new XLinkUser();
        private XLinkSendDataPolicy mSendDataPolicy = XLinkSendDataPolicy.AUTO;
        private XLinkDataPointPolicy mDataPointPolicy = XLinkDataPointPolicy.NOTIFY_ALL;


        @Override
        protected void putJson(JsonBuilder builder) {
            super.putJson(builder);
            builder.put(JSON_FIELD_USER, new JSONObject(mXLinkUser.toJson()))
                    .put(JSON_FIELD_SEND_DATA_POLICY, mSendDataPolicy)
                    .put(JSON_FIELD_DATA_POINT_POLICY, mDataPointPolicy);
        }

        @Override
        public B withXlinkConfig(XLinkCoreConfig config) {
            // Another XLinkConfig is copied through its builder so that both the XLink fields and
            // the core fields are taken. Any other config goes to the core handling alone.
            if (XLinkConfig.class.isInstance(config)) {
                return withBuilder(((XLinkConfig) config).mBuilder);
            }
            return super.withXlinkConfig(config);
        }

        @Override
        public B withBuilder(BaseCoreBuilder builder) {
            // When the source is a BaseBuilder, its listeners, user and policies are copied before
            // the core fields are handed to super. mInterceptorProvider is not copied. mXLinkUser
            // is copied by reference, so both builders share one user object.
            if (BaseBuilder.class.isInstance(builder)) {
                BaseBuilder xlinkBuilder = (BaseBuilder) builder;
                mXLinkCloudListener = xlinkBuilder.mXLinkCloudListener;
                mUserListener = xlinkBuilder.mUserListener;
                mXLinkUser = xlinkBuilder.mXLinkUser;
                mSendDataPolicy = xlinkBuilder.mSendDataPolicy;
                mDeviceStateListener = xlinkBuilder.mDeviceStateListener;
                mDataListener = xlinkBuilder.mDataListener;
                mDeviceEventListener = xlinkBuilder.mDeviceEventListener;
                mTMLAttributeListener = xlinkBuilder.mTMLAttributeListener;
                mTMLEventListener = xlinkBuilder.mTMLEventListener;
                mDataPointPolicy = xlinkBuilder.mDataPointPolicy;
            }
            return super.withBuilder(builder);
        }

        public B setXLinkCloudListener(XLinkCloudListener listener) {
            mXLinkCloudListener = listener;
            return (B) this;
        }

        public B setDataListener(XLinkDataListener dataListener) {
            this.mDataListener = dataListener;
            return (B) this;
        }

        public B setTMLAttributeListener(XLinkTMLDeviceAttributeListener attributeListener) {
            this.mTMLAttributeListener = attributeListener;
            return (B) this;
        }

        public B setTMLEventListener(XLinkTMLEventListener tmlEventListener) {
            this.mTMLEventListener = tmlEventListener;
            return (B) this;
        }

        public B setEventListener(XLinkDeviceEventListener deviceEventListener) {
            this.mDeviceEventListener = deviceEventListener;
            return (B) this;
        }

        public B setUserListener(XLinkUserListener listener) {
            mUserListener = listener;
            return (B) this;
        }

        public B setSendDataPolicy(XLinkSendDataPolicy policy) {
            // A null policy is ignored, so the previous value (AUTO by default) stays.
            if (policy != null) {
                mSendDataPolicy = policy;
            }
            return (B) this;
        }

        public B setDeviceStateListener(XLinkDeviceStateListener deviceStateListener) {
            this.mDeviceStateListener = deviceStateListener;
            return (B) this;
        }

        @Deprecated
        public B setXLinkUser(XLinkUser user) {
            // A null user does not null the field. The existing user's access token, refresh token
            // and auth string are cleared and its expiry and uid are set to 0. This keeps putJson
            // and getXLinkUser from reaching a null user, and it changes any builder that shares
            // this object.
            if (user != null) {
                mXLinkUser = user;
            } else {
                mXLinkUser.setAccessToken(null);
                mXLinkUser.setRefreshToken(null);
                mXLinkUser.setAuthString(null);
                mXLinkUser.setExpiredTime(0);
                mXLinkUser.setUid(0);
            }
            return (B) this;
        }

        public B setDataPointPolicy(XLinkDataPointPolicy dataPointPolicy) {
            // Unlike setSendDataPolicy, null is stored here, and it is then returned by
            // getDataPointPolicy and written by putJson.
            this.mDataPointPolicy = dataPointPolicy;
            return (B) this;
        }
    }

    public static class Builder extends BaseBuilder<Builder, XLinkConfig> {
        public Builder() {
            // The concrete builder always uses a new XLinkCoreInterceptorProvider, which
            // BaseBuilder keeps for getInterpcetorProvider.
            super(new XLinkCoreInterceptorProvider());
        }

        @Override
        public XLinkConfig build() {
            // The new config wraps this builder, and its getters later read the builder's fields.
            return new XLinkConfig(this);
        }
    }
}
