/*
 * Binds the status wrapper to TuyaGetUserPwd, so the payload deserializes as that type.
 */
package cn.aldevia.api.http.model.tuyaapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.tuyaapi.TuyaGetUserPwd;

public class ResponseTuyaGetUserPwd extends BaseStatusResponse<TuyaGetUserPwd> {
}
