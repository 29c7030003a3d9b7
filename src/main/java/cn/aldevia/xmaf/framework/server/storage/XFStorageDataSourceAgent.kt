/*
 * Wraps a data source that may be null and hands it back typed as one of three operation
 * interfaces. Each plain getter uses a safe cast, so it returns null when the source is null or
 * does not implement that interface. Each EnsureExist variant forces the same getter's result with
 * !!, so it throws NullPointerException in those cases instead.
 */
package cn.aldevia.xmaf.framework.server.storage

import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataSourceNoIndexOperation
import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataSourceOperation
import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataSourceSingleValueOperation
import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataStorageStrategyNoIndex

/**
 * @描述 数据源的代理
 */
class XFStorageDataSourceAgent<T>(val dataSource: XFIDataSourceNoIndexOperation<T, *>?) {

    /**
     * 获取 XFIDataSourceNoIndexOperation 类型的 DataSourceOperation
     */
    fun getDataSourceAsNoIndex(): XFIDataSourceNoIndexOperation<T, XFIDataStorageStrategyNoIndex<T>>? {
        // The safe cast checks only the interface, because generic arguments are erased at
        // runtime; a mismatched T shows up later as a ClassCastException when items are used.
        @Suppress("UNCHECKED_CAST")
        return dataSource as? XFIDataSourceNoIndexOperation<T, XFIDataStorageStrategyNoIndex<T>>
    }

    /**
     * 获取 XFIDataSourceSingleValueOperation 类型的 DataSourceOperation
     */
    fun getDataSourceAsSingleValue(): XFIDataSourceSingleValueOperation<T>? {
        // Succeeds only when the stored object also implements the single-value interface.
        @Suppress("UNCHECKED_CAST")
        return dataSource as? XFIDataSourceSingleValueOperation<T>
    }

    /**
     * 获取 XFIDataSourceOperation 类型的 DataSourceOperation
     */
    fun getDataSourceAsOperation(): XFIDataSourceOperation<T>? {
        @Suppress("UNCHECKED_CAST")
        return dataSource as? XFIDataSourceOperation<T>
    }

    /**
     * 获取 XFIDataSourceNoIndexOperation 类型的 DataSourceOperation
     * @throws NullPointerException 如果不存在
     */
    fun getDataSourceAsNoIndexEnsureExist(): XFIDataSourceNoIndexOperation<T, XFIDataStorageStrategyNoIndex<T>> {
        return getDataSourceAsNoIndex()!!
    }

    /**
     * 获取 XFIDataSourceSingleValueOperation 类型的 DataSourceOperation
     * @throws NullPointerException 如果不存在
     */
    fun getDataSourceAsSingleValueEnsureExist(): XFIDataSourceSingleValueOperation<T> {
        return getDataSourceAsSingleValue()!!
    }

    /**
     * 获取 XFIDataSourceOperation 类型的 DataSourceOperation
     * @throws NullPointerException 如果不存在
     */
    fun getDataSourceEnsureExist(): XFIDataSourceOperation<T> {
        return getDataSourceAsOperation()!!
    }
}
