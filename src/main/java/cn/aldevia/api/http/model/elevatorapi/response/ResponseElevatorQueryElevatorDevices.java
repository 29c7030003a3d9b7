/*
 * Status response whose payload is a BaseListResponse of ElevatorDevice entries; the class only
 * fixes the generic types.
 */
package cn.aldevia.api.http.model.elevatorapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.elevatorapi.ElevatorDevice;

public class ResponseElevatorQueryElevatorDevices extends BaseStatusResponse<BaseListResponse<ElevatorDevice>> {
}
