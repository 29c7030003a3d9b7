/*
 * Declares service error codes as string constants, each tagged through XFKTargetErrorDesc with a
 * description of the failure.
 */
package cn.aldevia.xmaf.framework.server

import cn.aldevia.xmaf.framework.core.error.base.XFKTargetErrorDesc

object XFServerErrorCodes {
    @XFKTargetErrorDesc("服务已经被中止了")
    const val ERROR_SERVER_ALREADY_STOP = "010002"

    @XFKTargetErrorDesc("服务状态不正确无法执行当前操作")
    const val ERROR_SERVER_ILLEGAL_STATE = "010003"

    @XFKTargetErrorDesc("未查找到支持此操作的服务")
    const val ERROR_SERVER_NON_SUPPORTED_SERVER = "010001"
}
