package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseListResponse;

/**
 * 按时间批量获取异常消息
 * 返回comment：获取异常消息个数
 */
public class ResponseHomeGetEventMessageCount extends BaseListResponse {
}
