/*
 * Builds registration work for one server instance as XFAsyncAction values; the actual call to
 * XFServerManager happens only when an action runs. registerServer chooses its path when the
 * action is built. An id that is already registered just yields the id. A server that is still
 * unregistering first waits for that to finish. Any other server registers directly.
 */
package cn.aldevia.xmaf.framework.server.assistant

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.server.XFIServer
import cn.aldevia.xmaf.framework.server.XFServerManager

class XFServerRegisterAgent<S : XFIServer>(val xfiServer: XFIServer) {
    fun registerServer(): XFAsyncAction<String> {
        var action: XFAsyncAction<String>? = null
        if (XFServerManager.containServer(xfiServer.id)) {
            //已经包含该服务了, 之前注册过, 没有必要再次注册
            action = XFAsyncAction.create {
                return@create xfiServer.id
            }
        } else {
            val holder = XFServerManager.getUnregisteringServerStateHolder(xfiServer)
            val unregisterBlockTask = holder?.createUnregisterServerBlockAction()
            // registerServer is called again only after the wait, so the manager state is checked
            // once more after unregistering ends.
            if (holder != null && unregisterBlockTask != null) {
                //服务正在注销, 等待其注销完毕回调后再进行注册
                action = XFAsyncAction.create {
                    //执行, 阻塞直到服务注销完毕
                    unregisterBlockTask.execute()
                    //再次发起注册
                    registerServer().execute()
                }
            }

            if (action == null) {
                //尚未注册过, 走这里
                action = XFAsyncAction.create {
                    registerSeverSync()
                    return@create xfiServer.id
                }
            }
        }

        // Every branch above assigns action, so it is non-null here.
        return action!!
    }

    fun registerAndGetServer(): XFAsyncAction<S> {
        return XFAsyncAction.create {
            return@create registerAndGetServerSync()
        }
    }

    fun registerAndGetServerSync(): S {
        registerSeverSync()
        // The obtain agent also starts the server and throws an XFError if it cannot be returned.
        return XFServerManager.getServerAgent<S>(xfiServer.id).getServerSync()
    }

    fun registerSeverSync() {
        XFServerManager.registerSeverSync(this.xfiServer)
    }
}
