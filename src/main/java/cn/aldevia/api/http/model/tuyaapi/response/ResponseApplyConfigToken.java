/*
 * Binds BaseStatusResponse to TuyaApplyConfigToken, so the response payload deserializes as that
 * type.
 */
package cn.aldevia.api.http.model.tuyaapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.tuyaapi.TuyaApplyConfigToken;

public class ResponseApplyConfigToken extends BaseStatusResponse<TuyaApplyConfigToken> {
}
