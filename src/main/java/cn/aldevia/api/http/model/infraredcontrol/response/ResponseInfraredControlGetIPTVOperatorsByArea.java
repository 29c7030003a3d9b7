/*
 * Reply listing IPTV operators for an area as an ArrayList of InfraredControlOperator entries.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlOperator;

import java.util.ArrayList;

public class ResponseInfraredControlGetIPTVOperatorsByArea extends BaseStatusResponse<ArrayList<InfraredControlOperator>> {
}
