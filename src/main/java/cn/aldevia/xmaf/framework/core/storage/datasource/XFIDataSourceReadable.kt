/*
 * Adds key-based lookup to the key-less read side, including a per-key observer whose type allows
 * null.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

interface XFIDataSourceReadable<T> : XFIDataSourceNoIndexReadable<T> {

    /**
     * 是否包含键值对键
     */
    fun containsKey(key: String): Boolean

    /**
     * 获取单个数据
     */
    fun getData(key: String): T?

    /**
     * 获取无索引的数据源列表中的原始对象
     */
    fun getUnsafeSourceData(key: String): T?

    /**
     * 获取单个数据观察者
     */
    fun getDataObserver(key: String): XFIDataObserver<T?>?


}
