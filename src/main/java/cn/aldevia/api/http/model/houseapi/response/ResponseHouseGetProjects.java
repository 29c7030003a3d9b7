/*
 * BaseStatusResponse typed to BasePageListResponse of HouseProject, the paged list type for the
 * project query.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BasePageListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.HouseProject;

public class ResponseHouseGetProjects extends BaseStatusResponse<BasePageListResponse<HouseProject>> {
}
