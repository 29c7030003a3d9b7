/*
 * List response binding BaseListResponse to UserMessage items and adding no fields.
 */
package cn.aldevia.api.http.model.userapi.message.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.userapi.message.UserMessage;

public class ResponseUserGetMessages extends BaseListResponse<UserMessage> {

}
