/*
 * Builds an error value from a code, message, optional source message, throwable and status code,
 * and attaches a description object resolved from the code. Every constructor runs initialize
 * after the superclass stores the fields. The description supplies defaultMessage, which
 * errorMessage falls back to when no explicit message was given. toString renders the fields as a
 * Gson JSON object.
 */
package cn.aldevia.xmaf.framework.core.error.model

import cn.aldevia.xmaf.framework.core.error.XFErrorHandler
import cn.aldevia.xmaf.framework.core.error.base.XFErrorDesc
import cn.aldevia.xmaf.framework.core.error.base.XFIError
import com.google.gson.JsonObject
import kotlin.ReplaceWith
import kotlin.jvm.JvmStatic

open class XFError : XFIError {

    @JvmOverloads
    constructor(error: XFIError, newErrorMsg: String? = null): super(error, newErrorMsg) {
        initialize()
        // Runs after initialize, so wrapping another XFError keeps that error's description even
        // when a processor for the code supplied a different one.
        if (error is XFError) {
            _decorateMsg = error._decorateMsg
        }
    }

    @JvmOverloads
    constructor(errorCode: String,
                errorMsg: String = ""): super(errorCode, errorMsg, "") {
        initialize()
    }

    constructor(errorCode: String,
                errorMsg: String = "",
                sourceErrorMsg: String = ""): super(errorCode, errorMsg, sourceErrorMsg) {
        initialize()
    }


    constructor(errorCode: String, errorMsg: String = "", sourceErrorMsg: String = "", throwable: Throwable? = null, statusCode: String = ""): super(errorCode, errorMsg, sourceErrorMsg, throwable, statusCode) {
        initialize()
    }

    constructor(errorCode: String, errorMsg: String = "", throwable: Throwable? = null, statusCode: String = ""): super(errorCode, errorMsg, throwable, statusCode) {
        initialize()
    }

    /**
     * Passing an explicit empty status code makes this call resolve to the four-argument
     * constructor with a throwable and status code.
     */
    constructor(errorCode: String, errorMsg: String = "", throwable: Throwable? = null): this(errorCode, errorMsg, throwable, "")

    /**
     * A null throwable or null extraData becomes a JSON null via the safe calls. errorDesc cannot
     * be null because every constructor sets the description.
     */
    override fun toString(): String {
        val json = JsonObject()
        json.addProperty("errorCodeStr", this.errorCodeStr)
        json.addProperty("errorMessage", this.errorMessage)
        json.addProperty("statusCode", this.statusCode)
        json.addProperty("defaultMessage", this.defaultMessage)
        json.addProperty("errorDesc", this.decorateMsg.toString())
        json.addProperty("srcThrowable", this.srcThrowable?.message)
        json.addProperty("extraData", this.extraData?.toString())
        return json.toString()
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): XFError {
        return super.clone() as XFError
    }

    /**
     * ============================以下是带装饰器的错误相关
     */

    /**
     * 错误代码具备的描述信息
     */
    private lateinit var _decorateMsg: XFErrorDesc

    /**
     * For example, createError("x") stores an empty message, so the description's chineseDesc is
     * passed to generateErrorMsg instead.
     */
    override val errorMessage: String
        get() = generateErrorMsg(_errorMsg.ifEmpty { defaultMessage })

    open var decorateMsg: XFErrorDesc
        get() = _decorateMsg
        /**
         * Module code can swap the description after construction, which also changes
         * defaultMessage and the fallback errorMessage.
         */
        internal set(value) {
            _decorateMsg = value
        }

    open val defaultMessage: String
        get() = decorateMsg.chineseDesc

    /**
     * parseErrorWithProcessor receives this error. A result that is the same object (identity
     * check) is ignored, and a different result lends its description. Without a processor or a
     * distinct result, ERROR_API_UNKNOWN_DESC is used, so the lateinit field is always set before
     * any getter runs.
     */
    private fun initialize() {
        // 初始化错误码相关装饰信息
        val errorProcessor = XFErrorHandler.getErrorCodeHandlerProcessor(_errorCode)
        var decorateMsg : XFErrorDesc? = null
        if (errorProcessor != null) {
            val desc = XFErrorHandler.parseErrorWithProcessor(errorProcessor, this)
            if (desc !== this) {
                decorateMsg = desc._decorateMsg
                _decorateMsg = decorateMsg
            }
        }
        if (!::_decorateMsg.isInitialized) {
            _decorateMsg = decorateMsg ?: XFErrorDesc.ERROR_API_UNKNOWN_DESC
        }
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun createErrorWithThrowable(errorCode: String, throwable: Throwable?, errorMsg: String = ""): XFError {
            return XFError(errorCode, errorMsg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun createErrorWithSourceErrorMsg(errorCode: String, sourceErrorMsg: String, errorMsg: String = ""): XFError {
            return XFError(errorCode, errorMsg, sourceErrorMsg)
        }

        @JvmStatic
        @JvmOverloads
        fun createError(errorCode: String, errorMsg: String = ""): XFError {
            return XFError(errorCode, errorMsg)
        }
        /**
         * 命名有歧义，使用 createErrorWithThrowable 代替
         */
        @JvmStatic
        @Deprecated(message = "此方法在 0.3.0 以上版本会被废弃，请使用其它方法替换",
                    replaceWith = ReplaceWith("createErrorWithThrowable"))
        /**
         * Reorders the arguments into createErrorWithThrowable, where the throwable comes before
         * the message.
         */
        fun createError(errorCode: String, errorMsg: String = "", throwable: Throwable? = null): XFError {
            return createErrorWithThrowable(errorCode, throwable, errorMsg)
        }
        /**
         * 命名有歧义，使用 createErrorWithSourceErrorMsg 代替
         */
        @JvmStatic
        @Deprecated(message = "此方法在 0.3.0 以上版本会被废弃，请使用其它方法替换",
                    replaceWith = ReplaceWith("createErrorWithSourceErrorMsg"))
        /**
         * sourceErrorMsg has no default and follows defaulted parameters, so Kotlin callers must
         * pass all three arguments or name it.
         */
        fun createError(errorCode: String, errorMsg: String = "", sourceErrorMsg: String): XFError {
            return createErrorWithSourceErrorMsg(errorCode, sourceErrorMsg, errorMsg)
        }
    }
}
