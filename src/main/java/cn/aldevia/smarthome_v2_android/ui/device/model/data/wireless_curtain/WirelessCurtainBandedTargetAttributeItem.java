/*
 * Wraps one attribute entry's list of link devices; the constructor stores the given list directly
 * without copying it.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain;

import java.util.List;

public class WirelessCurtainBandedTargetAttributeItem {

    public List<WirelessCurtainBandedTargetAttributeItemLinkDevice> link_devices;

    public WirelessCurtainBandedTargetAttributeItem(List<WirelessCurtainBandedTargetAttributeItemLinkDevice> link_devices) {
        this.link_devices = link_devices;
    }

}
