package cn.aldevia.api.http.model.deviceapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.deviceapi.DeviceWirelessCurtainBandedTargetAttribute;

/**
 * 获取绑定的开关列表 Response类
 *
 */
public class ResponseDeviceWirelessCurtainGetBandedTarget extends BaseStatusResponse<BaseListResponse<DeviceWirelessCurtainBandedTargetAttribute>> {
}
