/*
 * Payload shape for bound targets, reusing the request's Home and Device holders alongside the
 * attribute list.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain;

import java.util.List;

public class WirelessCurtainBandedTargetAttribute {
    public RequestPostWirelessCurtainBandedTarget.Home home;
    public RequestPostWirelessCurtainBandedTarget.Device device;
    public List<WirelessCurtainBandedTargetAttributeItem> attributes;
}
