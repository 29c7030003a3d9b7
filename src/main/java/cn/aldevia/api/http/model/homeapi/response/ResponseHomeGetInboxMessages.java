/*
 * Response model that types BaseListResponse entries as HomeInboxMessage records for Gson.
 */
package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.homeapi.HomeInboxMessage;

public class ResponseHomeGetInboxMessages extends BaseListResponse<HomeInboxMessage> {
}
