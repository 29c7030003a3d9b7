/*
 * Holds a signed-in user's id, name and optional avatar; clone copies all three into a new
 * instance.
 */
package cn.aldevia.xmaf.framework.core.user.model

import cn.aldevia.xmaf.framework.core.storage.base.XFCloneable

/**
 * 用户信息模型
 * <br/>
 * 用于存储登录用户信息
 */
class XFUser(
        val userId: String,
        val userName: String,
        val avatar: String?,
) : XFCloneable {
    override fun clone(): Any = XFUser(userId, userName, avatar)
}
