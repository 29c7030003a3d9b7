/*
 * Write side for a single nullable value: setData replaces it, while the item and list writes
 * inherited from the parent are deprecated defaults that throw NotImplementedError when called.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

/**
 * clear() is not overridden here, so implementations still provide it themselves.
 */
interface XFIDataSourceSingleValueWritable<T> : XFIDataSourceNoIndexWritable<T> {

    /**
     * 设置单个数据
     */
    fun setData(data: T?)

    /**
     * Adding an item is not supported; call setData(data) instead.
     */
    @Deprecated("单数据不支持此方法处理数据")
    override fun putData(data: T) {
        TODO("Not yet implemented")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun putDataList(list: List<T>) {
        TODO("Not yet implemented")
    }

    @Deprecated("单数据不支持此方法处理数据", replaceWith = ReplaceWith("TODO(\"Not yet implemented\")"))
    override fun removeData(data: T) {
        TODO("Not yet implemented")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun removeDataList(list: List<T>) {
        TODO("Not yet implemented")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun replaceDataList(list: List<T>) {
        TODO("Not yet implemented")
    }

}
