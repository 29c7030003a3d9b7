/*
 * BaseStatusResponse typed to BasePageListResponse of HouseArea, the paged list type for the area
 * query.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BasePageListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseArea;

public class ResponseHouseGetAreas extends BaseStatusResponse<BasePageListResponse<HouseArea>> {
}
