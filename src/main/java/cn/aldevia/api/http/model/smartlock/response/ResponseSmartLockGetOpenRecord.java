/*
 * Status wrapper around a list response of SmartLockOpenRecord items.
 */
package cn.aldevia.api.http.model.smartlock.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartlock.SmartLockOpenRecord;

public class ResponseSmartLockGetOpenRecord extends BaseStatusResponse<BaseListResponse<SmartLockOpenRecord>> {
}
