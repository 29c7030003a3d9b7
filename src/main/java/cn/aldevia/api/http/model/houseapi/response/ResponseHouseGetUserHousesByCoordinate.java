/*
 * BaseStatusResponse typed to BaseListResponse of House, the same shape as the user house list
 * response.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.House;

public class ResponseHouseGetUserHousesByCoordinate extends BaseStatusResponse<BaseListResponse<House>> {
}
