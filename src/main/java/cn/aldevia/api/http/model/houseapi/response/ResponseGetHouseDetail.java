/*
 * BaseStatusResponse typed to a single House for the house detail call.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.House;

public class ResponseGetHouseDetail extends BaseStatusResponse<House> {
}
