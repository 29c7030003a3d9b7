/*
 * Looks up a server by id through XFServerManager and casts it to the expected type S. The plain
 * lookup returns a server only while the manager reports it as running. getServerSync first asks
 * the holder to start the server, then reads it back and turns a missing result into an XFError;
 * getServer wraps that path in an XFAsyncAction.
 */
package cn.aldevia.xmaf.framework.server.assistant

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.error.model.XFError
import cn.aldevia.xmaf.framework.server.XFIServer
import cn.aldevia.xmaf.framework.server.XFServerErrorCodes
import cn.aldevia.xmaf.framework.server.XFServerManager

class XFServerObtainAgent<S : XFIServer>(val serverId: String) {

    /**
     * 获取服务
     * 若服务不在运行或者尚未运行, 则返回null
     */
    fun getServerOrNullIfNotRunningSync(): S? {
        val server = if (XFServerManager.isServerRunning(serverId)) {
            // A running server of another type gives null through the safe cast instead of
            // throwing.
            XFServerManager.getServerStateHolder(serverId)?.xfiServer as? S?
        } else {
            null
        }

        return server
    }

    /**
     * 获取服务
     * 服务已经保证运行, 因此一定会返回服务实例, 否则方法将会抛出异常
     */
    fun getServerEnsureExitSync(): S {
        // The !! throws NullPointerException when the server is not running.
        return getServerOrNullIfNotRunningSync()!!
    }

    fun getServer(): XFAsyncAction<S> {
        return XFAsyncAction.create {
            getServerSync()
        }
    }

    fun getServerSync(): S {
        val stateHolder = XFServerManager.getServerStateHolder(serverId)
        var server: S? = null
        if (stateHolder != null) {
            stateHolder.startServer()
            // A stop while starting tears the holder down to IDEL; it is dropped so the id can
            // register again.
            XFServerManager.removeServerIfTornDown(stateHolder)
            server = getServerOrNullIfNotRunningSync()
            if (server == null) {
                // Tells a stopped server apart from an unknown one, so callers get ALREADY_STOP
                // instead of the generic error.
                if (XFServerManager.isServerStop(stateHolder)) {
                    throw XFError.createError(XFServerErrorCodes.ERROR_SERVER_ALREADY_STOP)
                }
            }
        }
        // Reached when no holder exists for the id, or when the started server is still not
        // running and was not stopped.
        if (server == null) {
            throw XFError.createError(XFServerErrorCodes.ERROR_SERVER_NON_SUPPORTED_SERVER)
        }
        return server
    }

}
