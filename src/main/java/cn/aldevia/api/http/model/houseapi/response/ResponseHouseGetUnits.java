/*
 * BaseStatusResponse typed to BasePageListResponse of HouseUnit, the paged list type for the unit
 * query.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BasePageListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseUnit;

public class ResponseHouseGetUnits extends BaseStatusResponse<BasePageListResponse<HouseUnit>> {
}
