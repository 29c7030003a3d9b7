/*
 * Builds a call to a server: the setters fill in serverId, router, params and a flag that allows
 * finding a server by parsing the router, and each setter returns the builder so calls can be
 * chained. Either invoke method first stores the expected result type in params and then marks the
 * builder as invoked. After that, every setter silently does nothing. The single-target path
 * resolves one server by id, or by router match when no id is set, while the multi-target path
 * sends the same router and params to each matching server and gathers every outcome in an
 * XFServerInvokeResult.
 */
package cn.aldevia.xmaf.framework.server

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.error.model.XFError
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.runBlocking

/**
 * 服务调用 builder
 * 它为 XMAF 服务调用提供简易的调用 DSL
 */
class XFServerInvokeBuilder() {

    /**
     * 是否已经执行过 invoke
     */
    var isInvokeExecuted = false
        private set
    /**
     * A null or empty id means the target is located by router instead of by id.
     */
    var serverId: String? = null
        private set
    /**
     * Both invoke paths read router, so it must be set before invoking; reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _router: String
    var router: String
        get() {
            return _router
        }
        private set(value) {
            _router = value
        }
    /**
     * The invoke methods add the result type under XFServerConstant.KEY_GENERIC_REFLECT_TYPE,
     * replacing any caller value stored with that key.
     */
    var params = mutableMapOf<String, Any?>()
        private set
    /**
     * Only consulted on the single-target path when serverId is null or empty;
     * invokeServersWithType never reads it.
     */
    private var _parseRouter2FindServer = true

    /**
     * Targets a known server directly; the router still has to be set, because the call itself
     * passes it to the server.
     */
    constructor(serverId: String) : this() {
        this.serverId = serverId
    }

    /**
     * 设置特定服务 id 作为调用对象
     */
    fun setServerId(serverId: String): XFServerInvokeBuilder {
        doIfServerNotInvoke {
            this.serverId = serverId
        }
        return this
    }

    /**
     * 设置路由作为调用的定位
     */
    fun setRouterPath(router: String): XFServerInvokeBuilder {
        doIfServerNotInvoke {
            this.router = router
        }
        return this
    }

    /**
     * 如果需要开启路由解析查找服务
     * @param enabled true：开启； false：关闭
     */
    fun setAnonymousInvokeParseRouterEnable(enabled: Boolean): XFServerInvokeBuilder {
        doIfServerNotInvoke {
            this._parseRouter2FindServer = enabled
        }
        return this
    }

    /**
     * 添加调用时传递的参数
     */
    fun withParam(key: String, value: Any?): XFServerInvokeBuilder {
        doIfServerNotInvoke {
            params[key] = value
        }
        return this
    }

    /**
     * 替换所有调用时传递的参数
     */
    fun replaceParams(params: Map<String, Any?>): XFServerInvokeBuilder {
        doIfServerNotInvoke {
            this.params.clear()
            this.params.putAll(params)
        }
        return this
    }

    /**
     * 执行调用
     * @return 调用结果
     */
    inline fun <reified T> invokeServer(): XFAsyncAction<T> {
        // T is reified here, so the anonymous TypeToken subclass captures the full generic type,
        // e.g. List<String> rather than a bare List.
        val type = object : TypeToken<T>() {}.type
        return invokeServerWithType(type)
    }

    /**
     * @see invokeServer
     */
    fun <T> invokeServerWithType(genericType: Type): XFAsyncAction<T> {
        // The type goes into params before marking: once marked, withParam and every other setter
        // are no-ops, so this builder's inputs are fixed from here on.
        withParam(XFServerConstant.KEY_GENERIC_REFLECT_TYPE, genericType)
        markBuilderInvoked()
        // With serverId null or empty, the server comes from router matching using the parse flag;
        // otherwise the agent registered under that id supplies it.
        val findServerAction = if (serverId.isNullOrEmpty())
            XFServerManager.findMatchServer(router, _parseRouter2FindServer)
        else {
            XFServerManager.getServerAgent<XFIServer>(serverId!!).getServer()
        }
        // The server action and then the call run only when the returned action executes.
        return XFAsyncAction.create {
            val server = findServerAction.execute()
            val result: T = server.invokeServer<T>(router, params).execute()
            result
        }
    }

    /**
     * 执行调用.
     * 对于命中路由的调用会同时调用多个服务
     * @return 多个服务的调用结果
     */
    inline fun <reified T> invokeMatchServers(): XFAsyncAction<XFServerInvokeResult<T>> {
        val type = object : TypeToken<T>() {}.type
        return invokeServersWithType(type)
    }

    /**
     * @see invokeMatchServers
     */
    fun <T> invokeServersWithType(genericType: Type): XFAsyncAction<XFServerInvokeResult<T>> {
        // Same order as invokeServerWithType: the type is added before marking, because marking
        // turns withParam into a no-op.
        withParam(XFServerConstant.KEY_GENERIC_REFLECT_TYPE, genericType)
        markBuilderInvoked()

        return XFAsyncAction.create {
            // runBlocking makes the returned action block its executing thread until the flow has
            // finished.
            runBlocking(Dispatchers.Default) {
                val result = XFServerInvokeResult<T>()
                val findServerFlowAction = XFServerManager.findMatchServers(router)
                val requestJob = findServerFlowAction
                    .asFlow()
                    .flatMapMerge { serverList ->
                        if (serverList.isEmpty()) {
                            // An empty match list fails the flow, and with it the whole action,
                            // instead of yielding an empty result.
                            throw XFError.createError(XFServerErrorCodes.ERROR_SERVER_NON_SUPPORTED_SERVER)
                        } else {
                            serverList.asFlow()
                        }
                    }
                    .map { server ->
                        try {
                            // A failure is caught and recorded under that server's id, so one
                            // failing server does not stop the rest; a repeated id overwrites the
                            // earlier entry.
                            val response: T = server.invokeServer<T>(router, params).execute()
                            result.putSuccess(server.id, response)
                        } catch (e: Exception) {
                            result.putError(server.id, e)
                        }
                    }
                    .onCompletion {
                        //冻结结果
                        result.freeze()
                    }.launchIn(this)
                // Joining ensures every entry is stored before the result is returned.
                requestJob.join()
                result
            }
        }
    }

    /**
     * 复制一个当前调用内容的 builder
     */
    fun newInvokeBuilder(): XFServerInvokeBuilder {
        // The copy starts with isInvokeExecuted false, so it can still be edited and invoked after
        // this builder has been invoked.
        val newBuilder = XFServerInvokeBuilder()
        newBuilder.router = router
        newBuilder._parseRouter2FindServer = _parseRouter2FindServer
        // The copy gets its own map, so withParam on either builder leaves the other's params alone.
        newBuilder.params = params.toMutableMap()
        newBuilder.serverId = serverId
        return newBuilder
    }

    /**
     * Every setter goes through this guard, so changes made after invocation are dropped without
     * any error.
     */
    private inline fun doIfServerNotInvoke(action: () -> Unit) {
        if (!isInvokeExecuted) {
            action()
        }
    }

    private fun markBuilderInvoked() {
        isInvokeExecuted = true
    }
}
