/*
 * Reuses the fields of ResponseUserAuth as is; only the type name differs.
 */
package cn.aldevia.api.http.model.thirdpartyapi.response;

import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;

public class ResponseThirdPartyAuthAbroad extends ResponseUserAuth {
}
