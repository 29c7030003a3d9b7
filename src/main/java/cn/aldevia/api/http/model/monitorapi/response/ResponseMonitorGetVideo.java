/*
 * Status-wrapped response whose payload is a single MonitorVideo with the stream addresses.
 */
package cn.aldevia.api.http.model.monitorapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.monitorapi.MonitorVideo;

public class ResponseMonitorGetVideo extends BaseStatusResponse<MonitorVideo> {
}
