/*
 * Holds the login component's settings without storing any of them itself: each getter reads its
 * field from the Builder returned by getBuilder. A Builder is created from an existing
 * BaseBuilder, which goes to the base constructor. It collects login-specific keys, the account
 * type, a flag bit set and an optional login-way provider through chained setters. build() wraps
 * it in a new LoginConfig. When nothing is set, every key is an empty string, the account type is
 * phone and no flags are set.
 */
package cn.aldevia.login;

import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.login.bridge.ILoginWayProvider;
import cn.aldevia.login.contract.LoginAdapterContract;

/**
 * 配置数据，统一用来构建此组件所有配置数据
 */
public class LoginConfig extends BaseAppConfig {

    /**
     * The constructor is private, so instances come only from Builder.build().
     */
    private LoginConfig(BaseBuilder builder) {
        super(builder);
    }

    @Override
    protected Builder getBuilder() {
        // Casts the stored builder back to Builder so the getters can read its private fields.
        return (Builder) super.getBuilder();
    }

    public int getAccountType() {
        return getBuilder().accountType;
    }

    public String getQqAppId() {
        return getBuilder().qqAppId;
    }

    public String getQqSecretKey() {
        return getBuilder().qqSecretKey;
    }

    public String getWxAppId() {
        return getBuilder().wxAppId;
    }

    public int getWxMiniType() {
        return getBuilder().wxMiniType;
    }

    public String getWxSecretKey() {
        return getBuilder().wxSecretKey;
    }

    public String getuMengAppKey() {
        return getBuilder().uMengAppKey;
    }

    public String getaMapKey() {
        return getBuilder().aMapKey;
    }

    public String getaLiPushKey() {
        return getBuilder().aLiPushKey;
    }

    public String getaLiPushSecret() {
        return getBuilder().aLiPushSecret;
    }

    /**
     * Returns the bit set assembled by addLoginFlag. Test a flag with a mask, e.g. (getLoginFlag()
     * & Builder.FLAG_ENTRANCE_DISPLAY_ICON) != 0.
     */
    public int getLoginFlag() {
        return getBuilder().loginFlag;
    }

    /**
     * Null unless setLoginWayProvider was called.
     */
    public ILoginWayProvider getLoginWayProvider() {
        return getBuilder().loginWayProvider;
    }

    @Override
    public LoginAdapterContract getConfigAdapter() {
        // Throws ClassCastException if the configured adapter does not implement
        // LoginAdapterContract.
        return (LoginAdapterContract) super.getConfigAdapter();
    }

    public static final class Builder extends BaseBuilder<Builder> {
        /**
         * The two flags are separate bits (1 and 2), so both can be held in loginFlag at once,
         * giving 3.
         */
        public static final int FLAG_ENTRANCE_HIDE_REGISTER = 1 << 0;
        public static final int FLAG_ENTRANCE_DISPLAY_ICON = 1 << 1;

        /**
         * Defaults to LoginConstants.TYPE_ACCOUNT_PHONE (1). TYPE_ACCOUNT_ANY (3) sets both
         * account bits.
         */
        private int accountType = LoginConstants.TYPE_ACCOUNT_PHONE;
        private String qqAppId = "";
        private String qqSecretKey = "";
        private String wxAppId = "";
        private int wxMiniType = 2;
        private String wxSecretKey = "";
        private String uMengAppKey = "";
        private String aMapKey = "";
        private String aLiPushKey = "";
        private String aLiPushSecret = "";
        /**
         * Starts at 0, meaning no flag is set.
         */
        private int loginFlag = 0;
        /**
         * Has no default and stays null until set.
         */
        private ILoginWayProvider loginWayProvider;

        /**
         * Only the base settings come from the given builder; the login fields start at the
         * defaults above.
         */
        public Builder(BaseBuilder builder) {
            super(builder);
        }

        /**
         * 设置登录方式，默认为TYPE_ACCOUNT_PHONE
         *
         * @param accountType 登录方式
         * @return Builder
         */
        public Builder setAccountType(int accountType) {
            // Any int is accepted without checking.
            this.accountType = accountType;
            return this;
        }

        public Builder addLoginFlag(int loginFlag) {
            // Stores whatever addFlag2Value returns for the current value and the new flag. No
            // method here clears a flag.
            this.loginFlag = addFlag2Value(this.loginFlag, loginFlag);
            return this;
        }

        public Builder qqAppId(String qqAppId) {
            this.qqAppId = qqAppId;
            return this;
        }

        public Builder qqSecretKey(String qqSecretKey) {
            this.qqSecretKey = qqSecretKey;
            return this;
        }

        public Builder wxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder wxMiniType(int wxMiniType) {
            this.wxMiniType = wxMiniType;
            return this;
        }

        public Builder wxSecretKey(String wxSecretKey) {
            this.wxSecretKey = wxSecretKey;
            return this;
        }

        public Builder uMengAppKey(String uMengAppKey) {
            this.uMengAppKey = uMengAppKey;
            return this;
        }

        public Builder aMapKey(String aMapKey) {
            this.aMapKey = aMapKey;
            return this;
        }

        public Builder aLiPushKey(String aLiPushKey) {
            this.aLiPushKey = aLiPushKey;
            return this;
        }

        public Builder aLiPushSecret(String aLiPushSecret) {
            this.aLiPushSecret = aLiPushSecret;
            return this;
        }

        public Builder setLoginWayProvider(ILoginWayProvider loginWayProvider) {
            this.loginWayProvider = loginWayProvider;
            return this;
        }

        @Override
        public LoginConfig build() {
            // Each call wraps this same Builder in a new LoginConfig.
            return new LoginConfig(this);
        }
    }
}
