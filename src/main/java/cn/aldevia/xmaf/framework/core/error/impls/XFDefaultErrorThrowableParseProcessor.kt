/*
 * Maps common JDK runtime, network and SSL exceptions to base error codes and wraps them in an
 * XFError. Other throwables yield null.
 */
package cn.aldevia.xmaf.framework.core.error.impls

import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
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
        // An XFError is returned as is, not wrapped again.
        if (thr is XFError) return thr
        //异常对应错误码
        var resultErrorCode: String? = null
        // The first matching branch wins. NumberFormatException extends IllegalArgumentException,
        // so its branch must come first to keep its own code.
        when (thr) {
            is ClassCastException -> {
                resultErrorCode = XFBaseErrorCodes.ERROR_CLASS_CAST_EXCEPTION
            }
            is NullPointerException -> {
                resultErrorCode = XFBaseErrorCodes.ERROR_NULL_POINTER_EXCEPTION
            }
            is NumberFormatException -> {
                resultErrorCode = XFBaseErrorCodes.ERROR_FORMAT_DATA_EXCEPTION
            }
            is IllegalArgumentException -> {
                resultErrorCode = XFBaseErrorCodes.ERROR_ILLEGAL_ARGUMENT_EXCEPTION
            }
            is IllegalStateException,
            is ExceptionInInitializerError -> {
                // ExceptionInInitializerError shares the illegal-state code.
                resultErrorCode = XFBaseErrorCodes.ERROR_ILLEGAL_STATE_EXCEPTION
            }
            is SocketTimeoutException -> {
                resultErrorCode = XFBaseErrorCodes.ERROR_SOCKET_TIMEOUT
            }
            is SocketException,
            is UnknownHostException -> {
                resultErrorCode = XFBaseErrorCodes.ERROR_NETWORK_EXCEPTION
            }
            is SSLException -> {
                resultErrorCode = XFBaseErrorCodes.ERROR_SSL_EXCEPTION
            }
            is TimeoutException -> {
                // TimeoutException reuses the socket-timeout code, so both kinds of timeout look
                // the same to callers.
                resultErrorCode = XFBaseErrorCodes.ERROR_SOCKET_TIMEOUT
            }
        }

        // The wrapper gets an empty message and keeps thr as its source. A plain IOException
        // matches no branch and gives null.
        return if (resultErrorCode != null) XFError(resultErrorCode, "", thr) else null
    }
}
