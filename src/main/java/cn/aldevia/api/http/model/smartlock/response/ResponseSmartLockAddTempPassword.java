/*
 * Status-wrapped response to adding a temporary password. Its payload is a plain string.
 */
package cn.aldevia.api.http.model.smartlock.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

public class ResponseSmartLockAddTempPassword extends BaseStatusResponse<String> {
}
