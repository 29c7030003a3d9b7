package cn.aldevia.api.http.model.smartaccessapi.response;

import cn.aldevia.api.http.model.BaseListResponse;
import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.smartaccessapi.SmartAccessAuthorization;

/**
 * 获取用户门禁授权列表
 */

public class ResponseSmartAccessGetSmartAccessAuthorizations extends BaseStatusResponse<BaseListResponse<SmartAccessAuthorization>> {
}
