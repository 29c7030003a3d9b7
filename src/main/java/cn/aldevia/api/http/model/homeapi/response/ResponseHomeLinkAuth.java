/*
 * Response model whose BaseStatusResponse payload is one HomeLinkAuth.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.homeapi.HomeLinkAuth;

public class ResponseHomeLinkAuth extends BaseStatusResponse<HomeLinkAuth> {
}
