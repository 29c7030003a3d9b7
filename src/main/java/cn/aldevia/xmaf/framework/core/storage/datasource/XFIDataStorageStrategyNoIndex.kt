package cn.aldevia.xmaf.framework.core.storage.datasource

/**
 * Storage strategy for keyless data and the base for keyed storage.
 */
interface XFIDataStorageStrategyNoIndex<T> {

    /**
     * 初始化
     *
     * @param params 初始化参数，不同 DataSource 处理逻辑可能不同
     */
    fun initStorage(params: Map<String, Any>? = null)

    /**
     * 加载数据
     */
    fun loadDataList(): List<T>

    /**
     * 清除数据
     */
    fun clear()

    /**
     * 保存单个数据
     */
    fun saveData(data: T)

    /**
     * 保存列表数据
     */
    fun saveDataList(list: List<T>)

    /**
     * 移除数据
     */
    fun removeData(data: T)

    /**
     * 移除数据列表
     */
    fun removeDataList(list: List<T>)

    /**
     * 是否在使用之前需要 clone 对象
     */
    fun isNeedCloneBeforeSave(): Boolean

    /**
     * 是否需要额外 clone 一份共其他线程使用(优先从多线程角度看)
     */
    fun isProvideCloneData(): Boolean

}
