package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One attribute entry wrapping a list of link devices, serialized under link_devices.
 */
public class DeviceWirelessCurtainBandedTargetAttributeItem {
    /**
     * The only constructor; it stores the given list object itself, null included.
     */
    public DeviceWirelessCurtainBandedTargetAttributeItem(List<DeviceWirelessCurtainBandedTargetAttributeItemLinkDevice> linkDevices) {
        this.linkDevices = linkDevices;
    }

    @SerializedName("link_devices")
    public List<DeviceWirelessCurtainBandedTargetAttributeItemLinkDevice> linkDevices;
}
