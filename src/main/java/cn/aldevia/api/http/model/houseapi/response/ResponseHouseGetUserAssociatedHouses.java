/*
 * BaseStatusResponse typed to BaseListResponse of HouseResident rather than House, for the
 * associated house query.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseResident;

public class ResponseHouseGetUserAssociatedHouses extends BaseStatusResponse<BaseListResponse<HouseResident>> {
}
