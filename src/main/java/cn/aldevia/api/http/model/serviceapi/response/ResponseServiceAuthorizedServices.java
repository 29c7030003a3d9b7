package cn.aldevia.api.http.model.serviceapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.serviceapi.ServiceCategory;

/**
 * 接口 ServiceAuthorizedServices
 * <p>
 * request query param:Reqee NoParamsBean
 */
public class ResponseServiceAuthorizedServices extends BaseStatusResponse<BaseListResponse<ServiceCategory>> {
}
