/*
 * Response model whose BaseStatusResponse payload is itself a BaseListResponse of HomeLinkDevice
 * entries.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.homeapi.HomeLinkDevice;

public class ResponseHomeLinkGetHomeLinkDevices extends BaseStatusResponse<BaseListResponse<HomeLinkDevice>> {
}
