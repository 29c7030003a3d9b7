/*
 * Forwards third-party login fields to RequestThirdPartyAuth, always passing 10 as its fourth
 * argument.
 */
package cn.aldevia.xmaf.framework.core.user.model.auth

import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyAuth

open class ThirdPartyAuthParam(corpId: String, openId: String, accessToken: String) : RequestThirdPartyAuth(corpId, openId, accessToken, 10)
