/*
 * Reply whose payload parses as an ArrayList of InfraredControlRemoteCategory, each an ID with its
 * name.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlRemoteCategory;

import java.util.ArrayList;

public class ResponseInfraredControlGetRemoteCategories extends BaseStatusResponse<ArrayList<InfraredControlRemoteCategory>> {

}
