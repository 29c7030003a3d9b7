/*
 * Monitor list query extending the raw RequestQuery type, with no fields of its own.
 */
package cn.aldevia.api.http.model.bandapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestBandGetBandMonitorList extends RequestQuery {
}
