/*
 * Keeps two keyed registries, one of no-index data sources and one of preferences objects, and
 * exposes the default preferences object. Register and unregister calls lock on the map they
 * change, while lookups and contains checks read it without locking. Data sources are stored with
 * erased type arguments, so each typed getter casts again on the way out, and agents let the
 * caller pick which interface to use. Router calls are refused through the base class.
 */
package cn.aldevia.xmaf.framework.server.storage

import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataSourceNoIndexOperation
import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataStorageStrategyNoIndex
import cn.aldevia.xmaf.framework.core.storage.preferences.XFDefaultPreferences
import cn.aldevia.xmaf.framework.core.storage.preferences.XFIPreferencesOperation
import cn.aldevia.xmaf.framework.server.impls.AbsXFUnsupportedRouterServer
import cn.aldevia.xmaf.framework.server.storage.interfaces.XFIStorageServerOperation

/**
 * 存储服务，管理数据源与 preferences 的注册
 */
object XFStorageServer : AbsXFUnsupportedRouterServer(), XFIStorageServerOperation {

    const val SERVER_ID = "XFStorageServer"

    override val id: String
        get() = SERVER_ID

    /**
     * LinkedHashMap keeps keys in insertion order; registering a key that already exists replaces
     * its value.
     */
    private val dataSourceMap: MutableMap<String, XFIDataSourceNoIndexOperation<*, *>> =
        LinkedHashMap()
    private val preferencesMap: MutableMap<String, XFIPreferencesOperation> = LinkedHashMap()

    override fun <T> getDataSource(key: String): XFIDataSourceNoIndexOperation<T, XFIDataStorageStrategyNoIndex<T>>? {
        // Returns null for an unknown key; the type arguments are not checked, so asking for the
        // wrong T fails only when items are used.
        @Suppress("UNCHECKED_CAST")
        return dataSourceMap[key] as? XFIDataSourceNoIndexOperation<T, XFIDataStorageStrategyNoIndex<T>>
    }

    override fun containsDataSourceKey(key: String): Boolean {
        return dataSourceMap.containsKey(key)
    }

    override fun <T, R: XFIDataStorageStrategyNoIndex<T>> registerDataSource(key: String, datasource: XFIDataSourceNoIndexOperation<T, R>) {
        synchronized(dataSourceMap) {
            dataSourceMap[key] = datasource
        }
    }

    /**
     * Removal and agent creation happen under one lock; for an unknown key the agent wraps null,
     * so its EnsureExist getters throw.
     */
    override fun <T> unregisterDataSource(key: String): XFStorageDataSourceAgent<T> {
        synchronized(dataSourceMap) {
            val result = dataSourceMap.remove(key)
            @Suppress("UNCHECKED_CAST")
            val resultT = result as? XFIDataSourceNoIndexOperation<T, *>
            return XFStorageDataSourceAgent(resultT)
        }
    }

    override fun unregisterDataSourceIgnoreResult(key: String) {
        synchronized(dataSourceMap) {
            dataSourceMap.remove(key)
        }
    }

    /**
     * The agent holds the source found at this moment and does not follow later registrations
     * under the same key.
     */
    override fun <T> getDataSourceAgent(key: String): XFStorageDataSourceAgent<T> {
        @Suppress("UNCHECKED_CAST")
        return XFStorageDataSourceAgent(dataSourceMap[key] as? XFIDataSourceNoIndexOperation<T, *>)
    }

    override fun getPreferences(key: String): XFIPreferencesOperation? {
        return preferencesMap[key]
    }

    override fun containsPreferencesKey(key: String): Boolean {
        return preferencesMap.containsKey(key)
    }

    override fun registerPreferences(key: String, preferences: XFIPreferencesOperation) {
        synchronized(preferencesMap) {
            preferencesMap[key] = preferences
        }
    }

    override fun unregisterPreferences(key: String): XFIPreferencesOperation? {
        synchronized(preferencesMap) {
            return preferencesMap.remove(key)
        }
    }

    /**
     * 获取默认的 preferences
     */
    override fun getDefaultPreferences(): XFIPreferencesOperation {
        // Always returns the same XFDefaultPreferences object; that object stays the one returned
        // even after setDefaultPreferenceDelegate.
        return XFDefaultPreferences
    }

    /**
     * 设置默认 Preferences 的委托对象
     */
    override fun setDefaultPreferenceDelegate(defaultPre: XFIPreferencesOperation) {
        XFDefaultPreferences.setDelegate(defaultPre)
    }

}
