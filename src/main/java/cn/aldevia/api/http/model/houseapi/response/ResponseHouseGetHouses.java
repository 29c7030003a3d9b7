/*
 * BaseStatusResponse typed to BasePageListResponse of House, the paged list type for the house
 * query.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BasePageListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.House;

public class ResponseHouseGetHouses extends BaseStatusResponse<BasePageListResponse<House>> {
}
