/*
 * Status-wrapped response whose payload is one IOCDeviceAttrubute holding the six monitor lists.
 */
package cn.aldevia.api.http.model.ioc.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.ioc.IOCDeviceAttrubute;

public class ResponseGetIOCDeviceAttrubute extends BaseStatusResponse<IOCDeviceAttrubute> {
}
