/*
 * Reply whose payload parses as an ArrayList of InfraredControlProvince, the first level of the
 * location chain.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlProvince;

import java.util.ArrayList;

public class ResponseInfraredControlGetProvinces extends BaseStatusResponse<ArrayList<InfraredControlProvince>> {
}
