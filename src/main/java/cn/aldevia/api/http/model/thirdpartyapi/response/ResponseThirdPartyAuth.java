/*
 * Third-party sign-in response that reuses the shape of ResponseUserAuth unchanged, under its own
 * type.
 */
package cn.aldevia.api.http.model.thirdpartyapi.response;

import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;

public class ResponseThirdPartyAuth extends ResponseUserAuth {
}
