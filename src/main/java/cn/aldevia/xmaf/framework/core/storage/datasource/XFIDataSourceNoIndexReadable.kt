/*
 * Read side of a data source without a key index: the full list, the underlying source list, and
 * an observer for list updates.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

interface XFIDataSourceNoIndexReadable<T> {

    /**
     * 获取数据列表
     */
    fun getDataList(): List<T>

    /**
     * 获取无索引的数据源列表中的原始对象
     */
    fun getUnsafeSourceDataList(): List<T>

    /**
     * 获取无索引的数据列表更新观察者，可通过此对象监听数据更新
     */
    fun getDataListObserver(): XFIDataObserver<List<T>>

}
