package cn.aldevia.api.http.model.serviceapi.response;

import cn.aldevia.api.http.model.serviceapi.ServiceModifyFavorite;

/**
 * 修改常用服务
 * 接口ModifyFavoriteServices
 * <p>
 * 传递的去参数Request:RequestModifyFavoriteServices
 */
public class ResponseModifyFavoriteServices extends ServiceModifyFavorite {
}
