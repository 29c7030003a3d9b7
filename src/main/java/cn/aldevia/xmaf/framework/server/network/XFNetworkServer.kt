/*
 * Sets up the shared Retrofit client for the configured API host. loadConfig must run before
 * onInit: it reads the host from the base configuration and throws an illegal-argument XFError
 * when no host has been set. onInit then builds a Retrofit instance for that host and initializes
 * XLinkHttpRetrofit with a config that takes its tokens from XFAuthorizationProcessor.
 */
package cn.aldevia.xmaf.framework.server.network

import cn.aldevia.api.retrofit.XLinkHttpConfig
import cn.aldevia.api.retrofit.XLinkHttpRetrofit
import cn.aldevia.xmaf.framework.core.config.XFConfigConstant
import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import cn.aldevia.xmaf.framework.core.error.model.XFError
import cn.aldevia.xmaf.framework.server.impls.AbsXFUnsupportedRouterServer
import com.google.gson.JsonObject

/**
 * 网络服务，根据配置的 apiHost 初始化网络请求
 */
object XFNetworkServer : AbsXFUnsupportedRouterServer() {

    override val id: String
        get() = "XFNetworkServer"

    private lateinit var apiHost: String

    override fun onInit(params: Map<String, Any>) {
        // The config is built before the Retrofit instance so that both are passed together to
        // XLinkHttpRetrofit.init.
        val config: XLinkHttpConfig =
                XLinkHttpRetrofit.createDefaultXLinkHttpConfig()
                        .setAuthProcessor(XFAuthorizationProcessor)
                        .setRxMainScheduleSupport()
        val retrofit = XLinkHttpRetrofit.createDefaultRetrofitBuilder(getApiHost(), null).build()
        XLinkHttpRetrofit.init(retrofit, config)
    }

    /**
     * Does not call super, so the inherited baseConfig stays null for this server.
     */
    override fun loadConfig(baseConfig: JsonObject, serverConfig: JsonObject) {
        if (baseConfig.has(XFConfigConstant.KEY_CONFIG_API_HOST)) {
            apiHost = baseConfig.get(XFConfigConstant.KEY_CONFIG_API_HOST).asString
        }
        // A host kept from an earlier loadConfig survives when the new base config lacks the key;
        // the error fires only if no host was ever assigned.
        if (!this::apiHost.isInitialized) {
            throw XFError.createError(XFBaseErrorCodes.ERROR_ILLEGAL_ARGUMENT_EXCEPTION, "未配置有效的参数")
        }
    }

    fun getApiHost(): String {
        // Throws UninitializedPropertyAccessException if called before a successful loadConfig.
        return apiHost
    }

}
