/*
 * Response to the bound-target update, carrying one bound-target attribute; only status 200 counts
 * as success.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain;

import cn.aldevia.api.http.model.BaseStatusResponse;

public class ResponsePostWirelessCurtainSetBandedTarget extends BaseStatusResponse<WirelessCurtainBandedTargetAttribute> {

    @Override
    public boolean isSuccess() {
        return this.status == 200;
    }
}
