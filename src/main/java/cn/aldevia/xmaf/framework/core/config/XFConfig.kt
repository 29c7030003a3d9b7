/*
 * Builds a configuration with a fluent builder: each builder call writes into one holder and
 * returns the builder for chaining, and build passes the builder to a new config.
 */
package cn.aldevia.xmaf.framework.core.config

import cn.aldevia.xmaf.framework.server.XFIServer

import java.io.File

open class XFConfig protected constructor(xfBuilder: XFBuilder) {

    protected val params: XFBuildParamsHolder

    init {
        // Cloning gives this config its own lists and maps, so builder calls made after build do
        // not reach it, and one builder can build several configs.
        this.params = xfBuilder.holder.clone()
    }

    internal val configParams: XFBuildParamsHolder
        get() = this.params

    open class XFBuilder {
        internal val holder: XFBuildParamsHolder = XFBuildParamsHolder()

        fun setConfigFilePath(path: String): XFBuilder {
            holder.file = File(path)
            return this
        }

        fun setConfigFile(file: File): XFBuilder {
            holder.file = file
            return this
        }

        fun setConfigJson(json: String): XFBuilder {
            holder.configJson = json
            return this
        }

        fun addServerInitImmediately(server: XFIServer): XFBuilder {
            holder.addServerInitImmediately(server)
            return this
        }

        fun addServerInitBackground(server: XFIServer): XFBuilder {
            holder.addServerInitBackground(server)
            return this
        }

        open fun build(): XFConfig {
            return XFConfig(this)
        }
    }

    companion object {
        /**
         * Equals XFConfigConstant.CONFIG_BASE, the section id that getBaseConfig reads.
         */
        const val XF_CONFIG_BASE = "XFConfigBase"
    }
}
