/*
 * Holds style switches for the module, set through a nested Builder; the built object keeps a
 * reference to that Builder and reads its fields on each call.
 */
package cn.aldevia.smarthome_v2_android;

//配置一些资源样式
public class StyleResourceConfig {

    /**
     * Not a copy: setter calls made on the same Builder after build() also change what this config
     * reports.
     */
    private Builder builder;

    private StyleResourceConfig(Builder builder) {
        this.builder = builder;
    }

    /**
     * 设备卡片是否使用模拟图标
     */
    public boolean isDeviceCardUsingSimulatedIcon() {
        return getBuilder().isDeviceCardUsingSimulatedIcon;
    }

    private Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        /**
         * Defaults to false, so a builder left unset yields a config without simulated icons.
         */
        private boolean isDeviceCardUsingSimulatedIcon;

        /**
         * 设置设备卡片是否使用模拟图标
         */
        public Builder setDeviceCardUsingSimulatedIcon(boolean isDeviceCardUsingSimulatedIcon) {
            this.isDeviceCardUsingSimulatedIcon = isDeviceCardUsingSimulatedIcon;
            return this;
        }

        public StyleResourceConfig build() {
            return new StyleResourceConfig(this);
        }
    }
}
