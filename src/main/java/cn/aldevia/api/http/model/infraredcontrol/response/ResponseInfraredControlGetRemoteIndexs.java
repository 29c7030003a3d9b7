/*
 * Reply whose payload is an ArrayList of InfraredControlRemoteIndex, the same shape as the by-area
 * and by-brand lists.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlRemoteIndex;

import java.util.ArrayList;

public class ResponseInfraredControlGetRemoteIndexs extends BaseStatusResponse<ArrayList<InfraredControlRemoteIndex>> {
}
