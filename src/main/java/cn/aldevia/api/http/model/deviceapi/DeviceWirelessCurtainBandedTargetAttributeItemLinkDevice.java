/*
 * One link from a field of the source device to a field of another device.
 */
package cn.aldevia.api.http.model.deviceapi;

import com.google.gson.annotations.SerializedName;

public class DeviceWirelessCurtainBandedTargetAttributeItemLinkDevice {
    /**
     * Unannotated, so its JSON key is buttonName as spelled.
     */
    public String buttonName;

    @SerializedName("device_id")
    public String distDeviceId;

    @SerializedName("src_device_field")
    public String srcPropertyId;

    @SerializedName("link_device_field")
    public String distPropertyId;
}
