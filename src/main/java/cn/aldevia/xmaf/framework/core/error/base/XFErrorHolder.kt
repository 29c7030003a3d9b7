/*
 * Pairs an error code with its description, and the copy constructor shares the same description
 * instance.
 */
package cn.aldevia.xmaf.framework.core.error.base

/**
 * 通用错误描述实体类。
 *
 * 用户可通过[XFErrorHandler]注册对应的错误码与描述，便于抛出时使用。
 */
open class XFErrorHolder(val errorCode: String, val errorDesc: XFErrorDesc) {

    constructor(xfErrorHolder: XFErrorHolder) : this(xfErrorHolder.errorCode, xfErrorHolder.errorDesc)

}
