package cn.aldevia.estate.api.models.homelinkapi.response;

import cn.aldevia.api.model.BaseStatusResponse;
import cn.aldevia.estate.api.models.homelinkapi.HomeLinkDeviceInfo;

/**
 * HomeLink 设备信息
 */
public class ResponseHomeLinkGetHomeLinkDevice extends BaseStatusResponse<HomeLinkDeviceInfo> {

}
