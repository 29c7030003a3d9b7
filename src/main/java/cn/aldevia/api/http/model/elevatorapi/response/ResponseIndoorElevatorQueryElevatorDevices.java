package cn.aldevia.api.http.model.elevatorapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.elevatorapi.ElevatorAuthorization;

/**
 * Shares its payload type with ResponseElevatorQueryAuthorizedElevators: a list of
 * ElevatorAuthorization.
 */
public class ResponseIndoorElevatorQueryElevatorDevices extends BaseStatusResponse<BaseListResponse<ElevatorAuthorization>> {
}
