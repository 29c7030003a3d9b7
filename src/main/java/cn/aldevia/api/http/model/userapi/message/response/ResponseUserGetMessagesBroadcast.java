/*
 * List response for broadcast messages, binding BaseListResponse's element type to
 * UserBroadcastMessage and adding nothing else.
 */
package cn.aldevia.api.http.model.userapi.message.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.userapi.message.UserBroadcastMessage;

public class ResponseUserGetMessagesBroadcast extends BaseListResponse<UserBroadcastMessage> {

}
