package cn.aldevia.xmaf.framework.server.interfaces

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.user.model.XFAuthInfo
import cn.aldevia.xmaf.framework.core.user.model.auth.AuthParams
import cn.aldevia.xmaf.framework.core.user.model.auth.ThirdPartyAuthParam

/**
 * @描述      授权入口服务支持的能力
 */
interface XFAuthOperation {

    /**
     * 授权账号
     * @param params 授权参数
     */
    fun authAccount(params: AuthParams): XFAsyncAction<XFAuthInfo>

    /**
     * 授权第三方账号认证信息
     * @param params 第三方参数
     */
    fun authThirdPartyAccount(params: ThirdPartyAuthParam): XFAsyncAction<XFAuthInfo>

    /**
     * 获取用户授权信息
     * @return XFAuthInfo　认证用户的授权信息
     */
    val userAuthInfo: XFAuthInfo?

    /**
     * 获取用户授权是否已完成
     * @return true | false 用户授权是否已完成
     */
    fun isUserAuthCompleted(): Boolean

    /**
     * 保存用户授权信息
     * @param authInfo XFAuthInfo
     */
    fun saveUserAuthInfo(authInfo: XFAuthInfo?)

    /**
     * 更新用户授权信息的不为空的字段
     * @param authInfo 需要保存的用户授权信息
     */
    fun updateUserAuthInfoThoseNotEmptyFields(authInfo: XFAuthInfo?)

    /**
     * 注销用户
     */
    fun signOut()

    /** 添加授权的监听器，当授权信息有更新时会进行回调 */
    fun addAuthChangedListener(xfAuthChangedListener: XFAuthChangedListener)

    /**
     * 移除授权的监听器
     */
    fun removeAuthChangedListener(xfAuthChangedListener: XFAuthChangedListener)

}
