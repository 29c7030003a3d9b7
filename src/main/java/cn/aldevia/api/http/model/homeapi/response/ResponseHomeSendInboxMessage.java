/*
 * Response model that reuses every HomeInboxMessage field unchanged for a sent message.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.homeapi.HomeInboxMessage;

public class ResponseHomeSendInboxMessage extends HomeInboxMessage {
}
