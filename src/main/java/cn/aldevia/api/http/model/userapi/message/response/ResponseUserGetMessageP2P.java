/*
 * List response whose items are UserP2PMessage, bound through BaseListResponse's type parameter.
 */
package cn.aldevia.api.http.model.userapi.message.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.userapi.message.UserP2PMessage;

public class ResponseUserGetMessageP2P extends BaseListResponse<UserP2PMessage> {
}
