/*
 * Keeps a registry of servers by id and hands out agents for getting, registering and
 * unregistering them. Each server is wrapped in an XFServerStateHolder, which drives its
 * lifecycle. Registration puts a holder into serverStatesMap, runs it to REGISTERED and then loads
 * its configuration. Unregistration moves the holder from the map into serverUnregisteringMap
 * during teardown, and the holder removes itself from that list when teardown is done. A router
 * string is matched to a server either by an id parsed from its first path segment or by asking
 * each registered server whether it supports the route. Writes to both collections happen while
 * holding a lock on that collection.
 */
package cn.aldevia.xmaf.framework.server

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.config.XFUnionKit
import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import cn.aldevia.xmaf.framework.core.error.model.XFError
import cn.aldevia.xmaf.framework.server.assistant.XFServerObtainAgent
import cn.aldevia.xmaf.framework.server.assistant.XFServerRegisterAgent
import cn.aldevia.xmaf.framework.server.assistant.XFServerUnregisterAgent

/**
 * Server管理类
 *
 */
object XFServerManager {

    /**
     * Holders by server id. mutableMapOf keeps insertion order, so scans by route try servers in
     * the order they were registered.
     */
    private val serverStatesMap: MutableMap<String, XFServerStateHolder> = mutableMapOf()
    /**
     * Holders whose teardown has begun but not finished. An entry stays until
     * markServerUnregisterSuccess removes it, and while it is present the same server instance
     * cannot register again.
     */
    private val serverUnregisteringMap: MutableList<XFServerStateHolder> = mutableListOf()

    /**
     * 请求服务
     * @param serverId 服务id
     * @return 服务获取器
     */
    fun <S : XFIServer> getServerAgent(serverId: String): XFServerObtainAgent<S> {
        return XFServerObtainAgent(serverId)
    }

    /**
     * 注册服务
     * @param xfiServer 服务
     * @return 服务注册器
     */
    fun <S : XFIServer> registerServerAgent(xfiServer: XFIServer): XFServerRegisterAgent<S> {
        return XFServerRegisterAgent(xfiServer)
    }

    /**
     * 反注册服务
     * @param serverId 服务id
     * @return 服务反注册器
     */
    fun unregisterServerAgent(serverId: String): XFServerUnregisterAgent {
        return XFServerUnregisterAgent(serverId)
    }

    /**
     * 注册服务【同步】
     */
    internal fun registerSeverSync(xfiServer: XFIServer) {
        // The check is by instance identity, not by id, so a different instance with the same id
        // is not rejected here.
        if (getUnregisteringServerStateHolder(xfiServer) != null) {
            throw XFError.createError(
                XFBaseErrorCodes.ERROR_UNSUPPORTED_OPERATION,
                "\u65e0\u6cd5\u5728\u53d6\u6d88\u670d\u52a1\u6ce8\u518c\u540c\u65f6\u8fdb\u884c\u670d\u52a1\u7684\u6ce8\u518c"
            )
        }

        synchronized(serverStatesMap) {
            val id = xfiServer.id
            // If the id is already in the map, the call does nothing: it raises no error and
            // starts no new lifecycle.
            if (!containServer(id)) {
                val xfServerStateHolder = XFServerStateHolder(xfiServer)
                // The holder is stored before its callbacks run, so a callback that stops the
                // server can find it by id through unregisterServerSync.
                serverStatesMap[id] = xfServerStateHolder
                // Runs only the step from IDEL to REGISTERED, which calls onRegister; INITED and
                // RUNNING come later from startServer.
                xfServerStateHolder.registerServer()
                // Config loads only if the lifecycle callbacks did not fail or request a stop
                // while registering. Such a stop has already torn the holder down to IDEL, so it
                // is dropped and the id can register again.
                if (xfServerStateHolder.serverState == XFServerLifeCycleState.IDEL) {
                    removeServerIfTornDown(xfServerStateHolder)
                } else if (!xfServerStateHolder.isServerStop()) {
                    val serverConfig = XFUnionKit.getServerConfig(id)
                    val baseConfig = XFUnionKit.getBaseConfig()
                    // Config is loaded only after onRegister has returned, so onRegister cannot
                    // rely on it.
                    xfServerStateHolder.xfiServer.loadConfig(baseConfig, serverConfig)
                }
            }
        }
    }

    /**
     * 反注册服务【同步】
     */
    internal fun unregisterServerSync(serverId: String) {
        synchronized(serverStatesMap) {
            // Removing first means lookups by id stop finding the server as soon as teardown
            // begins.
            serverStatesMap.remove(serverId)?.let {
                synchronized(serverUnregisteringMap) {
                    // The holder is listed before teardown so that registerSeverSync rejects this
                    // same instance until markServerUnregisterSuccess drops it.
                    serverUnregisteringMap.add(it)
                }
                // If this is called from inside one of the server's own lifecycle callbacks, it
                // only flags a stop, and the running lifecycle loop finishes the teardown after
                // the callback returns.
                it.stopServerActual()
            } ?: println("can't find $serverId to unregister")
        }
    }

    /**
     * 判断是否包含某服务
     * @param serverId 服务id
     * @return true 包含，false 未包含
     */
    fun containServer(serverId: String): Boolean {
        return serverStatesMap.containsKey(serverId)
    }

