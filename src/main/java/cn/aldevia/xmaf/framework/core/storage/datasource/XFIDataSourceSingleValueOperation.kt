package cn.aldevia.xmaf.framework.core.storage.datasource

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction

/**
 * Data source holding a single value. The filter methods from the parent are deprecated here
 * because they work on a collection.
 */
interface XFIDataSourceSingleValueOperation<T> : XFIDataSourceSingleValueWritable<T>, XFIDataSourceSingleValueReadable<T>, XFIDataSourceNoIndexOperation<T, XFIDataStorageStrategyNoIndex<T>> {

    /**
     * 单数据不支持此方法处理数据
     */
    @Deprecated("单数据不支持此方法处理数据")
    override fun filterAllValue(action: (item: T) -> Boolean): XFAsyncAction<List<T>> {
        TODO("Not yet implemented")
    }

    /**
     * 单数据不支持此方法处理数据
     */
    @Deprecated("单数据不支持此方法处理数据")
    override fun filterFirstValue(action: (item: T) -> Boolean): XFAsyncAction<T> {
        TODO("Not yet implemented")
    }


}
