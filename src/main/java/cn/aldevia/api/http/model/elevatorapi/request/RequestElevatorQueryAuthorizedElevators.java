/*
 * Query request that adds no fields and takes every parameter from RequestQuery.
 */
package cn.aldevia.api.http.model.elevatorapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestElevatorQueryAuthorizedElevators extends RequestQuery<RequestElevatorQueryAuthorizedElevators> {
}
