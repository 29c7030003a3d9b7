/*
 * Query that lists the unlock ways already entered for one user on one device.
 */
package cn.aldevia.api.http.model.smartlock.request;

import cn.aldevia.api.http.model.common.IQuery;
import cn.aldevia.api.http.model.common.RequestQuery;

/**
 * 查询开门方式
 */

public class RequestSmartLockGetUnlockWay extends RequestQuery {
    public RequestSmartLockGetUnlockWay(int deviceId, String extUserId) {
        // Starts at offset zero with a limit of 1000 and adds equality filters on device_id,
        // ext_id and entry_status INPUTED. Rows beyond the first 1000 are never requested.
        withZeroOffset().withLimit(1000)
                .withQuery(IQuery.Equal.class, "device_id", deviceId)
                .withQuery(IQuery.Equal.class, "ext_id", extUserId)
                .withQuery(IQuery.Equal.class, "entry_status", "INPUTED")
        ;
    }
}
