/*
 * Gives every XFIServer callback a do-nothing body so subclasses override only what they need;
 * loadConfig keeps only the base configuration and ignores the server-specific one, and
 * interceptLifeCycleFailure always returns false.
 */
package cn.aldevia.xmaf.framework.server.impls

import cn.aldevia.xmaf.framework.core.error.model.XFError
import cn.aldevia.xmaf.framework.server.XFIServer
import com.google.gson.JsonObject

/**
 * Server的空实现，之后的Server继承这个类进行重写
 */
abstract class AbsXFEmptyServer : XFIServer{

    /** 基础配置的内容 */
    protected var baseConfig: JsonObject? = null
        /**
         * Subclasses can read baseConfig, but only loadConfig assigns it, so it stays null until
         * loadConfig runs or when a subclass overrides loadConfig without calling super.
         */
        private set

    @Throws(XFError::class)
    override fun loadConfig(baseConfig: JsonObject, serverConfig: JsonObject) {
        this.baseConfig = baseConfig
    }

    @Throws(XFError::class)
    override fun onRegister(params: Map<String, Any>) {
    }

    @Throws(XFError::class)
    override fun onInit(params: Map<String, Any>) {
    }

    @Throws(XFError::class)
    override fun onRunning(params: Map<String, Any>) {
    }

    @Throws(XFError::class)
    override fun onDestroy(params: Map<String, Any>) {
    }

    @Throws(XFError::class)
    override fun onUnregister(params: Map<String, Any>) {
    }

    @Throws(XFError::class, RuntimeException::class)
    override fun interceptLifeCycleFailure(params: Map<String, Any>): Boolean {
        return false
    }

}
