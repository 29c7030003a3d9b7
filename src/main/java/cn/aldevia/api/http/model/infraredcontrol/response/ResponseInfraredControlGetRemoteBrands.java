/*
 * Reply whose payload parses as an ArrayList of InfraredControlRemoteBrand, the same shape as the
 * by-operator brand reply.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlRemoteBrand;

import java.util.ArrayList;

public class ResponseInfraredControlGetRemoteBrands extends BaseStatusResponse<ArrayList<InfraredControlRemoteBrand>> {
}
