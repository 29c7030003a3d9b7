package cn.aldevia.api.http.model.serviceapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

/**
 * 查询常用服务
 * 接口 ServiceGetFavoriteServices
 */

public class RequestServiceGetFavoriteServices extends RequestQuery {
}
