/*
 * Status response whose payload is a BaseListResponse of ElevatorAuthorization entries; the class
 * only fixes the generic types.
 */
package cn.aldevia.api.http.model.elevatorapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.elevatorapi.ElevatorAuthorization;

public class ResponseElevatorQueryAuthorizedElevators extends BaseStatusResponse<BaseListResponse<ElevatorAuthorization>> {
}
