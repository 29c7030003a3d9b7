package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.homeapi.HomeInviteeRecord;

/**
 * 用户接收的邀请记录
 */
public class ResponseHomeGetInviteeRecords extends BaseListResponse<HomeInviteeRecord> {
}
