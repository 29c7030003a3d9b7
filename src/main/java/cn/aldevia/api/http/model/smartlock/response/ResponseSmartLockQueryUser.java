/*
 * Status wrapper around a list response of users registered on lock devices.
 */
package cn.aldevia.api.http.model.smartlock.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartlock.SmartLockUser;

public class ResponseSmartLockQueryUser extends BaseStatusResponse<BaseListResponse<SmartLockUser>> {
}
