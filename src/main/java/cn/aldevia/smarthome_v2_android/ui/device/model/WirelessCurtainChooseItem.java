/*
 * Pairs a device with a selected flag that starts false; the device stays null until
 * setShBaseDevice is called.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

public class WirelessCurtainChooseItem {
    private SHBaseDevice shBaseDevice;
    private boolean isSelect = false;

    public SHBaseDevice getShBaseDevice() {
        return shBaseDevice;
    }

    public void setShBaseDevice(SHBaseDevice shBaseDevice) {
        this.shBaseDevice = shBaseDevice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
