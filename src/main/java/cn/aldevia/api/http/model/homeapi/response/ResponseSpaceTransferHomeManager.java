/*
 * Response model whose BaseStatusResponse payload is a single SpaceTransferHomeInvite object.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.homeapi.SpaceTransferHomeInvite;

public class ResponseSpaceTransferHomeManager extends BaseStatusResponse<SpaceTransferHomeInvite> {
}
