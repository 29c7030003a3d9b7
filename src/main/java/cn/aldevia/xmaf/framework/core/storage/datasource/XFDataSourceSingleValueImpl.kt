/*
 * Keeps a single value as element 0 of the inherited no-index list. setData replaces the list with
 * zero or one element, then notifies both the inherited list flow and a separate one-slot value
 * flow. getData reads element 0 and clones it unless the strategy already supplies copies, and
 * observers clone each non-null value as it is delivered. The list-oriented members are marked
 * deprecated; of these, only getUnsafeSourceDataList and putDataList still forward to the base.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.storage.defaultScope
import cn.aldevia.xmaf.framework.core.storage.base.XFIDataCloneExecutor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

///////////////////////////////// 单数值数据源 /////////////////////////////////


open class XFDataSourceSingleValueImpl<T> @JvmOverloads constructor(
    strategy: XFIDataStorageStrategyNoIndex<T>,
    cloneExecutor: XFIDataCloneExecutor<T>? = null
) : XFDataSourceNoIndexImpl<T, XFIDataStorageStrategyNoIndex<T>>(
    storageStrategy = strategy,
    cloneExecutor = cloneExecutor
), XFIDataSourceSingleValueOperation<T> {

    // 单数值数据观察器
    private val valueObserver = MutableSharedFlow<T?>(1)

    /**
     * 获取这个数据项的可观察数据
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDataObserver(): XFIDataObserver<T?> {
        // Cloning happens per delivery, so subscribers never get the stored instance.
        return XFDataObserver(this.valueObserver) {
            // The executor check runs for each delivered value, so a missing executor fails inside
            // the flow mapping rather than when the observer is created.
            checkCloneSupportedOrThrowException()
            // Null passes through uncloned, so subscribers see null after a clear or after
            // setData(null).
            if (it == null) null else this.dataCloneExecutor!!.cloneData(it as T)
        }
    }

    /**
     * 获取数据, 并且返回的数据是经过拷贝的
     */
    override fun getData(): T? {
        // Throws without an executor even when the stored value is null.
        checkCloneSupportedOrThrowException()
        val unsafeSourceData = getUnsafeSourceData()
        return unsafeSourceData?.let {
            // After the check the executor is non-null, so ?. always yields a clone here.
            if (this.dataStorageStrategy.isProvideCloneData()) unsafeSourceData else this.dataCloneExecutor?.cloneData(
                unsafeSourceData
            )
        }
    }

    /**
     * 获取数据原检视对象，不建议外侧代码直接使用，建议使用 getData 方法
     */
    override fun getUnsafeSourceData(): T? {
        // Calls the base implementation directly to bypass the deprecated override; an empty list
        // gives null, and extra elements are ignored.
        return super<XFDataSourceNoIndexImpl>.getUnsafeSourceDataList().getOrNull(0)
    }

    /**
     * 通过 getData 或者 getUnsafeSourceData 获取后，如果发生了数据的变更，请调用此方法通知数据观察者
     */
    override fun setData(value: T?) {
        // Null becomes an empty list, so later reads return null. replaceDataList clears storage,
        // saves the new list and notifies list observers.
        super<XFDataSourceNoIndexImpl>.replaceDataList(value?.let { arrayListOf(it) } ?: arrayListOf())
        // Value observers are notified after the list is stored, so they read the new element 0.
        notifyValueChanged()
    }

    override fun clear() {
        // The base clear notifies list observers; value observers then get element 0 as it stands
        // after clearing, which is null when storage is empty.
        super.clear()
        notifyValueChanged()
    }

    internal fun notifyValueChanged() {
        // 先不使用异步方法，防止丢包
        val unsafeSourceData = getUnsafeSourceData()
        // Same emit fallback as the list flow: a suspending emit in defaultScope when the replay
        // slot cannot be filled immediately.
        if (!this.valueObserver.tryEmit(unsafeSourceData)) {
            defaultScope.launch {
                this@XFDataSourceSingleValueImpl.valueObserver.emit(unsafeSourceData)
            }
        }
    }

    ////////////////////////////////////// 隐藏无效方法  ////////////////////////////////

    @Deprecated("单数据不支持此方法处理数据")
    override fun getDataList(): List<T> {
        TODO("Deprecated implementation")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun getUnsafeSourceDataList(): List<T> {
        // Still forwards to the base, because getUnsafeSourceData and the notifications depend on
        // it.
        return super<XFDataSourceNoIndexImpl>.getUnsafeSourceDataList()
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun getDataListObserver(): XFIDataObserver<List<T>> {
        TODO("Deprecated implementation")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun putDataList(list: List<T>) {
        // Forwards to the base, which notifies only list observers; value observers are not told,
        // and getData sees the first element of the list.
        super<XFDataSourceNoIndexImpl>.putDataList(list)
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun putData(value: T) {
        TODO("Deprecated implementation")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun removeData(value: T) {
        TODO("Deprecated implementation")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun removeDataList(list: List<T>) {
        TODO("Deprecated implementation")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun replaceDataList(list: List<T>) {
        TODO("Deprecated implementation")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun filterFirstValue(action: (element: T) -> Boolean): XFAsyncAction<T> {
        TODO("Deprecated implementation")
    }

    @Deprecated("单数据不支持此方法处理数据")
    override fun filterAllValue(action: (element: T) -> Boolean): XFAsyncAction<List<T>> {
        TODO("Deprecated implementation")
    }
}
