/*
 * BaseStatusResponse typed to BasePageListResponse of HouseFloor, the paged list type for the
 * floor query.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BasePageListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseFloor;

public class ResponseHouseGetFloors extends BaseStatusResponse<BasePageListResponse<HouseFloor>> {
}
