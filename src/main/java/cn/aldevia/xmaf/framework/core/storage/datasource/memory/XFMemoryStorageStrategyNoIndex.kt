/*
 * Stores values in a plain in-memory list with no keys. Saves append, duplicates are allowed, and
 * reads return a copy of the list.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource.memory

import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataStorageStrategyNoIndex

/**
 * 最朴素无索引的内存存储
 * 基于数组对象
 */
class XFMemoryStorageStrategyNoIndex<T> : XFIDataStorageStrategyNoIndex<T> {

    private val srcList = ArrayList<T>(10)

    /**
     * 需要clone
     */
    override fun isNeedCloneBeforeSave(): Boolean = true

    /**
     * 不提供处理好的clone对象给调用者
     */
    override fun isProvideCloneData(): Boolean = false

    override fun initStorage(params: Map<String, Any>?) {
    }

    override fun loadDataList(): List<T> {
        return ArrayList(srcList)
    }

    override fun saveData(value: T) {
        srcList.add(value)
    }

    override fun saveDataList(list: List<T>) {
        srcList.addAll(list)
    }

    override fun removeData(value: T) {
        // Removes only the first element equal to value.
        srcList.remove(value)
    }

    override fun removeDataList(list: List<T>) {
        // Removes every element equal to any entry in list.
        srcList.removeAll(list)
    }

    override fun clear() {
        srcList.clear()
    }
}
