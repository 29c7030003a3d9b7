package cn.aldevia.api.model.common

import cn.aldevia.api.base.ApiErrorDesc
import cn.aldevia.xmaf.framework.core.error.base.XFErrorDesc
import cn.aldevia.xmaf.framework.core.error.base.XFIError
import cn.aldevia.xmaf.framework.core.error.model.XFError

/**
 * http请求异常，提供errorCode，errorMsg
 */
@Deprecated("此类不推荐使用，仅作兼容类使用")
class Error : XFError {

    /**
     * The error code as a number for the Java callers of the old API (0 when it is not numeric).
     */
    @JvmField
    val code: Int = errorCodeStr.toIntOrNull() ?: 0

    /**
     * The platform's error body: either {"code": .., "msg": ..} or {"error": {"code": .., "msg": ..}}.
     */
    class CompatibleError {
        @JvmField var code: Int = 0
        @JvmField var msg: String? = null
        @JvmField var error: CompatibleError? = null

        fun convert2Error(): Error = error?.let { Error(it) } ?: Error(this)
    }

    constructor(compatibleError: CompatibleError) : this(compatibleError.code.toString(), compatibleError.msg ?: "")

    /**
     * Sets the description found for the error code (shown when the server sent no message).
     */
    fun setDecorateMsg(desc: ApiErrorDesc) {
        decorateMsg = XFErrorDesc(desc.englishDesc, desc.chineseDesc)
    }


    /**
     * JvmOverloads gives Java callers the shorter overloads that omit the message and throwable.
     */
    @JvmOverloads
    constructor(errorCode: String, errorMsg: String = "", throwable: Throwable? = null) : super(errorCode, errorMsg, throwable) {

    }

    constructor(xfError: XFIError) : super(xfError) {

    }

    /**
     * Takes the message first and the code second, the reverse of the primary constructor.
     */
    constructor(errorMsg: String, errorCode: Int) : this(errorCode.toString(), errorMsg) {

    }

    /**
     * An int code is stored as its decimal string, for example 404 becomes "404", with an empty
     * message.
     */
    constructor(errorCode: Int) : this(errorCode.toString()) {

    }

    constructor(errorMsg: String, errorCode: Int, throwable: Throwable? = null) : this(errorCode.toString(), errorMsg, throwable) {

    }

    @Deprecated(message = "这个接口已经被废弃了，所有的错误码都不再使用int类型表示，这个兼容方法会尝试将错误码转成int，如果转换失败则返回0", replaceWith = ReplaceWith(expression = "getErrorCodeStr()"))
    fun getErrorCode(): Int {
        // Falls back to 0 for an empty code or one that does not parse as an int, such as "E01".
        var result = 0
        if (errorCodeStr.isNotEmpty()) {
            try {
                result = errorCodeStr.toInt()
            } catch (e: Exception) {
                // nothing
            }
        }
        return result
    }

    @Deprecated(message = "这个接口已经被废弃了，仅用于部分兼容处理，推荐使用其它的接口", replaceWith = ReplaceWith(expression = "getErrorMessage()"))
    fun getErrorDescStr(): String {
        return errorMessage
    }
}
