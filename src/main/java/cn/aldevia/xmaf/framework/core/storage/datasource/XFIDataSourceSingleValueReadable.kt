/*
 * Read side for a source that holds one nullable value; the list-based reads inherited from the
 * parent are deprecated defaults.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

interface XFIDataSourceSingleValueReadable<T> : XFIDataSourceNoIndexReadable<T> {

    /**
     * 获取数据
     */
    fun getData(): T?

    /**
     * 获取无索引的数据源列表中的原始对象
     */
    fun getUnsafeSourceData(): T?

    @Deprecated("单数据不支持此方法处理数据")
    override fun getDataListObserver(): XFIDataObserver<List<T>> {
        TODO("Not yet implemented")
    }

    /**
     * 获取数据更新观察者，可通过此对象监听数据更新
     */
    fun getDataObserver(): XFIDataObserver<T?>

    /**
     * List reads throw the same way; use getData() or getUnsafeSourceData().
     */
    @Deprecated("单数据不支持此方法处理数据")
    override fun getDataList(): List<T> {
        TODO("Not yet implemented")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun getUnsafeSourceDataList(): List<T> {
        TODO("Not yet implemented")
    }
}
