/*
 * Adds nothing to RequestQuery; build it empty and chain with calls, or wrap a query that is
 * already configured.
 */
package cn.aldevia.api.model.deviceapi.request;

import androidx.annotation.NonNull;

import cn.aldevia.api.model.common.RequestQuery;

public class RequestDeviceGetDeviceAlarmLogs extends RequestQuery {

    public RequestDeviceGetDeviceAlarmLogs() {}

    public RequestDeviceGetDeviceAlarmLogs(@NonNull RequestQuery requestQuery) {
        super(requestQuery);
    }
}