    /**
     * 判断目标服务是否存活
     * @param serverId 服务id
     * @return true 存活，false 不存活
     */
    fun isServerRunning(serverId: String): Boolean {
        val serverStateHolder = serverStatesMap[serverId]
        // An unknown id counts as not running instead of raising an error.
        return serverStateHolder != null && serverStateHolder.isServerRunning()
    }

    //------------------------------------------------------------

    internal fun isServerStop(serverState: XFServerStateHolder): Boolean {
        return serverState.isServerStop()
    }

    internal fun getServerStateHolder(serverId: String): XFServerStateHolder? {
        return serverStatesMap[serverId]
    }

    /**
     * Drops a holder that a stop during its lifecycle tore down to IDEL while it stayed in the
     * map; returns true when it was dropped.
     */
    internal fun removeServerIfTornDown(serverState: XFServerStateHolder): Boolean {
        synchronized(serverStatesMap) {
            val id = serverState.xfiServer.id
            // The identity check stops this from removing a newer holder registered under the same
            // id.
            if (serverStatesMap[id] === serverState && serverState.serverState == XFServerLifeCycleState.IDEL) {
                serverStatesMap.remove(id)
                return true
            }
            return false
        }
    }

    /**
     * Linear scan by instance identity; null means no teardown of that instance is pending.
     */
    internal fun getUnregisteringServerStateHolder(xfiServer: XFIServer): XFServerStateHolder? {
        synchronized(serverUnregisteringMap) {
            serverUnregisteringMap.forEach {
                if (it.xfiServer === xfiServer) {
                    return it
                }
            }
        }
        return null
    }


    // --------------------------- 封装调用 --------------------------- //

    @JvmOverloads
    fun createInvokeBuilder(serverId: String? = null): XFServerInvokeBuilder {
        // With a null id the builder is returned without calling setServerId.
        return XFServerInvokeBuilder().apply {
            serverId?.let {
                setServerId(it)
            }
        }
    }

    /**
     * Takes the first path segment. "/user/login" gives "user", because the next '/' is at index
     * 5. "/user" has no second slash and gives null, as does any string of length 2 or less or one
     * not starting with '/'. "//x" gives an empty string.
     */
    fun parseServerIdFromRouter(router: String): String? {
        if (router.length > 2) {
            if (router.startsWith('/')) {
                router.indexOf('/', 1).let {
                    if (it > 0) {
                        return router.substring(1, it)
                    }
                }
            }
        }
        return null
    }

    fun findMatchServer(router: String, parseRouter: Boolean = true): XFAsyncAction<XFIServer> {
        if (parseRouter) {
            val serverId = parseServerIdFromRouter(router)
            // An empty or absent id falls through to asking every server's isSupportRouter, so
            // "//x" is resolved by that scan.
            if (!serverId.isNullOrEmpty()) {
                return getServerAgent<XFIServer>(serverId).getServer()
            }
        }
        synchronized(serverStatesMap) {
            serverStatesMap.forEach {
                val xfiServer = it.value.xfiServer
                // The first supporting server in registration order wins, and later servers are
                // not asked.
                if (xfiServer.isSupportRouter(router)) {
                    return getServerAgent<XFIServer>(it.key).getServer()
                }
            }
        }
        // Returned as an already failed action when no registered server accepts the route.
        return XFIServer.createErrorResult(XFServerErrorCodes.ERROR_SERVER_NON_SUPPORTED_SERVER)
    }

    fun findMatchServers(router: String): XFAsyncAction<List<XFIServer>> {
        // Actions are only collected under the lock and run later, when the returned action
        // executes, so a server can be unregistered in between.
        val serverIterator = mutableListOf<XFAsyncAction<XFIServer>>()
        synchronized(serverStatesMap) {
            serverStatesMap.forEach {
                val xfiServer = it.value.xfiServer
                if (xfiServer.isSupportRouter(router)) {
                    serverIterator.add(getServerAgent<XFIServer>(it.key).getServer())
                }
            }
        }
        return XFAsyncAction.create {
            val result = mutableListOf<XFIServer>()
            serverIterator.forEach {
                try {
                    // A server whose lookup throws is left out, so the list can be shorter than
                    // the number of matches, or empty.
                    val execute = it.execute()
                    result.add(execute)
                } catch (error: Exception) {
                }
            }
            result
        }
    }

    /**
     * 遍历所有的Server
     * @param action 服务id和服务实例的回调
     */
    private fun traverseServers(action: (String, XFIServer) -> Unit) {
        synchronized(serverStatesMap) {
            serverStatesMap.forEach {
                action(it.key, it.value.xfiServer)
            }
        }
    }

    /**
     * 遍历Server，回调返回true时停止遍历
     * @param action 服务id和服务实例的回调
     */
    private fun filterServers(action: (String, XFIServer) -> Boolean) {
        synchronized(serverStatesMap) {
            serverStatesMap.let {
                // The labelled break ends the scan at the first server for which action returns
                // true.
                loop@ for ((serverId, xfIServerHolder) in it) {
                    if (action(serverId, xfIServerHolder.xfiServer)) {
                        break@loop
                    }
                }
            }
        }
    }

    internal fun markServerUnregisterSuccess(xfServerStateHolder: XFServerStateHolder) {
        synchronized(serverUnregisteringMap) {
            // Removal relies on XFServerStateHolder.equals, which matches any holder of the same
            // server instance.
            serverUnregisteringMap.remove(xfServerStateHolder)
        }
    }
}
