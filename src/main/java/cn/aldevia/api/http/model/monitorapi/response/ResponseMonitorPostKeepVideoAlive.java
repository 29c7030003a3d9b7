/*
 * Status-wrapped response for the keep-alive call; its payload is a plain string.
 */
package cn.aldevia.api.http.model.monitorapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

public class ResponseMonitorPostKeepVideoAlive extends BaseStatusResponse<String> {
}
