/*
 * Status-wrapped response to entering unlock ways. Its payload lists outcomes keyed by entry_id.
 */
package cn.aldevia.api.http.model.smartlock.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartlock.SmartLockEntryUnlockWayResults;

public class ResponseSmartLockAddUnlockWay extends BaseStatusResponse<SmartLockEntryUnlockWayResults> {
}
