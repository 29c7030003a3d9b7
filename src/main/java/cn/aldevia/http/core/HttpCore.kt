/*
 * Holds one lazily created HttpCore that turns raw responses into typed results, turns error
 * bodies into XFError and passes requests through interceptors, all driven by the config given to
 * init. Every instance method reads the companion's current config, so a later init call changes
 * what the existing instance uses without rebuilding it. getInstance throws until init has run,
 * and it builds the instance only on its first successful call. Convertors and error processors
 * are consulted newest first, and the first non-null result wins.
 */
package cn.aldevia.http.core

import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IResponse
import cn.aldevia.http.core.interfaces.IHttpHandler
import cn.aldevia.http.core.interfaces.IHttpResponseConvertor
import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import cn.aldevia.xmaf.framework.core.error.model.XFError

import io.reactivex.Scheduler

import java.lang.reflect.Type

/**
 * Http Core.
 */
class HttpCore : IHttpCore {

    companion object {

        private lateinit var _httpConfig: HttpConfig

        private lateinit var _httpCore: HttpCore

        /**
         * 初始化.
         */
        @JvmStatic
        fun init(httpConfig: HttpConfig) {
            _httpConfig = httpConfig
        }

        /**
         *  获取 HttpCore 实例.
         */
        @get:JvmName("instance0")
        val instance: HttpCore get() = getInstance()

        @JvmStatic
        fun getInstance(): HttpCore {
            // Once built, the instance is reused, and a config passed to init afterwards never
            // goes through build.
            if (::_httpCore.isInitialized) {
                return _httpCore
            }

            if (!::_httpConfig.isInitialized) {
                throw IllegalStateException("是否调用了 HttpCore.init() 方法进行了初始化？")
            }

            _httpCore = _httpConfig.build()

            return _httpCore
        }
    }


    override fun getHttpHandler(): IHttpHandler {
        return _httpConfig.httpHandler!!
    }

    override fun getHttpResponseConvertors(): List<IHttpResponseConvertor> {
        return emptyList()
    }

    override fun getHttpRxMainScheduler(): Scheduler? {
        return _httpConfig.rxMainScheduler
    }

    fun <T> parseHttpResponse(httpRequest: HttpRequest, response: Any, type: Type): IResponse<T>? {
        // A required convertor is matched by exact class, not by subtype; if none matches, null is
        // returned without trying the others.
        if (httpRequest.requireResponseConvertor != null) {
            // 如果需要制定 convertor
            val converter = innerGetHttpResponseConvertors().find { it.javaClass == httpRequest.requireResponseConvertor } ?: return null
            return converter.convertResult2Response(httpRequest, response, type)
        } else {
            // 未指定 convertor
            innerGetHttpResponseConvertors().forEach {
                val data = it.convertResult2Response<T>(httpRequest, response, type)
                if (data != null) {
                    return data
                }
            }
        }

        return null
    }

    /**
     * Example: when no processor returns an error, emptyWithHttpCode true with httpCode "500"
     * gives createError("500", errorStr), while an empty httpCode or emptyWithHttpCode false gives
     * ERROR_API_UNKNOWN. A parsed error takes precedence over all of these.
     */
    fun parseHttpErrorBodyString(errorJson: String?, emptyWithHttpCode: Boolean = false, httpCode: String = "", errorStr: String = ""): XFError {
        val err = parseErrorOrNull(errorJson)
        return if (err == null) {
            if (!emptyWithHttpCode) {
                XFError(XFBaseErrorCodes.ERROR_API_UNKNOWN, errorStr)
            } else {
                if (httpCode.isNotEmpty()) {
                    XFError.createError(httpCode, errorStr)
                } else {
                    XFError(XFBaseErrorCodes.ERROR_API_UNKNOWN, errorStr)
                }
            }
        } else {
            err
        }
    }

    internal fun interceptHttpRequest(request: HttpRequest, type: Type): HttpRequest {
        var result = request
        // Each interceptor receives the previous one's output, so the first one added sees the
        // original request and the last one's result is returned.
        _httpConfig.requestInterceptors.forEach { interceptor ->
            result = interceptor.intercept(result, type)
        }

        return result
    }

    // ------------------------------- private method  ------------------------------------------

    private fun parseErrorOrNull(errorJson: String?): XFError? {
        // A null body skips every processor and yields null.
        if (errorJson != null) {
            // 解析 Error JSON String 成 XFError
            for (processor in _httpConfig.errorStrProcessors) {
                val err = processor.parseErrorBodyString(errorJson)
                if (err != null) {
                    return err
                }
            }
        }

        return null
    }

    private fun innerGetHttpResponseConvertors(): List<IHttpResponseConvertor> {
        return _httpConfig.responseConvertors
    }
}
