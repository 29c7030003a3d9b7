/*
 * Passes account-login fields unchanged to RequestUserAuth and adds nothing of its own.
 */
package cn.aldevia.xmaf.framework.core.user.model.auth

import cn.aldevia.api.http.model.userapi.auth.request.RequestUserAuth

class AuthParams(corpId: String, account: String, password: String, isEmail: Boolean) : RequestUserAuth(corpId, account, password, isEmail)
