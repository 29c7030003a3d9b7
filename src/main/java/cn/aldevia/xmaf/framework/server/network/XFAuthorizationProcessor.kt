/*
 * Feeds the HTTP layer's authorization processor from XFAuthServer: the getters read tokens from
 * the current auth info, and the setters build a new XFAuthInfo with one token replaced and save
 * it back.
 */
package cn.aldevia.xmaf.framework.server.network

import cn.aldevia.api.http.interceptors.XLinkAuthorizationProcessor
import cn.aldevia.xmaf.framework.core.user.model.XFAuthInfo
import cn.aldevia.xmaf.framework.server.XFAuthServer

/**
 * 自定义的 AuthProcessor.
 */
object XFAuthorizationProcessor : XLinkAuthorizationProcessor() {

    override fun getAccessToken(): String? {
        return XFAuthServer.userAuthInfo?.accessToken
    }

    override fun getRefreshToken(): String? {
        return XFAuthServer.userAuthInfo?.refreshToken
    }

    override fun setAccessToken(token: String?) {
        // When no auth info is saved, the run block is skipped and the given token is not stored
        // anywhere.
        XFAuthServer.userAuthInfo?.run {
            XFAuthServer.saveUserAuthInfo(
                XFAuthInfo(
                    this.userId,
                    token,
                    this.refreshToken,
                    this.authorize,
                    this.expireIn
                )
            )
        }
    }

    /**
     * Follows the same copy-and-save path as setAccessToken, replacing only the refresh token and
     * keeping userId, accessToken, authorize and expireIn.
     */
    override fun setRefreshToken(token: String?) {
        XFAuthServer.userAuthInfo?.run {
            XFAuthServer.saveUserAuthInfo(
                XFAuthInfo(
                    this.userId,
                    this.accessToken,
                    token,
                    this.authorize,
                    this.expireIn
                )
            )
        }
    }
}
