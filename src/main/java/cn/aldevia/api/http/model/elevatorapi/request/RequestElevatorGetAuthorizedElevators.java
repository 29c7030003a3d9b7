/*
 * Paged request for authorized elevators that adds no fields and takes every parameter from
 * RequestPageQuery.
 */
package cn.aldevia.api.http.model.elevatorapi.request;

import cn.aldevia.api.http.model.common.RequestPageQuery;

public class RequestElevatorGetAuthorizedElevators extends RequestPageQuery<RequestElevatorGetAuthorizedElevators> {
}
