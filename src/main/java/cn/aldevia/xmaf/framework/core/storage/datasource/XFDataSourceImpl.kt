/*
 * Stores models of one type under string keys in a storage strategy and adds per-key observation
 * on top. Writes go through internalPutDataWithKey, which resolves the key with internalGetKey,
 * clones the value if the strategy asks, saves it and pushes the stored value to that key's shared
 * flow. Removals emit null to the key's flow and then drop it. List-level writes call
 * notifyDataListChanged once, after every item is handled. Reads return clones from the clone
 * executor unless the strategy already hands out copies.
 */
package cn.aldevia.xmaf.framework.core.storage.datasource

import cn.aldevia.xmaf.framework.core.async.XFAsyncAction
import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes
import cn.aldevia.xmaf.framework.core.error.model.XFError
import cn.aldevia.xmaf.framework.core.storage.defaultScope
import cn.aldevia.xmaf.framework.core.storage.base.XFIDataCloneExecutor
import cn.aldevia.xmaf.framework.core.storage.base.XFIDataKeyGenerator

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * DataSource 的可用基类
 *
 * 仅限用于同一个 DataSource 存储单一 Model 的情况
 */
open class XFDataSourceImpl<T: Any> @JvmOverloads constructor(
    strategy: XFIDataStorageStrategy<T>,
    cloneExecutor: XFIDataCloneExecutor<T>? = null
) : XFDataSourceNoIndexImpl<T, XFIDataStorageStrategy<T>>(strategy, cloneExecutor),
    XFIDataSourceOperation<T> {

    /**
     * One replay-1 flow per key, created lazily by getDataObserver; creation and removal lock on
     * this map.
     */
    private val _dataObservers = mutableMapOf<String, MutableSharedFlow<T?>>()
    /**
     * While null, only calls that pass an explicit key can store or remove; value-only calls
     * either throw (put) or do nothing (remove).
     */
    private var _dataKeyGenerator: XFIDataKeyGenerator<in T>? = null

    override fun getData(key: String): T? {
        checkCloneSupportedOrThrowException()
        // A loaded value is returned as is only when the strategy already returns copies;
        // otherwise the caller gets a clone, so its edits do not reach the store.
        return dataStorageStrategy.loadData(key)?.let { data ->
            if (dataStorageStrategy.isProvideCloneData()) data
            else dataCloneExecutor!!.cloneData(data) // Checked by 'checkCloneSupportedOrThrowException'
        }
    }

    /**
     * Returns the stored instance itself, without cloning; the internal notifications read through
     * this.
     */
    override fun getUnsafeSourceData(key: String): T? {
        return dataStorageStrategy.loadData(key)
    }

    /**
     * Each value handed to collectors first passes the clone-support check and then
     * cloneDataOrReturnSourceIfUnsupported, so subscribers do not share the stored instance when
     * cloning is available.
     */
    override fun getDataObserver(key: String): XFIDataObserver<T?>? {
        // Reuses an existing flow; otherwise a flow is created only if the key currently holds
        // data, so an absent key yields null.
        return (_dataObservers[key] ?: getUnsafeSourceData(key)
            ?.run {
                synchronized(_dataObservers) {
                    MutableSharedFlow<T?>(1)
                        .also {
                            _dataObservers[key] = it
                        }
                }.also {
                    // Seeds the new flow with the current value, so the first collector receives
                    // it from replay.
                    internalNotifyDataChanged(key)
                }
            })
            ?.let { collector ->
                XFDataObserver(collector, cloneAction = { data ->
                    checkCloneSupportedOrThrowException()
                    cloneDataOrReturnSourceIfUnsupported(data as T)
                })
            }
    }

    override fun containsKey(key: String): Boolean {
        return dataStorageStrategy.containsKey(key)
    }

    override fun putDataWithKey(key: String, value: T) {
        // The supplied key is used unless a generator is set and produces a different key, in
        // which case confirmConflictKey picks the key.
        internalPutDataWithKey(value, key)
        notifyDataListChanged()
    }

    override fun putDataList(list: List<T>) {
        // Each item needs a generated key, so without a generator the first item throws and
        // notifyDataListChanged is never reached.
        list.filterNotNull().forEach { value ->
            internalPutDataWithKey(value)
        }
        notifyDataListChanged()
    }

    override fun putData(value: T) {
        internalPutDataWithKey(value)
        notifyDataListChanged()
    }

    override fun removeDataWithKey(key: String) {
        internalRemoveDataByKey(key = key)
        notifyDataListChanged()
    }

    override fun removeData(value: T) {
        internalRemoveDataByKey(value = value)
        notifyDataListChanged()
    }

    override fun removeDataList(list: List<T>) {
        list.filterNotNull().forEach { value ->
            internalRemoveDataByKey(value = value)
        }
        notifyDataListChanged()
    }

    override fun replaceDataList(list: List<T>) {
        // 覆盖数据时，进行一次清空操作
        dataStorageStrategy.clear()
        // The clear emits nothing itself; putDataList sends the single list notification
        // afterwards.
        putDataList(list)
    }

    override fun clear() {
        // Per-key observers receive nothing here; only the list-level notification fires.
        dataStorageStrategy.clear()
        notifyDataListChanged()
    }

    override fun setDataKeyGenerator(generator: XFIDataKeyGenerator<in T>) {
        _dataKeyGenerator = generator
    }

    override fun traverseValuesWithKeys(action: (key: String, data: T) -> Unit) {
        internalGetReadableMap().forEach {
            action(it.key, it.value)
        }
    }

    override fun filterFirstValueByKey(action: (key: String, data: T) -> Boolean): XFAsyncAction<T> {
        return XFAsyncAction.create {
            // Yields the first match in the map's iteration order, evaluated inside the async
            // action.
            internalGetReadableMap().firstNotNullOfOrNull { entry ->
                if (action(entry.key, entry.value)) entry.value else null
            } as T
        }
    }

    override fun filterAllValueByKey(action: (key: String, data: T) -> Boolean): XFAsyncAction<List<T>> {
        return XFAsyncAction.create {
            internalGetReadableMap().mapNotNull { entry ->
                if (action(entry.key, entry.value)) entry.value else null
            }
        }
    }

    /**
     * Example: if the generator maps a value to "u1" and the caller passes "u2",
     * confirmConflictKey("u1", "u2") decides. With no value, no generator or a null result, the
     * passed key is returned, which may itself be null.
     */
    protected fun internalGetKey(value: T? = null, key: String? = null): String? {
        return value
            ?.let { value ->
                _dataKeyGenerator?.let { dataKeyGenerator ->
                    dataKeyGenerator.generateKey(value)
                        .let { newKey ->
                            if (key != null && newKey != key) {
                                dataKeyGenerator.confirmConflictKey(newKey, key)
                            } else newKey
                        }
                }
            } ?: key
    }

    protected fun internalGetReadableMap(): Map<String, T> {
        // A strategy that produces copies has its map returned directly; other maps are copied
        // into a HashMap, so iteration runs over a snapshot of the entries while the values stay
        // the stored instances.
        return if (dataStorageStrategy.isProvideCloneData())
            dataStorageStrategy.loadDataListWithKey()
        else {
            HashMap(dataStorageStrategy.loadDataListWithKey())
        }
    }

    /**
     * Throws ERROR_UNSUPPORTED_OPERATION when neither the generator nor the passed key yields a
     * key.
     */
    protected fun internalPutDataWithKey(value: T, key: String? = null) {
        (internalGetKey(value, key)
            ?: throw XFError.createError(
                XFBaseErrorCodes.ERROR_UNSUPPORTED_OPERATION,
                "XFIDataKeyGenerator 未配置的情况下，无法直接存储单个数据，请使用 putDataWithKey 代替"
            ))
            ?.also { newKey ->
                value
                    .let { newValue ->
                        if (dataStorageStrategy.isNeedCloneBeforeSave()) {
                            // Cloning before saving keeps the caller's instance separate from the
                            // stored one when the strategy requires it.
                            checkCloneSupportedOrThrowException()
                            cloneDataOrReturnSourceIfUnsupported(newValue)
                        } else newValue
                    }
                    .also { newValue ->
                        dataStorageStrategy.saveDataWithKey(newKey, newValue)
                    }
            }
            ?.run {
                // Pushes the now-stored value to any observer registered for the resolved key.
                internalNotifyDataChanged(this)
            }
    }

    /**
     * Does nothing when the key has no stored data or no registered observer.
     */
    protected fun internalNotifyDataChanged(key: String) {
        getUnsafeSourceData(key)
            ?.let { data ->
                _dataObservers[key].also { observer ->
                    if (observer != null && !observer.tryEmit(data)) {
                        // tryEmit returns false when a collector lags and the buffer is full; the
                        // suspending emit then waits in defaultScope instead of blocking the
                        // caller.
                        defaultScope.launch {
                            observer.emit(data)
                        }
                    }
                }
            }
    }

    protected fun internalRemoveDataByKey(value: T? = null, key: String? = null) {
        internalGetKey(value, key)
            ?.also { newKey ->
                dataStorageStrategy.removeDataWithKey(newKey)
                newKey.run {
                    val observer = _dataObservers[this]
                    // Null tells collectors the key was removed; the fallback emit mirrors
                    // internalNotifyDataChanged.
                    observer?.also { observer ->
                        if (!observer.tryEmit(null)) {
                            defaultScope.launch {
                                observer.emit(null)
                            }
                        }
                        // With the flow dropped, a later getDataObserver builds a fresh flow, but
                        // only once the key holds data again.
                        synchronized(_dataObservers) {
                            _dataObservers.remove(this)
                        }
                    }
                }
            }
    }

}
