package cn.aldevia.api.http.model.serviceapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.serviceapi.ServiceGetFavorite;

/**
 * 查询常用服务 接口 GetFavoriteServices
 *
 * request query param:Reqee RequestServiceGetFavoriteServices
 */
public class ResponseGetFavoriteServices extends BaseStatusResponse<BaseListResponse<ServiceGetFavorite>> {
}
