/*
 * Declares a string-keyed registry for preference stores and no-index data sources, with a
 * separate default preference delegate. Each kind has a register, contains, unregister and get
 * method, and data sources can also be fetched wrapped in an agent. Nothing here fixes how keys,
 * duplicates or misses behave; that is left to implementations.
 */
package cn.aldevia.xmaf.framework.server.storage.interfaces

import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataSourceNoIndexOperation
import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataStorageStrategyNoIndex
import cn.aldevia.xmaf.framework.core.storage.preferences.XFIPreferencesOperation
import cn.aldevia.xmaf.framework.server.storage.XFStorageDataSourceAgent

interface XFIStorageServerOperation {
    fun setDefaultPreferenceDelegate(defaultPre: XFIPreferencesOperation)

    fun registerPreferences(key: String, preferences: XFIPreferencesOperation)

    fun containsPreferencesKey(key: String): Boolean

    /**
     * The nullable return lets an implementation report a key with nothing registered as null.
     */
    fun unregisterPreferences(key: String): XFIPreferencesOperation?

    fun getPreferences(key: String): XFIPreferencesOperation?

    fun getDefaultPreferences(): XFIPreferencesOperation?

    fun <R> getDataSourceAgent(key: String): XFStorageDataSourceAgent<R>?

    fun <R, Strategy : XFIDataStorageStrategyNoIndex<R>> registerDataSource(key: String, datasource: XFIDataSourceNoIndexOperation<R, Strategy>)

    fun containsDataSourceKey(key: String): Boolean

    fun <R> unregisterDataSource(key: String): XFStorageDataSourceAgent<R>?

    fun unregisterDataSourceIgnoreResult(key: String)

    /**
     * R is chosen by the caller at each call site, so the signature does not tie it to the type
     * registered under the key.
     */
    fun <R> getDataSource(key: String): XFIDataSourceNoIndexOperation<R, XFIDataStorageStrategyNoIndex<R>>?
}
