/*
 * Status response whose payload is a single ElevatorDevice, not a list.
 */
package cn.aldevia.api.http.model.elevatorapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.elevatorapi.ElevatorDevice;

public class ResponseIndoorElevatorCall extends BaseStatusResponse<ElevatorDevice> {
}
