package cn.aldevia.datasouce.base

/**
 * 数据源的观察者
 *
 * @param  T 数据类型
 */
abstract class IDataSourceObserver<T>(
        /**
         * 是否在主线程中进行 [onChanged] 的通知，默认为不在主线程
         * */
        val observerInMainThread: Boolean = false,
        /**
         * 是否在通知前进行数据的快照克隆，默认为不克隆
         * */
        val cloneObserver: Boolean = false
) {

    /**
     * Receives the whole current list, not just the changed items.
     */
    abstract fun onChanged(value: List<T>)
}
