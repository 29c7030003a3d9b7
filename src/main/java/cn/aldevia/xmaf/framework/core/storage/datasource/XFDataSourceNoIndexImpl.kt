/*
 * Stores a plain list through a swappable storage strategy and hands out copies made by an
 * optional clone executor. Reads load the list from the strategy and clone each element, unless
 * the strategy reports that it already returns copies. Writes clone before saving only when the
 * strategy asks for it. Every write, removal and clear then pushes the current raw list into a
 * one-slot replay shared flow, and observers wrap that flow so each delivery is cloned. The
 * executor and strategy are plain mutable fields, so replacing either one affects only later
 * calls.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import cn.aldevia.xmaf.framework.core.error.model.XFError
import cn.aldevia.xmaf.framework.core.storage.defaultScope
import cn.aldevia.xmaf.framework.core.storage.base.XFDataFakeCloneExecutor4UneccesaryClone
import cn.aldevia.xmaf.framework.core.storage.base.XFIDataCloneExecutor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 *  不支持索引的数据源
 *  没有索引只存储列表，所以只有列表功能
 */

open class XFDataSourceNoIndexImpl<T, R : XFIDataStorageStrategyNoIndex<T>> @JvmOverloads constructor(
    storageStrategy: R,
    cloneExecutor: XFIDataCloneExecutor<T>? = null
) : XFIDataSourceNoIndexOperation<T, R> {

    /**
     * Null means no clone executor: getDataList and getDataListObserver then throw an
     * unsupported-operation error.
     */
    private var _dataCloneExecutor: XFIDataCloneExecutor<T>? = cloneExecutor
    /**
     * setDataStorageStrategy only reassigns this field, so data held by the previous strategy is
     * not copied into the new one.
     */
    private var _dataStorageStrategy: R = storageStrategy

    protected val dataCloneExecutor: XFIDataCloneExecutor<T>?
        get() = _dataCloneExecutor

    protected val dataStorageStrategy: R
        get() = _dataStorageStrategy

    /////////////////////////////////////////// 数据结构 ////////////////////////////////////////////////

    // 列表数据观察器
    private val listObserver = MutableSharedFlow<List<T>>(1)

    ////////////////////////////////////// XFIDataSourceNoIndexOperation ////////////////////////////////

    override fun setDataCloneUnneccessary() {
        // Any installed executor makes checkCloneSupported true, so the getters that require
        // cloning stop throwing.
        this.setDataCloneExecutor(XFDataFakeCloneExecutor4UneccesaryClone())
    }

    override fun getDataList(): List<T> {
        // Throws when no executor is set, even if the strategy already provides copies.
        checkCloneSupportedOrThrowException()
        val list = this._dataStorageStrategy.loadDataList()
        // A strategy that returns copies has its list passed through unchanged, so elements are
        // not cloned twice.
        return if (!this._dataStorageStrategy.isProvideCloneData()) {
            this.cloneListDataOrReturnSourceIfUnsupported(list)
        } else {
            list
        }
    }


    /**
     * The strategy's list is returned without copying; notifyDataListChanged uses it as the
     * payload for observers.
     */
    override fun getUnsafeSourceDataList(): List<T> {
        return this._dataStorageStrategy.loadDataList()
    }

    override fun getDataListObserver(): XFIDataObserver<List<T>> {
        // The executor is checked once, when the observer is created; the mapping lambda clones
        // each list as it is delivered.
        checkCloneSupportedOrThrowException()
        return XFDataObserver(this.listObserver) { cloneListDataOrReturnSourceIfUnsupported(it) }
    }

    override fun putDataList(list: List<T>) {
        val shouldSaveList: List<T>
        // The strategy decides whether elements must be copied before storage; only in that case
        // is an executor required here.
        if (this._dataStorageStrategy.isNeedCloneBeforeSave()) {
            checkCloneSupportedOrThrowException()
            // Nulls are dropped before cloning, so [a, null, b] is saved as two clones.
            shouldSaveList = this.cloneListDataOrReturnSourceIfUnsupported(list)
            this._dataStorageStrategy.saveDataList(shouldSaveList)
        } else {
            shouldSaveList = list
            this._dataStorageStrategy.saveDataList(shouldSaveList)
        }
        //发送列表观察者通知
        this.notifyDataListChanged()
    }

    override fun putData(value: T) {
        val shouldSaveData: T
        if (this._dataStorageStrategy.isNeedCloneBeforeSave()) {
            checkCloneSupportedOrThrowException()
            shouldSaveData = this.cloneDataOrReturnSourceIfUnsupported(value)
        } else {
            shouldSaveData = value
        }
        // A single element goes to the strategy's saveData; whether it appends or replaces is up
        // to the strategy.
        this._dataStorageStrategy.saveData(shouldSaveData)
        //发送列表观察者通知
        this.notifyDataListChanged()
    }

    override fun removeData(value: T) {
        // Removal passes the value straight to the strategy without cloning, so matching against
        // stored elements is the strategy's job.
        this.dataStorageStrategy.removeData(value)
        //发送列表观察者通知
        this.notifyDataListChanged()
    }

    override fun removeDataList(list: List<T>) {
        this.dataStorageStrategy.removeDataList(list)
        //发送列表观察者通知
        this.notifyDataListChanged()
    }

    override fun replaceDataList(list: List<T>) {
        // Clearing first means only the new list remains; observers get one notification, from
        // putDataList, not from the clear.
        this.dataStorageStrategy.clear()
        this.putDataList(list)
    }

    override fun clear() {
        this.dataStorageStrategy.clear()
        this.notifyDataListChanged()
    }

    override fun setDataCloneExecutor(executor: XFIDataCloneExecutor<T>) {
        // Only later reads use the new executor; lists already returned keep their earlier copies.
        this._dataCloneExecutor = executor
    }

    override fun setDataStorageStrategy(strategy: R) {
        this._dataStorageStrategy = strategy
    }

    override fun filterFirstValue(action: (T) -> Boolean): XFAsyncAction<T> {
        // getDataList is called inside the action body, so the list is read and cloned when that
        // body runs.
        return XFAsyncAction.create<T> {
            for (data in this.getDataList()) {
                if (action(data)) {
                    // Elements are scanned in list order, and the first clone that matches is
                    // returned.
                    return@create data
                }
            }
            return@create null as T
        }
    }

    override fun filterAllValue(action: (T) -> Boolean): XFAsyncAction<List<T>> {
        return XFAsyncAction.create<List<T>> {
            // Matching clones keep their original order.
            this.getDataList().filter { action(it) }
        }
    }

    //////////////////////////////////////  内部方法方法 ////////////////////////////////////

    protected fun notifyDataListChanged() {
        // Observers receive the raw list; cloning happens in XFDataObserver's mapping for the
        // views that clone.
        val unsafeSourceDataList = this.getUnsafeSourceDataList()
        // 先不使用异步方法，防止丢包
        if (!this.listObserver.tryEmit(unsafeSourceDataList)) {
            // tryEmit fails when a slow subscriber still holds the single replay slot. The
            // suspending emit then delivers the list later instead of dropping it, possibly after
            // newer synchronous emits.
            defaultScope.launch {
                this@XFDataSourceNoIndexImpl.listObserver.emit(unsafeSourceDataList)
            }
        }
    }

    protected fun cloneDataOrReturnSourceIfUnsupported(value: T): T {
        return if (this.checkCloneSupported()) {
            // The !! relies on checkCloneSupported having just seen a non-null executor.
            this._dataCloneExecutor!!.cloneData(value)
        } else {
            value
        }
    }

    protected fun cloneListDataOrReturnSourceIfUnsupported(list: List<T>): List<T> {
        return if (this.checkCloneSupported()) {
            // Example: [a, null] with an executor gives [clone(a)]; without one, the list is
            // returned unchanged, nulls included.
            list.filterNotNull().map { this._dataCloneExecutor!!.cloneData(it) }
        } else {
            list
        }
    }

    protected fun checkCloneSupported(): Boolean {
        // This check does not throw; the clone helpers use it and fall back to returning the
        // source.
        return this._dataCloneExecutor != null
    }

    protected fun checkCloneSupportedOrThrowException(): Boolean {
        if (this._dataCloneExecutor != null) {
            return true
        }
        // Thrown as an XFError with the unsupported-operation code whenever no executor is set.
        throw XFError.createError(
            XFBaseErrorCodes.ERROR_UNSUPPORTED_OPERATION,
            "当前数据不支持克隆，需要克隆请设置 setDataCloneExecutor"
        )
    }
}
