package cn.aldevia.api.http.model.serviceapi.request;

import cn.aldevia.api.http.model.serviceapi.ServiceModifyFavorite;

/**
 * 修改常用服务 接口 ModifyFavoriteServices
 */
public class RequestModifyFavoriteServices extends ServiceModifyFavorite {


}
