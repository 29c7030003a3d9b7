/*
 * Response model whose BaseStatusResponse payload is a single HomeLinkDeviceInfo object.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.homeapi.HomeLinkDeviceInfo;

public class ResponseHomeLinkGetHomeLinkDevice extends BaseStatusResponse<HomeLinkDeviceInfo> {
}
