/*
 * Holds the smart-home module's configuration: a Builder collects settings, and build() wraps it
 * in a SmartHomeConfig whose getters read the values back through getBuilder(). Feature switches
 * are stored as bit masks, one int per area (scene, device, channel, home, assistant and room).
 * Each add method ORs a constant into its own mask, so bits can be added but not cleared, and a
 * caller tests one bit by masking, e.g. (getHomeFlag() & FLAG_HOME_MODE_MULTI_HOME) != 0. Besides
 * the masks, the builder keeps a client id, a boolean switch, a style config and providers for
 * voice entry and scene icons.
 */
package cn.aldevia.smarthome_v2_android;

import cn.aldevia.api.http.base.IAuthProcessor;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.engine.retrofit.INetworkClientProcessor;
import cn.aldevia.smarthome_v2_android.contacts.SmartHomeAdapterContract;
import cn.aldevia.smarthome_v2_android.provider.ISceneIconProvider;
import cn.aldevia.smarthome_v2_android.ui.voice.contract.IVoicePlatformProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SmartHomeConfig extends BaseAppConfig {

    /**
     * build() passes a Builder here, which is the type getBuilder() casts to; any other
     * BaseBuilder subtype would make that cast throw ClassCastException once the base class hands
     * it back.
     */
    public SmartHomeConfig(BaseBuilder builder) {
        super(builder);
    }

    /**
     * Narrows the return type so the getters below can read Builder's private fields directly,
     * which the enclosing class may do because Builder is nested in it.
     */
    @Override
    protected Builder getBuilder() {
        return (Builder) super.getBuilder();
    }

    /**
     * 阿里智能平台生成的 ClientId
     */
    public String getAliClientId() {
        return getBuilder().aliClientId;
    }

    /**
     * Returns the whole scene mask as ORed together by addSceneFlag, or 0 if nothing was added; a
     * mask of 0x5, for example, has FLAG_SCENE_EDGE_GATEWAY_MODE (0x1) and
     * FLAG_SCENE_FUNCTION_HIDE_SCENE_EXECUTE (0x4) set.
     */
    @Builder.SceneFlag
    public int getSceneFlag() {
        return getBuilder().sceneFlag;
    }

    @Builder.DeviceFlag
    public int getDeviceFlag() {
        return getBuilder().deviceFlag;
    }

    /**
     * 是否HL
     */
    public boolean isAliHomeLink() {
        return getBuilder().aliHomeLink;
    }

    @Builder.ChannelFlag
    public int getAliChannelFlag() {
        return getBuilder().aliChannelFlag;
    }

    @Builder.HomeFlag
    public int getHomeFlag() {
        return getBuilder().homeFlag;
    }

    @Builder.AssistantFlag
    public int getAssistantFlag() {
        return getBuilder().assistantFlag;
    }

    @Builder.RoomFlag
    public int getRoomFlag() {
        return getBuilder().roomFlag;
    }

    /**
     * Not null unless setStyleResourceConfig(null) was called, because the Builder constructor
     * installs a default with the simulated-icon switch off.
     */
    public StyleResourceConfig getStyleResourceConfig() {
        return getBuilder().styleConfig;
    }

    public IVoicePlatformProvider getVoiceEntranceProvider() {
        return getBuilder().voiceEntranceProvider;
    }

    public ISceneIconProvider getSceneIconProvider() {
        return getBuilder().sceneIconProvider;
    }

    /**
     * Casts the base adapter to this module's contract; an adapter of any other type makes this
     * call throw ClassCastException.
     */
    @Override
    public SmartHomeAdapterContract getConfigAdapter() {
        return (SmartHomeAdapterContract) super.getConfigAdapter();
    }

    /**
     * Every method returns this so calls can chain; flag methods accumulate, so their order does
     * not matter, while set methods overwrite and the last call wins.
     */
    public static class Builder extends BaseBuilder<Builder> {
        /**
         * Within each group every flag is a distinct single bit, so any combination fits in one
         * int; values repeat across groups, e.g. FLAG_HOME_MODE_MULTI_HOME passed to addDeviceFlag
         * would set 0x1, the same bit as FLAG_DEVICE_ALI_ADD_SCAN_CODE.
         */
        public static final int FLAG_SCENE_EDGE_GATEWAY_MODE = 0x00000001;
        public static final int FLAG_SCENE_RESERVE_CONTENT_BACKGROUND_COLOR = 0x00000002;
        public static final int FLAG_SCENE_FUNCTION_HIDE_SCENE_EXECUTE = 0x00000004;
        // 删除场景后保留动作
        public static final int FLAG_SCENE_NOT_REMOVE_ACTION_AFTER_DELETE_SCENE = 0x00000008;

        // 允许多家庭
        public static final int FLAG_HOME_MODE_MULTI_HOME = 0x00000001;
        // ANTS 安装
        public static final int FLAG_HOME_MODE_INSTALL = 0x00000008;
        // 不允许手动添加设备
        public static final int FLAG_HOME_DISALLOW_ADD_DEVICE = 0x00000200;
        // 首页弹窗选择家庭
        public static final int FLAG_HOME_SELECT_HOME_BY_POPUP_WINDOW = 0x00000400;
        // 页面样式微调（如：按钮样式）
        public static final int FLAG_HOME_MINOR_PAGE = 0x00000100;
        //允许创建家庭
        public static final int FLAG_HOME_ALLOW_CREATE_HOME = 0x00000800;
        //显示小背景
        public static final int FLAG_HOME_SHOW_SMALL_BACKGROUND = 0x00001000;
        //显示家庭地址
        public static final int FLAG_HOME_SHOW_HOME_ADDRESS = 0x00002000;

        @Deprecated
        public static final int FLAG_HOME_MODE_MULTI_GATEWAYS = 0x00000004;
        // 依赖模式
        public static final int FLAG_HOME_MODE_DEPENDENT = 0x00000002;

        public static final int FLAG_ROOM_SHOW_BACKGROUND_ENTRANCE = 0x00000001;

        // 阿里智能扫码接入
        public static final int FLAG_DEVICE_ALI_ADD_SCAN_CODE = 0x00000001;
        // 设备列表可拖动排序
        public static final int FLAG_DEVICE_DISPLAY_LIST_ITEM_CAN_DRAG_ORDER = 0x00000400;
        // 设备控制详情展示设备属性
        public static final int FLAG_DEVICE_DISPLAY_PROPERTY = 0x00000800;
        // 产品选择界面产品只允许单选
        public static final int FLAG_DEVICE_DISPLAY_SINGLE_PRODUCT_SELECTION = 0x00000100;
        //设备展示网关下的设备信息
        public static final int FLAG_DEVICE_DISPLAY_GATEWAY_SUPPORT_DEVICE_INFO = 0x00000200;
        //设备展示本地连接
        public static final int FLAG_DEVICE_XLINK_LOCAL_CONNECTION = 0x00000010;
        //渠道支持设备主动同步设备属性
        public static final int FLAG_CHANNEL_DEVICE_SYNC_PROPERTY = 0x00000004;
        //渠道支持获取设备属性
        public static final int FLAG_CHANNEL_DEVICE_GET_PROPERTY = 0x00000002;
        /**
         * The FLAG_CHANNEL_ bits 0x1 to 0x8 overlap device bits (FLAG_CHANNEL_DEVICE_SET_PROPERTY
         * and FLAG_DEVICE_ALI_ADD_SCAN_CODE are both 0x1), so the add method a flag is passed to
         * decides which mask it lands in and what it means there.
         */
        public static final int FLAG_CHANNEL_DEVICE_STATE = 0x00000008;
        public static final int FLAG_CHANNEL_DEVICE_SET_PROPERTY = 0x00000001;

        /**
         * 助手设备点只允许级联删除。
         */
        public static final int FLAG_ASSISTANT_DEVICE_POINT_NOT_ALLOW_DELETE = 0x00000001;

        /**
         * 助手设备点不允许用户自定义创建。
         */
        public static final int FLAG_ASSISTANT_DEVICE_POINT_NOT_ALLOW_CUSTOM_CREATE = 0x00000002;

        private String aliClientId;
        private int sceneFlag;
        private int deviceFlag;
        private int aliChannelFlag;
        private boolean aliHomeLink;
        private int homeFlag;
        private int assistantFlag;
        private int roomFlag;
        private StyleResourceConfig styleConfig;
        private INetworkClientProcessor clientProcessor;
        private IAuthProcessor authProcessor;
        private IVoicePlatformProvider voiceEntranceProvider;
        private ISceneIconProvider sceneIconProvider;


        /**
         * Installs a default style config up front, so getStyleResourceConfig returns an object
         * even when setStyleResourceConfig is never called.
         */
        public Builder(BaseBuilder builder) {
            super(builder);
            styleConfig = new StyleResourceConfig.Builder().build();
        }


        @Override
        public SmartHomeConfig build() {
            return new SmartHomeConfig(this);
        }

        public Builder setAliClientId(String aliClientId) {
            this.aliClientId = aliClientId;
            return this;
        }

        /**
         * ORing leaves earlier bits in place and makes a repeated call harmless: addSceneFlag(0x1)
         * followed by addSceneFlag(0x8) gives 0x9, and no method clears a bit once it is added.
         */
        public Builder addSceneFlag(@SceneFlag int flag) {
            this.sceneFlag |= flag;
            return this;
        }

        public Builder setAliHomeLink(boolean aliHomeLink) {
            this.aliHomeLink = aliHomeLink;
            return this;
        }

        public Builder addDeviceFlag(@DeviceFlag int flag) {
            this.deviceFlag |= flag;
            return this;
        }

        public Builder addAliChannelFlag(@ChannelFlag int channelFlag) {
            this.aliChannelFlag |= channelFlag;
            return this;
        }

        public Builder addHomeFlag(@HomeFlag int flag) {
            this.homeFlag |= flag;
            return this;
        }

        public Builder addAssistantFlag(@AssistantFlag int flag) {
            this.assistantFlag |= flag;
            return this;
        }

        public Builder addRoomFlag(@RoomFlag int roomFlag) {
            this.roomFlag |= roomFlag;
            return this;
        }

        /**
         * Sets both processors in one call, so passing null for one of them clears it even when
         * only the other is meant to change.
         */
        public Builder setRetrofitInitParams(INetworkClientProcessor clientProcessor, IAuthProcessor authProcessor) {
            this.clientProcessor = clientProcessor;
            this.authProcessor = authProcessor;
            return this;
        }

        public Builder setStyleResourceConfig(StyleResourceConfig styleConfig) {
            this.styleConfig = styleConfig;
            return this;
        }

        public Builder setVoiceEntranceProvider(IVoicePlatformProvider provider) {
            this.voiceEntranceProvider = provider;
            return this;
        }

        public Builder setSceneIconProvider(ISceneIconProvider provider) {
            this.sceneIconProvider = provider;
            return this;
        }

        //家庭配置
        @Retention(RetentionPolicy.SOURCE)
        public @interface HomeFlag {
        }

        //助手配置
        @Retention(RetentionPolicy.SOURCE)
        public @interface AssistantFlag {

        }

        //场景配置
        @Retention(RetentionPolicy.SOURCE)
        public @interface SceneFlag {
        }

        //渠道配置
        @Retention(RetentionPolicy.SOURCE)
        public @interface ChannelFlag {
        }

        //设备配置
        @Retention(RetentionPolicy.SOURCE)
        public @interface DeviceFlag {
        }

        /**
         * Like the other flag annotations, this one is source-only and lists no allowed values, so
         * the compiler accepts any int where it is applied; it only marks which mask a parameter
         * or getter belongs to.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface RoomFlag {
        }
    }

}
