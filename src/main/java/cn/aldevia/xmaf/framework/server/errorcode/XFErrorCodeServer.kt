/*
 * Registers a default error code processor with XFErrorHandler when initialised, and clears the
 * handler's processors when unregistered. The processor is given the base and the server error
 * code classes.
 */
package cn.aldevia.xmaf.framework.server.errorcode

import cn.aldevia.xmaf.framework.core.error.XFErrorHandler
import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import cn.aldevia.xmaf.framework.core.error.impls.XFDefaultErrorCodeProcessor
import cn.aldevia.xmaf.framework.server.XFServerErrorCodes
import cn.aldevia.xmaf.framework.server.impls.AbsXFUnsupportedRouterServer

import com.google.gson.JsonObject

object XFErrorCodeServer : AbsXFUnsupportedRouterServer() {

    override val id: String get() {
        return "XFErrorCodeServer"
    }

    override fun onInit(params: Map<String, Any>) {
        val defaultErrorCodeProcessor = XFDefaultErrorCodeProcessor(
            arrayListOf(
                XFBaseErrorCodes::class.java,
                XFServerErrorCodes::class.java
            )
        )
        XFErrorHandler.registerDefaultErrorCodeProcessorDelegate(defaultErrorCodeProcessor)
    }


    override fun onUnregister(params: Map<String, Any>) {
        // Clears both the code processors and the parse processors, including any that onInit did
        // not register.
        XFErrorHandler.clearErrorCodeProcessors()
        XFErrorHandler.clearErrorParseProcessors()
    }

    /**
     * Config is ignored; this server's setup comes only from onInit.
     */
    override fun loadConfig(baseConfig: JsonObject, serverConfig: JsonObject) {

    }
}
