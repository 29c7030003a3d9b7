/*
 * Response model whose BaseStatusResponse payload is one HomeLinkOperateSubDeviceActionResult
 * object.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.homeapi.HomeLinkOperateSubDeviceActionResult;

public class ResponseHomeLinkOperateSubDevices extends BaseStatusResponse<HomeLinkOperateSubDeviceActionResult> {
}
