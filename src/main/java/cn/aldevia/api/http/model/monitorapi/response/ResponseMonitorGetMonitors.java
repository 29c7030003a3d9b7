/*
 * Status-wrapped response whose payload is a list wrapper of MonitorDevice entries, one per
 * monitoring device.
 */
package cn.aldevia.api.http.model.monitorapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.monitorapi.MonitorDevice;

public class ResponseMonitorGetMonitors extends BaseStatusResponse<BaseListResponse<MonitorDevice>> {
}
