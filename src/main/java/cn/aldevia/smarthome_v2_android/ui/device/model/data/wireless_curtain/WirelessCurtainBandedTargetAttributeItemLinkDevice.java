/*
 * Describes one link from a source device property to a property on another device; the Gson
 * annotations map the fields to snake_case JSON keys.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain;

import com.google.gson.annotations.SerializedName;

public class WirelessCurtainBandedTargetAttributeItemLinkDevice {
    @SerializedName("src_device_field")
    public String srcPropertyId;
    @SerializedName("device_id")
    public String distDeviceId;
    @SerializedName("link_device_field")
    public String distPropertyId;
}
