/*
 * Same shape as ResponseUserAuth, kept as a distinct type for phone-binding sign-in.
 */
package cn.aldevia.api.http.model.thirdpartyapi.response;

import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;

public class ResponseThirdPartyAuthWithBindPhone extends ResponseUserAuth {
}
