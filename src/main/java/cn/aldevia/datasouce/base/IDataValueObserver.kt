package cn.aldevia.datasouce.base

/**
 * 值更新的观察者
 *
 * 与 [IDataSourceObserver] 的区别在于 [IDataValueObserver] 的目标并非是一个集合，而是一个具体值
 *
 * @param  T 数据类型
 */
abstract class IDataValueObserver<T>(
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
     * Receives the single current value rather than a collection.
     */
    abstract fun onChanged(value: T)
}
