/*
 * Keeps keyed values in memory as an ordered list plus a map from each key to its list position.
 * Saving a known key overwrites its slot in place, and saving a new key appends it. Removal
 * deletes the list slot and moves later positions down by one so the map stays in step. Every
 * keyed operation locks on srcList, so both structures change together under one lock.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource.memory

import cn.aldevia.xmaf.framework.core.storage.datasource.XFIDataStorageStrategy

/**
 * 基于内存的存储策略
 * 数据按序保存在List中，Map记录每个key对应的下标
 */
class XFMemoryStorageStrategy<T> : XFIDataStorageStrategy<T> {

    /**
     * Holds values in the order their keys were first saved; a key saved again keeps its slot.
     */
    private val srcList: MutableList<T> = ArrayList(16)
    /**
     * Maps each key to its index in srcList; every stored index must be below srcList.size and no
     * two keys may share one.
     */
    private val srcMap: MutableMap<String, Int> = HashMap()

    /**
     * 需要clone
     */
    override fun isNeedCloneBeforeSave(): Boolean = true

    /**
     * 不提供处理好的clone对象给调用者
     */
    override fun isProvideCloneData(): Boolean = false

    /**
     * Needs no setup, so params is ignored.
     */
    override fun initStorage(params: Map<String, Any>?) {
    }

    /**
     * fixme 这个设计告辞 留坑
     */
    @Deprecated(message = "带索引的数据存储不使用此方法", replaceWith = ReplaceWith("removeDataWithKey"))
    override fun removeData(o: T) {
        super.removeData(o)
    }

    /**
     * fixme 这个设计告辞 留坑
     */
    @Deprecated(message = "带索引的数据存储不使用此方法", replaceWith = ReplaceWith("removeDataWithKey"))
    override fun removeDataList(list: List<T>) {
        super.removeDataList(list)
    }

    /**
     * fixme 这个设计告辞 留坑
     */
    @Deprecated(message = "带索引的数据存储不使用此方法", replaceWith = ReplaceWith("saveDataWithKey"))
    override fun saveData(o: T) {
        super.saveData(o)
    }

    /**
     * fixme 这个设计告辞 留坑
     */
    @Deprecated(message = "带索引的数据存储不使用此方法", replaceWith = ReplaceWith("saveDataWithKey"))
    override fun saveDataList(list: List<T>) {
        super.saveDataList(list)
    }


    /**
     * Reads here lock on srcList, as saves and removals do.
     */
    override fun loadData(key: String): T? {
        synchronized(srcList) {
            return if (!srcMap.containsKey(key)) {
                null
            } else {
                // The !! cannot fail here because the key was checked just above while holding the
                // same lock.
                srcList[srcMap[key]!!]
            }
        }
    }

    override fun loadDataListWithKey(): MutableMap<String, T> {
        val dest: HashMap<String, T>

        // The snapshot is built under the lock, but the returned map is a new HashMap, so its
        // iteration order follows hashing, not list order.
        synchronized(srcList) {
            dest = HashMap<String, T>(srcList.size)
            for (item in srcMap) {
                dest.put(item.key, srcList[item.value])
            }
        }

        return dest
    }

    override fun saveDataWithKey(key: String, value: T) {
        synchronized(srcList) {
            // Example: with [a, b] stored, saving b again gives index 1 and replaces b in place,
            // while saving c gives index 2 and appends it.
            val index = if (srcMap.containsKey(key)) {
                // 保存过（取原位置）
                srcMap[key]!!
            } else {
                // 没保存过（取尾部）
                srcList.size
            }

            // 替换原来的
            if (index < srcList.size) {
                srcList.removeAt(index)
            }

            srcList.add(index, value)

            srcMap.put(key, index)
        }
    }


    override fun removeDataWithKey(key: String) {
        synchronized(srcList) {
            // Example: with a→0, b→1 and c→2, removing b leaves the list [a, c], so c's index
            // drops from 2 to 1.
            srcMap.remove(key)?.let {
                srcList.removeAt(it)
                // 被删位置之后的下标前移一位
                for (entry in srcMap.entries) {
                    if (entry.value > it) {
                        entry.setValue(entry.value - 1)
                    }
                }
            }
        }
    }

    override fun loadDataList(): List<T> {
        synchronized(srcList) {
            // Returns a copy so callers can iterate it without holding the lock.
            return ArrayList(srcList)
        }
    }

    override fun clear() {
        synchronized(srcList) {
            srcMap.clear()
            srcList.clear()
        }
    }

    override fun containsKey(key: String): Boolean {
        synchronized(srcList) {
            return srcMap.containsKey(key)
        }
    }
}
