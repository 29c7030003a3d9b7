/*
 * Unregisters a server by id through XFServerManager, either at once or inside an XFAsyncAction
 * that makes the same call and then yields the id.
 */
package cn.aldevia.xmaf.framework.server.assistant

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.server.XFServerManager

class XFServerUnregisterAgent(val serverId: String) {
    fun unregisterServerSync() {
        XFServerManager.unregisterServerSync(serverId)
    }

    fun unregisterServer(): XFAsyncAction<String> {
        return XFAsyncAction.create {
            unregisterServerSync()
            serverId
        }
    }
}
