/*
 * Holds login credentials as nullable fields and supplies a copy, a completeness check, equality
 * and a debug string. Equality and hashing both leave expireIn out, so two instances that differ
 * only in expiry compare equal and hash alike.
 */
package cn.aldevia.xmaf.framework.core.user.model

import cn.aldevia.xmaf.framework.core.storage.base.XFCloneable

class XFAuthInfo(
        val userId: String?,
        val accessToken: String?,
        var refreshToken: String?,
        val authorize: String?,
        val expireIn: Int?,
) : XFCloneable {
    override fun clone(): XFAuthInfo {
        return XFAuthInfo(userId = userId, accessToken = accessToken, refreshToken = refreshToken, authorize = authorize, expireIn = expireIn)
    }

    /**
     * True only when all four strings are non-null and non-empty and expireIn is non-null, so an
     * expireIn of 0 still passes.
     */
    fun isAllNotEmpty(): Boolean {
        return !userId.isNullOrEmpty()
                && !accessToken.isNullOrEmpty()
                && !refreshToken.isNullOrEmpty()
                && !authorize.isNullOrEmpty()
                && expireIn != null
    }

    override fun hashCode(): Int {
        // Sums the field hashes, counting null as 0, and leaves out expireIn to match equals;
        // because it is a plain sum, swapping values between fields gives the same hash.
        var hashCode = userId?.hashCode() ?: 0
        hashCode += accessToken?.hashCode() ?: 0
        hashCode += refreshToken?.hashCode() ?: 0
        hashCode += authorize?.hashCode() ?: 0
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (other is XFAuthInfo) {
            return userId == other.userId
                    && accessToken == other.accessToken
                    && refreshToken == other.refreshToken
                    && authorize == other.authorize
        }
        return false
    }

    override fun toString(): String {
        return "userId:$userId,token:$accessToken,refresh:$refreshToken,auth:$authorize,ex:$expireIn"
    }
}
