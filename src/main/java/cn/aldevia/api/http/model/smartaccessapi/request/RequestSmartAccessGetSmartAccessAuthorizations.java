package cn.aldevia.api.http.model.smartaccessapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

/**
 * 接口 获取智能门禁授权列表
 * /smart_access-{projectId}/authorized_object/read
 * [GET]
 */
public class RequestSmartAccessGetSmartAccessAuthorizations extends RequestQuery {


}
