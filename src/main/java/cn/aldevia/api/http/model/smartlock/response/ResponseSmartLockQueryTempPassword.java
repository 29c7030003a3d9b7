/*
 * Status wrapper around a list response of stored temporary passwords.
 */
package cn.aldevia.api.http.model.smartlock.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartlock.SmartLockTempPassword;

public class ResponseSmartLockQueryTempPassword extends BaseStatusResponse<BaseListResponse<SmartLockTempPassword>> {
}
