/*
 * Base runtime exception that carries an error code, a message, a source message, a status code,
 * an optional cause and free-form extra data. Each read of errorMessage passes the code and the
 * raw message through a transform function. Every instance copies that function from a global
 * setting held by the companion at the moment it is built. A later change to the global setting
 * therefore affects only errors created afterwards, while setErrorMsgWithCodeTransform on an
 * instance overrides it for that one error.
 */
package cn.aldevia.xmaf.framework.core.error.base

import com.google.gson.JsonObject

/**
 * 错误的抽象类，供具体实现错误类的基类，也实现XFIErrorInterface的接口能力。
 * 提供extraData以保存错误信息的附带数据。
 */
abstract class XFIError : RuntimeException, XFIErrorInterface, XFIErrorConfigOperation, Cloneable {

    protected var _errorCode : String
    protected var _errorMsg : String
    protected var _srcErrorMsg : String
    protected var _statusCode : String
    protected var _srcThrowable : Throwable?

    /**
     * 用于拓展Error信息时使用
     */
    override var extraData: Any? = null

    override val errorCodeStr: String
        get() = _errorCode
    override val errorMessage: String
        get() = generateErrorMsg(_errorMsg)
    override var sourceErrorMessage: String
        get() = _srcErrorMsg
        set(value) {
            _srcErrorMsg = value
        }
    override var statusCode: String
        get() = _statusCode
        set(value) {
            _statusCode = value
        }
    override val srcThrowable: Throwable?
        get() = _srcThrowable

    /**
     * The raw errorMsg is passed to RuntimeException, so getMessage never sees the transform. An
     * empty sourceErrorMsg falls back to the cause's message: an IOException("timeout") cause
     * gives "timeout", and no cause gives an empty string.
     */
    constructor(errorCode : String, errorMsg: String = "", sourceErrorMsg : String = "", throwable: Throwable? = null, statusCode: String = "") : super(errorMsg) {
        _errorCode = errorCode
        _errorMsg = errorMsg
        _srcErrorMsg = sourceErrorMsg
        _statusCode = statusCode
        _srcThrowable = throwable

        if(sourceErrorMsg.isEmpty()) {
            _srcErrorMsg = _srcThrowable?.message ?: ""
        }
    }

    constructor(errorCode : String, errorMsg: String = "", throwable: Throwable? = null, statusCode: String = "") : this(errorCode, errorMsg, "", throwable, statusCode)

    constructor(errorCode : String, errorMsg: String = "", sourceErrorMsg : String = "", statusCode: String = "") : this(errorCode, errorMsg, sourceErrorMsg, null, statusCode)

    /**
     * An explicit newErrorMsg wins over the source's errorMessage. The source's sourceErrorMessage
     * is not carried over, so it is rebuilt from the shared cause. extraData is copied as a
     * reference after delegation.
     */
    constructor(error: XFIErrorInterface, newErrorMsg: String? = null) : this(error.errorCodeStr ?: "", newErrorMsg ?: error.errorMessage ?: "", error.srcThrowable, error.statusCode ?: "") {
        extraData = error.extraData
    }

    override fun toString(): String = JsonObject().also { json ->
        json.addProperty("errorCodeStr", errorCodeStr)
        json.addProperty("errorMessage", errorMessage)
        json.addProperty("statusCode", statusCode)
        json.addProperty("srcThrowable", srcThrowable?.message)
        json.addProperty("extraData", extraData?.toString())
    }.toString()

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): XFIError {
        // Object.clone makes a shallow copy, so the clone shares extraData, the cause and the
        // transform with the original.
        return super.clone() as XFIError
    }


    /**
     * 配置错误码到错误信息的转换逻辑，以[transform]生效
     * @param transform 错误码到错误信息的转换逻辑，其中第一个参数为错误码，第二个参数为原始错误信息
     */
    override fun setErrorMsgWithCodeTransform(transform: ((String, String) -> String)?) {
        errorMsgTransform = transform
    }

    /**
     * ErrorCode到ErrorMessage的转换逻辑，默认取全局配置的转换逻辑
     */
    private var errorMsgTransform: ((String, String) -> String)? = sErrorMsgTransform

    /**
     * 结合errorCode & [errorMsgTransform]生成ErrorMessage
     * @param originalMsg 原始errorMessage
     */
    protected fun generateErrorMsg(originalMsg: String): String {
        // With a transform that maps code and msg to "[$code] $msg", code "E01" and raw message
        // "timeout" read as "[E01] timeout". Without a transform, the raw message is returned.
        return errorMsgTransform?.invoke(_errorCode, originalMsg) ?: originalMsg
    }

    companion object: XFIErrorConfigOperation {
        /**
         * 全局的错误码到错误信息的转换逻辑，新建的错误以此为初始转换逻辑
         * [setDefaultErrorMsgWithCodeTransform] 方法可将其设为[XFIErrorConfigOperation.DEFAULT_TRANSFORM]
         */
        private var sErrorMsgTransform: ((String, String) -> String)? = null
        override fun setErrorMsgWithCodeTransform(transform: ((String, String) -> String)?) {
            sErrorMsgTransform = transform
        }


        fun setDefaultErrorMsgWithCodeTransform() {
            setErrorMsgWithCodeTransform(XFIErrorConfigOperation.DEFAULT_TRANSFORM)
        }
    }
}
