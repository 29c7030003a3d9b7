/*
 * Reply whose payload parses as an ArrayList of InfraredControlCity, each carrying its provinceId.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlCity;

import java.util.ArrayList;

public class ResponseInfraredControlGetCities extends BaseStatusResponse<ArrayList<InfraredControlCity>> {
}
