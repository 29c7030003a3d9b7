/*
 * Collects the inputs a configuration is built from: a config file or JSON text, two lists of
 * servers split by when they start, and per-server parameter maps keyed by server id. The builder
 * fills one holder through the add and set methods, and each built config takes a clone, so later
 * builder calls do not change a config already built. Base parameters go into the same map under
 * the shared base id.
 */
package cn.aldevia.xmaf.framework.core.config

import cn.aldevia.xmaf.framework.server.XFIServer

import java.io.File

class XFBuildParamsHolder constructor() : Cloneable {
    var file: File? = null
        internal set
    var configJson: String? = null
        internal set
    /**
     * Stays null until the first server is added, so callers must treat null as no servers.
     */
    internal var serversInitImmediately: MutableList<XFIServer>? = null
        private set
    internal var serversInitBackground: MutableList<XFIServer>? = null
        private set

    private val serverParams = mutableMapOf<String, MutableMap<String, Any?>>()

    fun addServerInitImmediately(server: XFIServer) {
        if (null == serversInitImmediately) {
            serversInitImmediately = ArrayList(10)
        }
        serversInitImmediately?.add(server)
    }

    fun addServerInitBackground(server: XFIServer) {
        if (null == serversInitBackground) {
            serversInitBackground = ArrayList(10)
        }
        serversInitBackground?.add(server)
    }

    internal fun addServerParams(serverId: String, params: Map<String, Any?>) {
        if (params.isNotEmpty()) {
            getOrCreateServerParams(serverId).putAll(params)
        }
    }

    internal fun addServerParam(serverId: String, key: String, param: Any) {
        getOrCreateServerParams(serverId)[key] = param
    }

    internal fun addServerBaseParams(params: Map<String, Any?>) {
        addServerParams(XFConfig.XF_CONFIG_BASE, params)
    }

    internal fun addServerBaseParam(key: String, params: String) {
        addServerParam(XFConfig.XF_CONFIG_BASE, key, params)
    }

    private fun getOrCreateServerParams(serverId: String): MutableMap<String, Any?> {
        return serverParams.getOrPut(serverId) { mutableMapOf() }
    }

    public override fun clone(): XFBuildParamsHolder {
        return XFBuildParamsHolder().also {
            it.file = file
            it.configJson = configJson
            serversInitImmediately?.let { servers ->
                it.serversInitImmediately = servers.toMutableList()
            }
            serversInitBackground?.let { servers ->
                it.serversInitBackground = servers.toMutableList()
            }
            // Each inner map is copied into a fresh map through addServerParams, which skips empty
            // input, so an id whose map is empty is not carried over.
            serverParams.forEach { (id, params) ->
                it.addServerParams(id, params)
            }
        }
    }
}
