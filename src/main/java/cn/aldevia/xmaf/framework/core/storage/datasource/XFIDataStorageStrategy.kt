/*
 * Storage strategy for keyed data: it tests, loads, saves and removes single entries by string
 * key, and loads everything as a key-to-value map. The key-less save and remove methods inherited
 * from the parent are deprecated defaults that throw when called, and their replacements point to
 * saveDataWithKey or removeDataWithKey.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

interface XFIDataStorageStrategy<T> : XFIDataStorageStrategyNoIndex<T> {

    fun containsKey(key: String): Boolean

    /**
     * 加载单个数据
     */
    fun loadData(key: String): T?

    /**
     * 保存单个数据
     */
    fun saveDataWithKey(key: String, data: T)

    /**
     * 加载数据列表
     */
    fun loadDataListWithKey(): MutableMap<String, T>

    /**
     * 移除数据
     */
    fun removeDataWithKey(key: String)

    /**
     * 带索引的数据存储不使用此方法
     */
    @Deprecated(level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("removeDataWithKey"), message = "带索引的数据存储不使用此方法")
    override fun removeData(data: T) {
        // Value-based removal gives no key to address, so keyed storage rejects it.
        TODO("Not yet implemented")
    }

    /**
     * 带索引的数据存储不使用此方法
     */
    @Deprecated(level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("removeDataWithKey"), message = "带索引的数据存储不使用此方法")
    override fun removeDataList(list: List<T>) {
        TODO("Not yet implemented")
    }

    /**
     * 带索引的数据存储不使用此方法
     */
    @Deprecated(level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("saveDataWithKey"), message = "带索引的数据存储不使用此方法")
    override fun saveData(data: T) {
        // Saving without a key throws; saveDataWithKey supplies the key.
        TODO("Not yet implemented")
    }

    /**
     * 带索引的数据存储不使用此方法
     */
    @Deprecated(level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("saveDataWithKey"), message = "带索引的数据存储不使用此方法")
    override fun saveDataList(list: List<T>) {
        TODO("Not yet implemented")
    }

}
