/*
 * Holds the mine module's settings: social login switches, three bit-flag sets for account, house
 * and identify behaviour, the AMap key and two provider hooks. The values live in the nested
 * Builder, and every getter reads them back through getBuilder(). Builder setters chain by
 * returning the builder. addHouseFlag also adds the flags that a certificate model implies.
 * build() then wraps the builder in a new MineConfig.
 */
package cn.aldevia.mine;

import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.mine.adapter.MineAdapterContract;
import cn.aldevia.mine.bridge.DefaultIdentityTypeProvider;
import cn.aldevia.mine.bridge.IIdentityTypeProvider;
import cn.aldevia.mine.bridge.IMineSettingProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MineConfig extends BaseAppConfig {

    /**
     * The constructor is private, so a MineConfig can only come from Builder.build().
     */
    private MineConfig(BaseBuilder builder) {
        super(builder);
    }

    @Override
    protected Builder getBuilder() {
        return (Builder) super.getBuilder();
    }

    public boolean isWechatEnabled() {
        return getBuilder().isWechatEnabled;
    }

    public boolean isQQEnabled() {
        return getBuilder().isQQEnabled;
    }

    public boolean isAlipayEnabled() {
        return getBuilder().isAlipayEnabled;
    }

    public boolean isWeiBoEnabled() {
        return getBuilder().isWeiBoEnabled;
    }

    public boolean isEmailEnabled() {
        return getBuilder().isEmailEnabled;
    }

    public int getAccountFlag() {
        return getBuilder().accountFlag;
    }

    public int getHouseFlag() {
        return getBuilder().houseFlag;
    }

    public int getIdentifyFlag() {
        return getBuilder().identifyFlag;
    }

    public String getAMapKey() {
        return getBuilder().aMapKey;
    }

    public IIdentityTypeProvider getIdentityTypeProvider() {
        return getBuilder().identityTypeProvider;
    }

    public IMineSettingProvider getMineSettingProvider() {
        // Returns null unless setMineSettingProvider was called, because the builder leaves this
        // field unset.
        return getBuilder().settingProvider;
    }

    @Override
    public MineAdapterContract getConfigAdapter() {
        return (MineAdapterContract) super.getConfigAdapter();
    }

    public static final class Builder extends BaseAppConfig.BaseBuilder<Builder> {

        /**
         * The FLAG_VALUE_* constants are selectors for removeFlag with the values 0, 1 and 2. They
         * are plain indexes, not bit masks, and are never ORed into a flag set.
         */
        public @interface FlagValue {
        }

        public static final int FLAG_VALUE_ACCOUNT = 0x00000000;
        public static final int FLAG_VALUE_HOUSE = 0x00000001;
        public static final int FLAG_VALUE_IDENTIFY = 0x00000002;

        @Retention(RetentionPolicy.SOURCE)
        public @interface AccountFlag {
        }

        public static final int FLAG_ACCOUNT_HIDE_MODIFY_MOBILE_PHONE = 0x00000001;

        @Retention(RetentionPolicy.SOURCE)
        public @interface HouseFlag {
        }

        /**
         * House flags are distinct single bits from 0x01 to 0x20, so several can be combined in
         * houseFlag at once.
         */
        public static final int FLAG_HOUSE_ALLOW_EXIT_HOUSE = 0x00000001;

        public static final int FLAG_HOUSE_HIDE_VERIFY_ENTRANCE = 0x00000002;

        public static final int FLAG_HOUSE_CERTIFICATE_MODEL_REGISTER_WITHOUT_IDENTIFY_VERIFY = 0x00000004;
        public static final int FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER = 0x00000008;
        public static final int FLAG_HOUSE_CERTIFICATE_MODEL_UNITARY_WITH_IDENTIFY = 0x00000010;
        public static final int FLAG_HOUSE_MODE_INSTALL = 0x00000020;

        @Retention(RetentionPolicy.SOURCE)
        public @interface IdentifyFlag {
        }

        /**
         * Identify flags are single bits as well. FLAG_IDENTIFY_HIDE_VERIFY_ENTRANCE is also set
         * indirectly by the house certificate models in addHouseFlag.
         */
        public static final int FLAG_IDENTIFY_HIDE_VERIFY_ENTRANCE = 0x00000001;
        public static final int FLAG_IDENTIFY_AUTO_CERTIFICATION = 0x00000002;
        public static final int FLAG_IDENTIFY_HIDE_CERTIFICATION_GUIDE = 0x00000004;

        private boolean isWechatEnabled = false;
        private boolean isQQEnabled = false;
        private boolean isAlipayEnabled = false;
        private boolean isWeiBoEnabled = false;
        private boolean isEmailEnabled = false;
        private int accountFlag;
        private int houseFlag;
        private int identifyFlag;

        private String aMapKey = "";

        /**
         * Defaults to DefaultIdentityTypeProvider, so getIdentityTypeProvider is non-null unless a
         * caller sets null.
         */
        private IIdentityTypeProvider identityTypeProvider = new DefaultIdentityTypeProvider();

        private IMineSettingProvider settingProvider;

        public Builder(BaseBuilder builder) {
            super(builder);
        }

        public Builder isQQEnabled(boolean enabled) {
            this.isQQEnabled = enabled;
            return this;
        }

        public Builder isAlipayEnabled(boolean enabled) {
            this.isAlipayEnabled = enabled;
            return this;
        }

        public Builder isWeiBoEnabled(boolean enabled) {
            this.isWeiBoEnabled = enabled;
            return this;
        }

        public Builder isEmailEnabled(boolean enabled) {
            this.isEmailEnabled = enabled;
            return this;
        }

        public Builder isWechatEnabled(boolean enabled) {
            this.isWechatEnabled = enabled;
            return this;
        }

        /**
         * Removes a flag from the account, house or identify flag set selected by {@code type}.
         */
        public Builder removeFlag(@FlagValue int type, int flagValue) {
            // A type that matches no case leaves all three flag sets unchanged.
            switch (type) {
                case FLAG_VALUE_ACCOUNT:
                    accountFlag = removeFlagFromValue(accountFlag, flagValue);
                    break;
                case FLAG_VALUE_HOUSE:
                    houseFlag = removeFlagFromValue(houseFlag, flagValue);
                    break;
                case FLAG_VALUE_IDENTIFY:
                    identifyFlag = removeFlagFromValue(identifyFlag, flagValue);
                    break;
            }
            return this;
        }

        public Builder addAccountFlag(@AccountFlag int flagValue) {
            // OR keeps the flags already set, and adding the same flag twice has no further
            // effect.
            this.accountFlag |= flagValue;
            return this;
        }

        public Builder addHouseFlag(@HouseFlag int flagValue) {
            this.houseFlag |= flagValue;
            // certificate models imply further flags
            switch (flagValue) {
                case FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER:
                case FLAG_HOUSE_CERTIFICATE_MODEL_UNITARY_WITH_IDENTIFY: {
                    addIdentifyFlag(Builder.FLAG_IDENTIFY_HIDE_VERIFY_ENTRANCE);
                    if (flagValue == FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER) {
                        // Example: addHouseFlag(0x08) sets houseFlag to 0x08 and identifyFlag to
                        // 0x01, and this call then adds 0x02, giving houseFlag 0x0A. The nested
                        // call matches no case, so the recursion stops there.
                        // UNITARY_WITH_IDENTIFY (0x10) skips this line and leaves houseFlag at
                        // 0x10.
                        addHouseFlag(Builder.FLAG_HOUSE_HIDE_VERIFY_ENTRANCE);
                    }
                }
                break;
            }
            return this;
        }

        public Builder addIdentifyFlag(@IdentifyFlag int flagValue) {
            this.identifyFlag = this.identifyFlag | flagValue;
            return this;
        }

        public Builder aMapKey(String key) {
            this.aMapKey = key;
            return this;
        }

        public Builder setIdentityTypeProvider(IIdentityTypeProvider identityTypeProvider) {
            this.identityTypeProvider = identityTypeProvider;
            return this;
        }

        public Builder setMineSettingProvider(IMineSettingProvider settingProvider) {
            this.settingProvider = settingProvider;
            return this;
        }

        @Override
        public MineConfig build() {
            return new MineConfig(this);
        }
    }

}
