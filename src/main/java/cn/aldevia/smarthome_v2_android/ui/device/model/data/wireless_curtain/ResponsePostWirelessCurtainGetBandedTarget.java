/*
 * Response to the bound-target query, wrapping a list of bound-target attributes; isSuccess treats
 * only status 200 as success.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model.data.wireless_curtain;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;

public class ResponsePostWirelessCurtainGetBandedTarget extends BaseStatusResponse<BaseListResponse<WirelessCurtainBandedTargetAttribute>> {

    @Override
    public boolean isSuccess() {
        return this.status == 200;
    }
}
