/*
 * Logging hook taking a tag and a message; DEFAULT ignores the tag, skips null messages and writes
 * to OkHttp's Platform log at INFO level, splitting any message longer than
 * MAX_CONTENT_LENGTH_LOG_SUPPORTED into consecutive chunks.
 */
package cn.aldevia.engine.retrofit

import okhttp3.internal.platform.Platform

/**
 *  @description  : 日志输出
 */
interface Logger {

    fun log(tag : String, message : String?)

    companion object {
        // Mutable and read on every call, so a change affects all later DEFAULT output.
        var MAX_CONTENT_LENGTH_LOG_SUPPORTED = 3072

        val DEFAULT = object : Logger {
            override fun log(tag: String, message: String?) {
                if(message != null) {
                    if (message.length > MAX_CONTENT_LENGTH_LOG_SUPPORTED) {
                        val length = message.length
                        var i = 0
                        var pre = 0
                        // E.g. 7000 chars with the 3072 limit print [0,3072), [3072,6144) and
                        // [6144,7000), the last cut short by the clamp below.
                        while (i < length) {
                            i += MAX_CONTENT_LENGTH_LOG_SUPPORTED
                            if (i > length) {
                                i = length
                            }
                            val m = message.substring(pre, i)
                            Platform.get().log(Platform.INFO, m, null)
                            pre = i
                        }
                    } else {
                        Platform.get().log(Platform.INFO, message, null)
                    }
                }
            }
        }
    }
}
