/*
 * Response for the installer list: a status response whose payload is a paged list of
 * InstallersInfo.
 */
package cn.aldevia.estate.api.models.houseapi.response;

import cn.aldevia.api.http.model.BasePageResponse;
import cn.aldevia.api.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.InstallersInfo;

public class ResponseQueryTheListOfInstallers extends BaseStatusResponse<BasePageResponse<InstallersInfo>> {
}
