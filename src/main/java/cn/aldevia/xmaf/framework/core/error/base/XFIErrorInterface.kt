/*
 * Describes an error by its display message, code string, status code, source message, original
 * throwable and extra data. The default matching methods all end in one exact equality test
 * against errorCodeStr.
 */
package cn.aldevia.xmaf.framework.core.error.base

/**
 * 错误接口设定
 */
@Suppress("UNCHECKED_CAST")
interface XFIErrorInterface {
    //对外显示的错误提示信息
    val errorMessage: String?

    /**
     *  核心-错误代码字符字段
     */
    val errorCodeStr: String?

    /**
     *  核心-状态码
     */
    val statusCode: String?

    // 增加来源错误信息
    var sourceErrorMessage: String

    /**
     *  对应源错误
     */
    val srcThrowable: Throwable?

    /**
     *  附加的错误数据
     */
    var extraData: Any?

    /**
     *  匹配任意错误码
     */
    fun isMatchAnyErrorCode(vararg errorCode: String): Boolean {

        // The loop returns at the first argument that matches. With no arguments it never runs, so
        // the result is false.
        for (err in errorCode) {
            if (isMatchErrorCode2Any(err)) {
                return true
            }
        }
        return false

    }

    /**
     *  是否包含该错误码
     */
    fun isMatchErrorCode(errorCode: String): Boolean {
        // The comparison is exact and case-sensitive. A null errorCodeStr matches nothing, because
        // a null argument is replaced by an empty string first.
        return isMatchErrorCode2Any(errorCode)
    }

    /**
     *  是否匹配
     */
    fun isMatchErrorCode2Any(any: Any?): Boolean {
        //null 按空字符串处理后直接与错误码比较
        return errorCodeStr == (any ?: "")
    }

}
