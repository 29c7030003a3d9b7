/*
 * Response model whose BaseStatusResponse payload is one HomeLinkDevice.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.homeapi.HomeLinkDevice;

public class ResponseHomeLinkAddExtDevice extends BaseStatusResponse<HomeLinkDevice> {
}
