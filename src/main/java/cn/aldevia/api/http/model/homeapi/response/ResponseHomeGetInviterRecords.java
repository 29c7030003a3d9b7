package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.homeapi.HomeInviterRecord;

/**
 * 用户发送的邀请记录
 */
public class ResponseHomeGetInviterRecords extends BaseListResponse<HomeInviterRecord> {
}
