/*
 * Reply whose payload parses as an ArrayList of InfraredControlArea entries, one per area
 * returned.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlArea;

import java.util.ArrayList;

public class ResponseInfraredControlGetAreas extends BaseStatusResponse<ArrayList<InfraredControlArea>> {
}
