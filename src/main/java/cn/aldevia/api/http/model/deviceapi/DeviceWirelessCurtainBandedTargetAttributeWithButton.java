/*
 * Plain holder that pairs a linked-device entry with a button name through getters and setters;
 * both fields read as null until a setter assigns them.
 */
package cn.aldevia.api.http.model.deviceapi;

/**
 * 设备属性，设备绑定目标设备
 */
public class DeviceWirelessCurtainBandedTargetAttributeWithButton {
    private DeviceWirelessCurtainBandedTargetAttributeItemLinkDevice linkDevice;
    private String buttonName;

    public DeviceWirelessCurtainBandedTargetAttributeItemLinkDevice getLinkDevice() {
        return linkDevice;
    }

    public void setLinkDevice(DeviceWirelessCurtainBandedTargetAttributeItemLinkDevice linkDevice) {
        this.linkDevice = linkDevice;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }
}
