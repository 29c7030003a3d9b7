package cn.aldevia.api.http.model.homeapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.homeapi.Home;

/**
 * 获取用户所属房屋
 */
public class ResponseHomeGetHomes extends BaseListResponse<Home> {
}
