/*
 * Reply whose payload parses as an ArrayList of InfraredControlRemote, one entry per remote.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlRemote;

import java.util.ArrayList;

public class ResponseInfraredControlGetRemotes extends BaseStatusResponse<ArrayList<InfraredControlRemote>> {
}
