/*
 * Builds on the empty server so that all routing is refused: invokeServer always returns the
 * interface's unsupported-operation error action, and isSupportRouter reports false for any
 * router.
 */
package cn.aldevia.xmaf.framework.server.impls

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.server.XFIServer

/**
 * 不支持任何路由的Server实现，之后的Server继承这个类进行重写
 */
abstract class AbsXFUnsupportedRouterServer : AbsXFEmptyServer() {

    override fun <T> invokeServer(router: String, params: Map<String, Any?>)
            : XFAsyncAction<T> {
        return XFIServer.createErrorUnsupportedOperation()
    }

    override fun isSupportRouter(router: String): Boolean {
        return false  // 默认都不支持
    }
}
