/*
 * Query request for the installer list, adding nothing to RequestQuery.
 */
package cn.aldevia.estate.api.models.houseapi.request;

import cn.aldevia.api.model.common.RequestQuery;

public class RequestQueryTheListOfInstallers extends RequestQuery {
}
