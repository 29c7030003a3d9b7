/*
 * Building list query that adds no fields to RequestQuery.
 */
package cn.aldevia.api.http.model.houseapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestHouseGetBuildings extends RequestQuery{
}
