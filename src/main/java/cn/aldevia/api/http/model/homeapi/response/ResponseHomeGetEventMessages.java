package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.homeapi.HomeEventMessage;

/**
 * 获取房屋异常消息
 */
public class ResponseHomeGetEventMessages extends BaseListResponse<HomeEventMessage> {
}
