package cn.aldevia.api.http.model.smartlock.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartlock.SmartLockUnlockWayRecord;

/**
 * 多开门方式输入状态列表
 */

public class ResponseSmartLockGetUnlockWayEnterResult extends BaseStatusResponse<BaseListResponse<SmartLockUnlockWayRecord>> {
}
