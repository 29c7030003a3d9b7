package cn.aldevia.api.http.model.smartaccessapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartaccessapi.SmartAccessOpenDoorQrCode;

/**
 * 获取住户开门二维码
 */

public class ResponseSmartAccessGetResidentOpenDoorQrCode extends BaseStatusResponse<SmartAccessOpenDoorQrCode> {
}
