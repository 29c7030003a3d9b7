/*
 * Status wrapper around a list response of unlock-way records, the same payload type the
 * enter-result response uses.
 */
package cn.aldevia.api.http.model.smartlock.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartlock.SmartLockUnlockWayRecord;

public class ResponseSmartLockQueryUnlockWay extends BaseStatusResponse<BaseListResponse<SmartLockUnlockWayRecord>> {
}
