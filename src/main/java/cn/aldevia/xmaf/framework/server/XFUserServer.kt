/*
 * Keeps the current XFUser in an in-memory single-value data source and offers it through
 * XFUserOperation as a framework server. onInit registers that source with XFStorageServer under a
 * private tag, and onUnregister removes it. saveXLinkUser and getXLinkUser look the source up by
 * that tag on each call instead of using the field, so they depend on onInit having run first.
 */
package cn.aldevia.xmaf.framework.server

import cn.aldevia.xmaf.framework.core.storage.base.XFDataCloneExecutor4Cloneable
import cn.aldevia.xmaf.framework.core.storage.datasource.memory.XFDefaultMemoryDataSourceSingleValue
import cn.aldevia.xmaf.framework.core.user.model.XFUser
import cn.aldevia.xmaf.framework.server.impls.AbsXFUnsupportedRouterServer
import cn.aldevia.xmaf.framework.server.interfaces.XFUserOperation
import cn.aldevia.xmaf.framework.server.storage.XFStorageServer

object XFUserServer : AbsXFUnsupportedRouterServer(), XFUserOperation {

    private const val TAG_DATA_SOURCE_USER = "TAG_DATA_SOURCE_USER"

    /**
     * Built with a Cloneable-based clone executor; other code can reach it only after onInit
     * registers it.
     */
    private val userDataSource =
        XFDefaultMemoryDataSourceSingleValue<XFUser>(XFDataCloneExecutor4Cloneable())

    override fun onInit(params: Map<String, Any>) {
        XFStorageServer.registerDataSource(
            TAG_DATA_SOURCE_USER,
            userDataSource
        )
    }

    override fun onRegister(params: Map<String, Any>) {

    }

    override fun onUnregister(params: Map<String, Any>) {
        XFStorageServer.unregisterDataSourceIgnoreResult(TAG_DATA_SOURCE_USER)
    }

    /**
     * Returning SERVER_ID keeps the registered id equal to the public constant that callers look
     * up.
     */
    override val id: String get() {
        return SERVER_ID
    }

    override fun saveXLinkUser(xfUser: XFUser?) {
        XFStorageServer.getDataSourceAgent<XFUser>(TAG_DATA_SOURCE_USER)
            .getDataSourceAsSingleValueEnsureExist()
            .setData(xfUser)
    }

    override fun getXLinkUser(): XFUser? {
        return XFStorageServer.getDataSourceAgent<XFUser>(TAG_DATA_SOURCE_USER)
            .getDataSourceAsSingleValueEnsureExist()
            .getData()
    }


    const val SERVER_ID = "XFUserServer"
}
