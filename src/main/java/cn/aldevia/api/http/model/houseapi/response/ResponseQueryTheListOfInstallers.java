/*
 * BaseStatusResponse typed to BasePageResponse of InstallersInfo, the paged response type for the
 * installer list query.
 */
package cn.aldevia.api.http.model.houseapi.response;

import cn.aldevia.api.http.model.BasePageResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.InstallersInfo;

public class ResponseQueryTheListOfInstallers extends BaseStatusResponse<BasePageResponse<InstallersInfo>> {
}
