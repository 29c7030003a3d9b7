package cn.aldevia.api.http.model.elevatorapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.elevatorapi.IndoorElevatorDevice;

/**
 * Payload type: a list of
 * IndoorElevatorDevice.
 */
public class ResponseIndoorElevatorQueryElevatorDevices extends BaseStatusResponse<BaseListResponse<IndoorElevatorDevice>> {
}
