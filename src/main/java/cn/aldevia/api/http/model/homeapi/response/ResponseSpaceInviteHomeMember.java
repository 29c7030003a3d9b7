/*
 * Response model whose BaseStatusResponse payload is a single HomeMemberInvite object.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.homeapi.HomeMemberInvite;

public class ResponseSpaceInviteHomeMember extends BaseStatusResponse<HomeMemberInvite> {
}
