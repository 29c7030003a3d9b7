/*
 * Reply listing brands for an operator as an ArrayList of InfraredControlRemoteBrand, the same
 * shape as the plain brand list.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlRemoteBrand;

import java.util.ArrayList;

public class ResponseInfraredControlGetBrandsByOperator extends BaseStatusResponse<ArrayList<InfraredControlRemoteBrand>> {
}
