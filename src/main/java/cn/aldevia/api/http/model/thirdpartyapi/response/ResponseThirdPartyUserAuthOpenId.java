/*
 * Fixes the type argument of BaseStatusResponse to ThirdPartyUserAuthorizedInfo and declares
 * nothing of its own.
 */
package cn.aldevia.api.http.model.thirdpartyapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.thirdpartyapi.ThirdPartyUserAuthorizedInfo;

public class ResponseThirdPartyUserAuthOpenId extends BaseStatusResponse<ThirdPartyUserAuthorizedInfo> {
}
