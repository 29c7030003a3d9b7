/*
 * Alarm-list response built on BaseStatusResponse, not BandBaseResponse, and typed by a List of
 * BandAlarmData.
 */
package cn.aldevia.api.http.model.bandapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.bandapi.BandAlarmData;

import java.util.List;

public class ResponseBandGetBandAlarmList extends BaseStatusResponse<List<BandAlarmData>> {
}
