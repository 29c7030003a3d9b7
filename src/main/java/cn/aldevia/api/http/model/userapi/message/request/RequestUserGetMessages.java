/*
 * Query request for the message list, carrying only what RequestQuery holds.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestUserGetMessages extends RequestQuery {

}
