/*
 * Collects what HttpCore works with: response convertors, error-body processors, request
 * interceptors, a handler and an optional Rx scheduler. Setters return the same config for
 * chaining and take effect only until build has run, after which they do nothing. build requires a
 * handler, marks the config as built and returns an HttpCore, which reads its settings from the
 * config stored by HttpCore.init.
 */
package cn.aldevia.http.core

import cn.aldevia.http.core.interfaces.IHttpErrorBodyStringProcessor
import cn.aldevia.http.core.interfaces.IHttpHandler
import cn.aldevia.http.core.interfaces.IHttpRequestInterceptor
import cn.aldevia.http.core.interfaces.IHttpResponseConvertor

import io.reactivex.Scheduler

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Http操作配置类
 */
open class HttpConfig() {

    private var hasBuild = false

    /**
     * CopyOnWriteArrayList lets HttpCore iterate these lists while entries are still being added.
     */
    internal val responseConvertors = CopyOnWriteArrayList<IHttpResponseConvertor>()

    internal val errorStrProcessors = CopyOnWriteArrayList<IHttpErrorBodyStringProcessor>()

    internal val requestInterceptors = CopyOnWriteArrayList<IHttpRequestInterceptor>()

    internal var rxMainScheduler: Scheduler? = null

    internal var httpHandler: IHttpHandler? = null

    /**
     * Copies the lists and references but not hasBuild, so the copy stays editable even when the
     * source has been built.
     */
    constructor(config: HttpConfig) : this() {
        responseConvertors.addAll(config.responseConvertors)
        errorStrProcessors.addAll(config.errorStrProcessors)
        requestInterceptors.addAll(config.requestInterceptors)

        rxMainScheduler = config.rxMainScheduler
        httpHandler = config.httpHandler
    }

    /**
     * 添加 response 结果解析器，此方法优先级比前面添加的高。
     */
    fun addHttpResponseConvertor(convertor: IHttpResponseConvertor): HttpConfig {
        // Inserting at index 0 makes the newest convertor the first one tried: adding A and then B
        // gives the order B, A.
        return checkBuildState { responseConvertors.add(0, convertor) }
    }

    /**
     * 添加 http error body 字符串处理器，此方法添加优先级比前面添加的高。
     */
    fun addHttpErrorStringResponseProcessor(processor: IHttpErrorBodyStringProcessor): HttpConfig {
        return checkBuildState { errorStrProcessors.add(0, processor) }
    }

    /**
     * 添加 http request 拦截器。
     */
    fun addHttpRequestInterceptor(interceptor: IHttpRequestInterceptor): HttpConfig {
        // Appended, so interceptors run in the order they were added.
        return checkBuildState { requestInterceptors.add(interceptor) }
    }

    /**
     * 设置 网络请求操作器。
     */
    fun setHttpHandler(handler: IHttpHandler): HttpConfig {
        return checkBuildState { httpHandler = handler }
    }

    /**
     * 设置 Rx Main Scheduler.
     */
    fun setHttpRxMainScheduler(scheduler: Scheduler): HttpConfig {
        return checkBuildState { rxMainScheduler = scheduler }
    }

    internal fun build(): HttpCore {
        if (httpHandler == null) {
            throw IllegalStateException("是否调用了设置了 HttpConfig.setHttpHandler() 进行初始化？")
        }

        hasBuild = true
        return HttpCore()
    }

    private fun checkBuildState(block: () -> Unit): HttpConfig {
        if (!hasBuild) {
            block.invoke()
        }

        return this
    }
}
