/*
 * BaseStatusResponse typed to BasePageListResponse of HouseBuilding, the paged list type for the
 * building query.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BasePageListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseBuilding;

public class ResponseHouseGetBuildings extends BaseStatusResponse<BasePageListResponse<HouseBuilding>> {
}
