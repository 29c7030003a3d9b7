/*
 * Default XFConfig builder that registers the error-code, storage, auth, user and network servers,
 * then hands off to the base build.
 */
package cn.aldevia.xmaf.framework.core

import cn.aldevia.xmaf.framework.core.config.XFConfig
import cn.aldevia.xmaf.framework.server.XFAuthServer
import cn.aldevia.xmaf.framework.server.XFIServer
import cn.aldevia.xmaf.framework.server.XFUserServer
import cn.aldevia.xmaf.framework.server.errorcode.XFErrorCodeServer
import cn.aldevia.xmaf.framework.server.network.XFNetworkServer
import cn.aldevia.xmaf.framework.server.storage.XFStorageServer

class XFDefaultBuilder : XFConfig.XFBuilder() {
    override fun build(): XFConfig {
        // All five servers are added through addServerInitImmediately before super.build() is
        // called to produce the config.
        addServerInitImmediately(XFErrorCodeServer)
        addServerInitImmediately(XFStorageServer)
        addServerInitImmediately(XFAuthServer)
        addServerInitImmediately(XFUserServer)
        addServerInitImmediately(XFNetworkServer)
        return super.build()
    }
}
