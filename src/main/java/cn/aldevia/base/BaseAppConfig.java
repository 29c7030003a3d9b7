/*
 * Holds app-wide settings: identity, version, API and cloud endpoints, feature flags, a required
 * config adapter and free-form dynamic parameters. BaseBuilder collects them through chained
 * setters whose self-type B lets subclass builders keep their own type while chaining. build()
 * hands the builder itself to the constructor, which checks the adapter and warns about a name
 * without an icon. Every getter then reads directly from that builder.
 */
package cn.aldevia.base;

import android.text.TextUtils;

import cn.aldevia.base.utils.LogUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class BaseAppConfig {

    /**
     * Read live by every getter, so later setter calls on this same builder change what the config
     * returns.
     */
    private BaseBuilder builder;

    /**
     * Returns a raw BaseBuilder, so chained setters are typed as BaseBuilder.
     */
    public static BaseBuilder newBuilder() {
        return new BaseBuilder<>();
    }

    /**
     * Throws if no adapter was set. appName defaults to "app", which is non-empty, so the warning
     * also fires when neither name nor icon was set.
     */
    protected BaseAppConfig(BaseBuilder builder) {
        if (builder.configAdapter == null) {
            throw new NullPointerException("builder config [" + builder.getClass().getCanonicalName() + "] adapter can't be null");
        }
        if (!TextUtils.isEmpty(builder.appName) && builder.appIcon == 0) {
            LogUtil.e("warning !!! == == == app name has set but app icon hasn't set == == ==");
        }
        this.builder = builder;
    }

    /**
     * Unchecked cast: asking for the wrong builder type fails with ClassCastException where the
     * caller uses the result.
     */
    protected <T extends BaseBuilder> T getBuilder() {
        return (T) builder;
    }

    public static class BaseBuilder<B extends BaseBuilder> {

        /**
         * Distinct bits 1, 2 and 4, so they can be combined with OR in one int.
         */
        public static final int FLAG_APP_CHECK_VERSION_AUTO_DISABLE = 0x1;
        public static final int FLAG_APP_CHECK_VERSION_MANUAL_DISABLE = 0x1 << 1;
        public static final int FLAG_APP_CHECK_VERSION_DOWNLOAD_SUPPORTED_DISABLE = 0x1 << 2;

        /**
         * Marks int parameters that take the FLAG_ constants; discarded after compilation.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface AppFlag {
        }

        private String appProjectName = "";
        private boolean isDebug = false;
        private String appId = "";
        private String iosAppId = "";
        private String corpId = "";
        private String corpName = "";
        private String apkName = "app.apk";
        private String appName = "app";
        private int appVersionCode;
        private String appVersionName = "";
        /**
         * Zero means "not set", which the constructor checks.
         */
        private int appIcon = 0;
        /**
         * The host and port fields stay null or 0, and enableSSL stays false, unless set.
         */
        private String apiHost;
        private int apiPort;
        private String cloudHost;
        private int cloudPort;
        private boolean enableSSL;
        /**
         * OR of FLAG_ constants; test a flag with getAppFlag() & FLAG_X != 0.
         */
        private int appFlag;

        /**
         * Must be non-null by the time the config is constructed.
         */
        private IBaseConfigAdapterContract configAdapter;

        /**
         * Null until the first addDynamicConfigParam call.
         */
        private Map<String, Object> dynamicConfigParams;

        /**
         * Private, so code outside BaseAppConfig can only start a builder through newBuilder or
         * the copy constructor.
         */
        private BaseBuilder() {
        }

        /**
         * Copies every field. The adapter is shared by reference. The parameter map is copied into
         * a new HashMap, so later puts on either builder stay separate, although the values
         * themselves are shared.
         */
        public BaseBuilder(BaseBuilder config) {
            this.appProjectName = config.appProjectName;
            this.isDebug = config.isDebug;
            this.appId = config.appId;
            this.iosAppId = config.iosAppId;
            this.corpId = config.corpId;
            this.corpName = config.corpName;
            this.apkName = config.apkName;
            this.appName = config.appName;
            this.appVersionCode = config.appVersionCode;
            this.appVersionName = config.appVersionName;
            this.appIcon = config.appIcon;
            this.apiHost = config.apiHost;
            this.apiPort = config.apiPort;
            this.cloudHost = config.cloudHost;
            this.cloudPort = config.cloudPort;
            this.enableSSL = config.enableSSL;
            this.appFlag = config.appFlag;
            this.configAdapter = config.configAdapter;
            if (config.dynamicConfigParams != null) {
                this.dynamicConfigParams = new HashMap<>(config.dynamicConfigParams);
            }
        }

        /**
         * Example: appFlag 1 plus FLAG 4 gives 5. Adding a flag that is already set leaves the
         * value unchanged.
         */
        public B addAppFlag(@AppFlag int flag) {
            appFlag = addFlag2Value(appFlag, flag);
            return (B) this;
        }

        public B appProjectName(String projectName) {
            this.appProjectName = projectName;
            return (B) this;
        }

        public B isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return (B) this;
        }

        public B appId(String appId) {
            this.appId = appId;
            return (B) this;
        }

        public B iosAppId(String flag) {
            this.iosAppId = flag;
            return (B) this;
        }

        public B corpId(String corpId) {
            this.corpId = corpId;
            return (B) this;
        }

        public B corpName(String corpName) {
            this.corpName = corpName;
            return (B) this;
        }

        public B apkName(String apkName) {
            this.apkName = apkName;
            return (B) this;
        }

        public B appName(String appName) {
            this.appName = appName;
            return (B) this;
        }

        public B appVersionCode(int appVersionCode) {
            this.appVersionCode = appVersionCode;
            return (B) this;
        }

        public B appVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
            return (B) this;
        }

        public B appIcon(int appIcon) {
            this.appIcon = appIcon;
            return (B) this;
        }

        public B apiHost(String apiHost) {
            this.apiHost = apiHost;
            return (B) this;
        }

        public B apiPort(int apiPort) {
            this.apiPort = apiPort;
            return (B) this;
        }

        public B cloudHost(String cloudHost) {
            this.cloudHost = cloudHost;
            return (B) this;
        }

        public B cloudPort(int cloudPort) {
            this.cloudPort = cloudPort;
            return (B) this;
        }

        public B enableSSL(boolean enable) {
            this.enableSSL = enable;
            return (B) this;
        }

        /**
         * Replaces any value already under key. The log line runs on every call, and oldValue is
         * null for a new key.
         */
        public B addDynamicConfigParam(String key, Object value) {
            if (dynamicConfigParams == null) {
                dynamicConfigParams = new HashMap<>();
            }
            Object oldValue = dynamicConfigParams.put(key, value);
            LogUtil.e("Builder", "the dynamic config param value=" + oldValue + " of  key=" + key + " already has been replaced by new value= " + value);
            return (B) this;
        }

        /**
         * Leaves an empty map in place, after which getDynamicConfigParam returns null for every
         * key.
         */
        public B clearDynamicConfigParams() {
            if (dynamicConfigParams != null) {
                dynamicConfigParams.clear();
            }
            return (B) this;
        }

        public B setConfigAdapter(IBaseConfigAdapterContract configAdapterContract) {
            this.configAdapter = configAdapterContract;
            return (B) this;
        }

        /**
         * The builder itself, not a copy, becomes the config's backing state.
         */
        public BaseAppConfig build() {
            return new BaseAppConfig(this);
        }

        /**
         * Example: removeFlagFromValue(5, 1) gives 5 & ~1 = 4. Removing an unset flag changes
         * nothing.
         */
        protected int addFlag2Value(int currentValue, int flag) {
            return currentValue | flag;
        }

        protected int removeFlagFromValue(int currentValue, int flag) {
            return currentValue & (~flag);
        }
    }

    /**
     * Unchecked cast to the caller's adapter type; a mismatch throws ClassCastException at the
     * caller.
     */
    public <A extends IBaseConfigAdapterContract> A getConfigAdapter() {
        return (A) this.builder.configAdapter;
    }

    public String getAppProjectName() {
        return builder.appProjectName;
    }

    public boolean isDebug() {
        return builder.isDebug;
    }

    public String getAppId() {
        return builder.appId;
    }

    public String getIosAppId() {
        return builder.iosAppId;
    }

    public String getCorpId() {
        return builder.corpId;
    }

    public String getCorpName() {
        return builder.corpName;
    }

    public String getApkName() {
        return builder.apkName;
    }

    public String getAppName() {
        return builder.appName;
    }

    public int getAppVersionCode() {
        return builder.appVersionCode;
    }

    public String getAppVersionName() {
        return builder.appVersionName;
    }

    public int getAppIcon() {
        return builder.appIcon;
    }

    public String getApiHost() {
        return builder.apiHost;
    }

    public int getApiPort() {
        return builder.apiPort;
    }

    public String getCloudHost() {
        return builder.cloudHost;
    }

    public int getCloudPort() {
        return builder.cloudPort;
    }

    public boolean isEnableSSL() {
        return builder.enableSSL;
    }

    public int getAppFlag() {
        return builder.appFlag;
    }

    /**
     * Returns null when no parameter was ever added, when the key is absent, or when the stored
     * value is null. The unchecked cast means a wrong T fails at the caller.
     */
    public <T> T getDynamicConfigParam(String key) {
        return builder.dynamicConfigParams != null ? (T) builder.dynamicConfigParams.get(key) : null;
    }

}
