/*
 * BaseStatusResponse typed to BaseListResponse of House, not a paged wrapper, for the user house
 * query.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.House;

public class ResponseHouseGetUserHouses extends BaseStatusResponse<BaseListResponse<House>> {
}
