package cn.aldevia.xmaf.framework.core.error.impls

import cn.aldevia.xmaf.framework.core.error.base.XFIErrorThrowableParseProcessor
import cn.aldevia.xmaf.framework.core.error.model.XFError
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException

/**
 *  通用异常解析成错误码
 */
open class XFDefaultErrorThrowableParseProcessor : XFIErrorThrowableParseProcessor {

    override fun parseThrowableAsError(thr: Throwable): XFError? {
        // Already-converted errors are passed through unchanged.
        if (thr is XFError) return thr
        //异常对应错误码
        var resultErrorCode: String? = null
        // Order matters: NumberFormatException is a subclass of IllegalArgumentException and must
        // be tested first.
        when (thr) {
            is ClassCastException -> {
                resultErrorCode = "-7001989"
            }
            is NullPointerException -> {
                resultErrorCode = "-7001993"
            }
            is NumberFormatException -> {
                resultErrorCode = "-7001995"
            }
            is IllegalArgumentException -> {
                resultErrorCode = "-7001994"
            }
            is IllegalStateException,
            is ExceptionInInitializerError -> {
                resultErrorCode = "-7001990"
            }
            is SocketTimeoutException -> {
                // Socket timeouts and TimeoutException share one code.
                resultErrorCode = "-7001998"
            }
            is SocketException,
            is UnknownHostException -> {
                resultErrorCode = "-7001997"
            }
            is SSLException -> {
                resultErrorCode = "-7001996"
            }
            is TimeoutException -> {
                resultErrorCode = "-7001998"
            }
        }

        // Throwables not listed above give null, leaving the decision to the caller.
        return if (resultErrorCode != null) XFError(resultErrorCode, "", thr) else null
    }
}
