package cn.aldevia.xmaf.framework.server.interfaces

import cn.aldevia.xmaf.framework.core.user.model.XFUser

/**
 * Declares getting and saving the XFUser; the getter gives null before a user is saved and save accepts null.
 */
interface XFUserOperation {
    /**
     * 获取用户数据
     * @return 用户数据
     */
    fun getXLinkUser(): XFUser?

    /**
     * 保存用户数据
     * @param xfUser 待保存的用户数据
     */
    fun saveXLinkUser(xfUser: XFUser?)
}
