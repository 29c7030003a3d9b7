/*
 * Status response carrying one IndoorElevatorAuthorization object as its payload, not a list.
 */
package cn.aldevia.api.http.model.elevatorapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.elevatorapi.IndoorElevatorAuthorization;

public class ResponseIndoorElevatorQueryAuthorizedFloors extends BaseStatusResponse<IndoorElevatorAuthorization> {
}
