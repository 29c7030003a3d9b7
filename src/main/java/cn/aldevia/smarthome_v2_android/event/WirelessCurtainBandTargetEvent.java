/*
 * Carries one wireless curtain bound target in a public field so that it can be passed along as a
 * single event object.
 */
package cn.aldevia.smarthome_v2_android.event;

import cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain.WirelessCurtainBandedTargetAttributeItemLinkDevice;

public class WirelessCurtainBandTargetEvent {

    public WirelessCurtainBandedTargetAttributeItemLinkDevice bandedTarget;

    public WirelessCurtainBandTargetEvent(WirelessCurtainBandedTargetAttributeItemLinkDevice bandedTarget) {
        this.bandedTarget = bandedTarget;
    }
}
