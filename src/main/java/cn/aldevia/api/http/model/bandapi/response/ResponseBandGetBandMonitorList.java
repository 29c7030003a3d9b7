/*
 * Monitor-list response on BaseStatusResponse, typed by a BaseListResponse of BandMonitor rather
 * than a plain List.
 */
package cn.aldevia.api.http.model.bandapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.bandapi.BandMonitor;

public class ResponseBandGetBandMonitorList extends BaseStatusResponse<BaseListResponse<BandMonitor>> {
}
