/*
 * Reply listing remote model indexes for an area, as an ArrayList of InfraredControlRemoteIndex
 * entries.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlRemoteIndex;

import java.util.ArrayList;

public class ResponseInfraredControlGetRemoteIndexByArea  extends BaseStatusResponse<ArrayList<InfraredControlRemoteIndex>> {
}
