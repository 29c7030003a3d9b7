/*
 * Keeps a keyed, optionally sorted list of values and pushes change notifications to
 * lifecycle-bound observers on a shared background thread or on the main thread. Writes go through
 * putDataSource, putValue and clearAll. Each write changes sourceList and indexMap under
 * LOCK_DATA, then publishes copies in readerSourceList and readerIndexMap, and the public reads
 * and notifications use those copies. After a write, notifyObservers asks each per-LifecycleOwner
 * holder to queue a Message carrying the observer and an Attach, and NotifyHandler calls onChanged
 * on that handler's thread. Subclasses supply the key function, the optional comparator and the
 * optional cloner. With FLAG_MODEL_NO_INDEX set, lookups scan the list instead of using a key
 * index, and per-value observation is refused.
 */
package cn.aldevia.datasouce.base

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 核心DataSource基类，管理所有通知、Observer/Callback、数据排序
 *
 * 基于此框架实现各种不同排序逻辑的数据管理
 *
 * 通过 [setModel] 设置数据管理模式，是否根据实体key进行内部索引管理，默认开启根据key生成索引的模式，生成的key不能重复
 *
 *
 *
 * 通过 [putDataSource] 覆盖数据，通过 [putValue] 添加或更新数据
 *
 * 通过 [observeDataSource] 添加数据集观察者监听数据变化
 *
 * 通过 [observeValue] 添加单个数据观察者监听数据变化
 *
 */
abstract class AbsDataSource<K, V>(flag: Int = 0) {

    companion object {
        val TAG = "DataSource"

        /**
         * These two what codes tell NotifyHandler whether to call a value observer or a data-set
         * observer; any other what is treated as a debounce wrapper whose obj is the real message.
         */
        val MSG_VALUE_OBSERVER = 1
        val MSG_DATA_OBSERVER = 2
        /**
         * Bit flag ORed into flagValue; when set, no key index is kept, key lookups scan the list
         * through generateKeyFromValue, and observeValue and putValue(value) are refused.
         */
        val FLAG_MODEL_NO_INDEX = 1 shl 0

        /**
         * The notify thread and both handlers live in the companion, so every data source shares
         * them; destroy stops only the destroyed instance's notifications.
         */
        private val backgroundThread: HandlerThread = HandlerThread("DataSource Notify Thread").apply {
            start()
        }

        /**
         * Both handlers are NotifyHandler, so the same dispatch runs on whichever looper an
         * observer asked for.
         */
        private val backgroundHandler: Handler = NotifyHandler(backgroundThread.looper)

        private val mainHandler: Handler = NotifyHandler(Looper.getMainLooper())

        /**
         * 让某回调在主线程执行的工具方法
         */
        fun runInMainThread(run: Runnable, delay: Long = 0) {
            // A delay of zero or less posts at once; a positive delay posts after that many
            // milliseconds.
            if (delay <= 0) {
                mainHandler.post(run)
            } else {
                mainHandler.postDelayed(run, delay)
            }
        }

        /**
         * Handler 是否可用
         */
        private fun isHandlerEnabled(source: AbsDataSource<*, *>): Boolean {
            return !source.destroyInstance
        }

        /**
         * 停止该实例的消息推送；线程和 Handler 为所有实例共用，保持运行
         */
        private fun releaseNotify(source: AbsDataSource<*, *>) {
            // The flag is never reset, so the destroyed instance stays silent; messages it queued
            // before are still delivered.
            source.destroyInstance = true
        }

        /**
         * Accepts only a non-null index in 0 until size, so an indexOfFirst miss of -1 or an index
         * past the end gives false.
         */
        private fun checkValidIndex(index: Int?, size: Int): Boolean {
            return index != null && index >= 0 && index < size
        }
    }

    /**
     * 实例是否已经销毁，如果实例销毁之后，不再激活 handler
     */
    @Volatile
    private var destroyInstance = false

    // 消息延迟时间，用于将短时间內频繁变更的消息转换为间隔式通知
    private var delayNotifyInterval: Long = 0L

    /**
     * Holds the OR of every flag passed to setModel; flags can be added but never cleared.
     */
    private var flagValue = 0

    /* ---- 数据集 ---- */

    private var readerSourceList: List<V> = emptyList()
    /**
     * Working list, changed only while holding LOCK_DATA; outside readers use readerSourceList,
     * which is replaced by a fresh copy after each change.
     */
    private val sourceList: MutableList<V> = mutableListOf()

    /**
     * Maps each key to its position in the published list; every insertion is guarded by a
     * non-null check, so null keys never get an entry.
     */
    private var readerIndexMap: Map<K?, Int> = emptyMap()
    private val indexMap: MutableMap<K?, Int> = linkedMapOf()

    /* ---- 观察者 ---- */

    private val observerHolders: MutableMap<LifecycleOwner, DataSourceObserverHolder<K, V>> = linkedMapOf()

    private val LOCK_DATA = Object()

    /**
     * createDataCloneable and createValueComparator run inside this base constructor, before a
     * subclass's own property initializers, so their implementations cannot rely on subclass
     * state.
     */
    private val cloneable: DataCloneable<V>? = createDataCloneable()

    private val comparator: Comparator<V>? = createValueComparator()

    /**
     * The constructor flag is applied once here; passing FLAG_MODEL_NO_INDEX makes flagValue 1 for
     * the instance's whole life.
     */
    init {
        setModel(flag)
    }

    /* ---- 逻辑操作开始 ---- */

    open fun clearAll() {
        // Putting null empties both list and index; key null then reaches every data-set observer
        // and every value observer.
        internalDataSourcePut(null)
        notifyObservers(null)
    }

    /**
     * 在页面销毁时，需要手动释放 DataSource，可在此方法中重写
     */
    open fun destroy() {
        releaseNotify(this)
    }

    fun setNotifyDelayInterval(interval: Long) {
        delayNotifyInterval = interval
    }

    /**
     * 通知某 key 对应的 value 更新了
     */
    fun notifyValueChangedByKey(key: K?) {
        // Nothing is sent for a null key or in NO_INDEX mode, so putValue with a key notifies no
        // one in that mode.
        if (key != null && !containFlag(FLAG_MODEL_NO_INDEX)) {
            notifyObservers(key)
        }
    }

    /**
     * 手动通知数据变化，这个方法会刷新所有数据观察对象
     */
    fun notifyDataChanged() {
        notifyObservers(null)
    }

    fun observeValue(lifeOwner: LifecycleOwner, observer: IDataValueObserver<V>, key: K?) {
        if (containFlag(FLAG_MODEL_NO_INDEX)) {
            Log.e(TAG, "observeValue: do not support observer value in NO_INDEX model")
            return
        }
        // Several observers may share one key; the set under that key ignores the same observer
        // added twice.
        getDataSourceObserverHolder(lifeOwner).addValueObserver(key, observer)
    }

    fun observeDataSource(lifeOwner: LifecycleOwner, observer: IDataSourceObserver<V>) {
        // Data-set observers are kept in a list, so adding the same one twice gets it called
        // twice.
        getDataSourceObserverHolder(lifeOwner).addObserver(observer)
    }

    /**
     * 单独更新某个value，返回被更新的对象
     */
    fun putValue(key: K?, value: V?): V? {
        // A null value keeps the caller's key so it can be removed. Otherwise a generated key that
        // differs from the provided one is settled by processConflictedKeys, which by default
        // keeps the generated key.
        val genKey = if (value == null) key else {
            val newKey = generateKeyFromValue(value)
            if (newKey != key) {
                processConflictedKeys(key, newKey)
            } else {
                key
            }
        }

        // Observers are notified under the caller's key, not genKey, so when the key resolves
        // differently only observers of the provided key hear of it.
        val oldValue: V? = internalValuePutOrRemove(genKey, value)
        notifyValueChangedByKey(key)

        // Returns the value replaced at that key, or null when the value was appended or removed.
        return oldValue
    }

    /**
     * 单独更新某个value，返回被被删除的对象
     */
    fun putValue(value: V?): V? {
        return if (containFlag(FLAG_MODEL_NO_INDEX)) {
            Log.e(
                TAG,
                "putValue: do not support put a value into dataSource in NO_INDEX model cause no way to know where this value should put in"
            )
            null
        } else {
            // A null value returns null with no change and no notification; otherwise the key
            // comes only from generateKeyFromValue.
            if (value == null) {
                null
            } else {
                val genKey = generateKeyFromValue(value)
                val oldValue: V? = internalValuePutOrRemove(genKey, value)
                notifyValueChangedByKey(genKey)
                oldValue
            }
        }
    }

    /**
     * 更新[data]数据集
     */
    fun putDataSource(data: List<V>?) {
        // 排序并放置索引映射
        internalDataSourcePut(data)

        // 通知数据变化
        notifyDataChanged()
    }

    /**
     * Reads the published snapshot; inside internalValuePutOrRemove it is called before sourceList
     * changes, so there it still equals sourceList.size.
     */
    fun size() = readerSourceList.size

    /**
     * 判定source中是否存在指定的值
     *
     * @param value 对比项
     *
     * @return 包含true，否则false
     */
    fun containsValue(value: V?): Boolean {
        if (value == null) {
            return false
        }

        // NO_INDEX mode compares values with ==, while index mode compares only generated keys, so
        // a different value with the same key counts as contained.
        return if (containFlag(FLAG_MODEL_NO_INDEX)) {
            readerSourceList.any {
                it == value
            }

        } else {
            containsKey(generateKeyFromValue(value))
        }
    }

    /**
     * 判定是否存在某个 key
     *
     * @param key 对比的 key
     *
     * @return 包含true，否则false
     */
    fun containsKey(key: K?): Boolean {
        return if (containFlag(FLAG_MODEL_NO_INDEX)) {
            // In NO_INDEX mode a null key matches any value whose generated key is null; index
            // mode returns false for null.
            readerSourceList.any { generateKeyFromValue(it) == key }

        } else {
            key != null && readerIndexMap.containsKey(key)
        }
    }

    /**
     * 获取source数据集
     */
    fun getSourceData(): List<V> {
        // Each write publishes a new copy instead of changing one already returned, so a caller's
        // list stays as it was when read.
        return readerSourceList
    }

    /**
     * 获取cloneable后的新数据集
     */
    fun getCloneData(): List<V> {
        // 这里需要注意，源数据引用无法获取，通过原数据clone一个新数据返回
        return cloneDataSource(readerSourceList)
    }

    /**
     * 根据[key]获取value
     */
    fun getSourceValue(key: K?): V? {
        return if (containFlag(FLAG_MODEL_NO_INDEX)) {
            // Scans in list order, so with duplicate keys the first match wins.
            readerSourceList.firstOrNull { generateKeyFromValue(it) == key }
        } else {
            // The index keeps the last position written for a key, so with duplicate keys index
            // mode returns the later entry.
            val index = readerIndexMap[key]
            if (checkValidIndex(index)) {
                readerSourceList[index!!]
            } else {
                null
            }
        }
    }

    /**
     * 获取一个value的新数据
     */
    fun getCloneValue(value: V?): V? {
        // The cloneable check runs before the null check, so without a cloneable even a null value
        // throws.
        assertDataCloneable()
        if (value == null) {
            return null
        }

        return cloneable!!.clone(value)
    }

    /* ---- 逻辑操作结束 ---- */

    /**
     * 设置数据管理对象模式
     */
    private fun setModel(flag: Int): AbsDataSource<K, V> {
        flagValue = flagValue or flag
        return this
    }

    /**
     * True only when every bit of flag is set.
     */
    private fun containFlag(flag: Int): Boolean = (flagValue and flag) == flag

    /**
     * 数据集变更后的处理
     *
     * 主要实现数据排序逻辑，并更新对外读取的数据集和索引映射
     */
    private fun processDataSourceAfterChanged() {
        synchronized(LOCK_DATA) {
            // Without a comparator the list keeps insertion order and the index built by the
            // caller is published unchanged.
            comparator?.let {
                // The index map is rebuilt after sorting so its positions match the sorted list.
                sourceList.sortWith(it)
                if (!containFlag(FLAG_MODEL_NO_INDEX)) {
                    indexMap.clear()
                    sourceList.forEachIndexed { index, value ->
                        val key = generateKeyFromValue(value)
                        if (key != null) {
                            indexMap[key] = index
                        }
                    }
                }
            }

            // Publishing copies lets readers and notification code use the data without LOCK_DATA;
            // each write replaces both fields.
            readerSourceList = sourceList.toList()
            readerIndexMap = indexMap.toMap()
        }
    }

    /**
     * 主要用于放入一整个数据集，这里会的渲染列表数据，负责更新keyIndexMap和真实逻辑处理后的数据集合
     */
    private fun internalDataSourcePut(data: List<V>?) {
        synchronized(LOCK_DATA) {
            sourceList.clear()
            indexMap.clear()

            if (data != null) {
                sourceList.addAll(data)

                // 更新索引映射，更新策略为直接覆盖原有旧值
                if (!containFlag(FLAG_MODEL_NO_INDEX)) {
                    // A later value with a duplicate key overwrites the earlier position, so keys
                    // [a, b, a] give a→2 and b→1.
                    sourceList.forEachIndexed { index, value ->
                        val key = generateKeyFromValue(value)
                        if (key != null) {
                            indexMap[key] = index
                        }
                    }
                }
            }

            // Called while LOCK_DATA is already held; JVM monitors are reentrant, so the nested
            // synchronized does not block.
            processDataSourceAfterChanged()
        }
    }

    /**
     * 主要用于更新或删除单个value，这里会更新keyIndexMap和真实数据集合
     */
    private fun internalValuePutOrRemove(key: K?, value: V?): V? {
        val indexStoreMode = !containFlag(FLAG_MODEL_NO_INDEX)
        synchronized(LOCK_DATA) {
            // 查询key对应的索引值
            val indexForKey: Int? = if (!indexStoreMode) {
                // indexOfFirst returns -1 on a miss, which checkValidIndex rejects.
                sourceList.indexOfFirst { keyItem ->
                    key == generateKeyFromValue(keyItem)
                }
            } else {
                if (key != null) indexMap[key] else null
            }

            val validIndex = checkValidIndex(indexForKey)

            val prevValue: V? = if (value != null) {
                // Appending uses the current size as the new position, so a three-element list
                // puts the new value at index 3.
                val updateIndex = if (validIndex) indexForKey!! else size()
                // 根据索引替换数据，这里使用 set 方法来记录原值，如果没有则追加到末尾并返回 null 值
                val temp: V? = if (validIndex) {
                    sourceList.set(updateIndex, value)
                } else {
                    sourceList.add(value)
                    null
                }

                // 更新索引，需要注意索引模式下，实体通过 generateKeyFromValue 获取到的 key 可能会与之前的索引 key 不匹配
                if (indexStoreMode && key != null) {
                    // In index mode a value with a null key stays in the list but is not indexed.
                    indexMap[key] = updateIndex
                }

                // Sorting may move the value, and with a comparator the index is rebuilt from
                // generated keys, replacing the entry written under the caller's key.
                processDataSourceAfterChanged()
                temp

            } else {
                if (!validIndex) {
                    // 无值且当前无结果，直接返回空跳过后续流程
                    return null
                }

                // 移除元素，此时因为索引发生了变化，需要清除旧索引，并遍历所有元素根据key设置索引，这里的key需要经由 generateKeyFromValue 方法获取
                for (index in (indexForKey!! + 1) until sourceList.size) {
                    // 将被移除元素之后的元素依次前移一位
                    sourceList[index - 1] = sourceList[index]
                }
                // 删除最后一个
                sourceList.removeAt(sourceList.size - 1)

                // Shifting and then dropping the last slot leaves the same list as removing at
                // indexForKey: [a, b, c] minus index 0 becomes [b, c, c], then [b, c]. Every later
                // position moved down, so the whole index is rebuilt.
                indexMap.clear()
                if (indexStoreMode) {
                    sourceList.forEachIndexed { index, v ->
                        val storeKey: K? = generateKeyFromValue(v)
                        if (storeKey != null) {
                            indexMap[storeKey] = index
                        }
                    }
                }

                processDataSourceAfterChanged()
                null
            }
            // Holds the replaced value on update and null on append or removal.
            return prevValue
        }
    }

    /**
     * May return null, in which case getCloneValue, getCloneData and any observer with
     * cloneObserver set throw a RuntimeException.
     */
    abstract fun createDataCloneable(): DataCloneable<V>?

    abstract fun createValueComparator(): Comparator<V>?

    open fun processConflictedKeys(providedKey: K?, generatedKey: K?): K? {
        // Decides which key putValue stores under when the value's own key differs from the one
        // passed in; returning providedKey keeps the caller's key.
        return generatedKey
    }

    /**
     * May return null; such values stay in the list but get no index entry.
     */
    abstract fun generateKeyFromValue(value: V): K?

    private fun checkValidIndex(index: Int?): Boolean {
        // Checks bounds against the published snapshot size.
        return checkValidIndex(index, size())
    }

    private fun assertDataCloneable() {
        if (cloneable == null) {
            throw RuntimeException("[${this::class.qualifiedName}] this dataSource does not support cloning data")
        }
    }

    /**
     * 返回Clone之后的数据集合
     */
    private fun cloneDataSource(data: List<V>): MutableList<V> {
        assertDataCloneable()
        // Builds a new mutable list holding one clone per element.
        return data.map {
            cloneable!!.clone(it)
        }.toMutableList()
    }

    /* ---- 数据观察逻辑开始 ---- */

    private fun getDataSourceObserverHolder(lifeOwner: LifecycleOwner): DataSourceObserverHolder<K, V> {
        // Creates the holder on first use per owner; the holder's init registers it with the
        // owner's lifecycle.
        synchronized(observerHolders) {
            val holder = observerHolders[lifeOwner] ?: DataSourceObserverHolder<K, V>(
                this@AbsDataSource,
                lifeOwner
            ).also {
                observerHolders[lifeOwner] = it
            }

            return holder
        }
    }

    private fun destroyDataSourceObserverHolder(lifeOwner: LifecycleOwner) {
        synchronized(observerHolders) {
            // Called by the holder on DESTROYED, so a later observe call with the same owner
            // creates a fresh holder.
            observerHolders.remove(lifeOwner)
        }
    }

    /**
     * 让所有持有所有者的观察者执行对应 callback 操作
     */
    private fun notifyObservers(key: K?) {
        // Runs on the writing thread while holding observerHolders; holders only queue messages,
        // so callbacks run later on their handlers.
        synchronized(observerHolders) {
            observerHolders.values.forEach {
                it.callObserver(key)
            }
        }
    }

    /**
     * 回调持有对象(唯一)
     */
    private class DataSourceObserverHolder<K, V>
        (val dataOwner: AbsDataSource<K, V>, val lifecycleOwner: LifecycleOwner) : LifecycleEventObserver {

        /**
         * An observer stored under a null key is reached only by full notifications, and since the
         * index has no null entry it always gets a null value and index -1.
         */
        val valueObservers = mutableMapOf<K?, LinkedHashSet<IDataValueObserver<V>>>()
        val dataObserver = mutableListOf<IDataSourceObserver<V>>()

        init {
            // Once the owner reaches DESTROYED, onStateChanged clears this holder and drops it
            // from observerHolders.
            lifecycleOwner.lifecycle.addObserver(this@DataSourceObserverHolder)
        }

        fun addValueObserver(key: K?, observer: IDataValueObserver<V>) {
            synchronized(valueObservers) {
                var list =
                    valueObservers[key]
                if (list == null) {
                    list = linkedSetOf()
                    valueObservers[key] = list
                }

                list.add(observer)
            }
        }

        fun addObserver(observer: IDataSourceObserver<V>) {
            synchronized(dataObserver) {
                dataObserver.add(observer)
            }
        }

        fun callObserver(key: K?) {
            // Both snapshots are read once, so every observer in this round sees the same list and
            // index even if a write publishes new ones meanwhile.
            val dataSourceCopy = dataOwner.readerSourceList
            val indexMapCopy  = dataOwner.readerIndexMap

            // 1.分发数据操作
            callDataSourceObserver(dataSourceCopy)

            // 2.分发单个信息ValueItemObserver接口
            if (key == null) {
                // 通知所有观察对象
                synchronized(valueObservers) {
                    valueObservers.forEach { (k, list) ->
                        list.forEach {
                            callValueObserverByKey(dataSourceCopy, indexMapCopy, it, k)
                        }
                    }
                }
            } else {
                // 通知某一类观察对象
                synchronized(valueObservers) {
                    valueObservers[key]?.forEach {
                        callValueObserverByKey(dataSourceCopy, indexMapCopy, it, key)
                    }
                }
            }
        }

        private fun callDataSourceObserver(data: List<V>) {
            synchronized(dataObserver) {
                dataObserver.forEach {
                    // Cloning happens here on the notifying thread, once for each cloning
                    // observer.
                    val resData = if (it.cloneObserver) dataOwner.cloneDataSource(data) else data
                    // 按观察者设置在主线程或后台线程中进行回调
                    sendNotifyMessage(Attach(resData, null), it, it.observerInMainThread)
                }
            }
        }

        /**
         * 通过下标获取数据，并回调
         */
        private fun callValueObserverByKey(
            data: List<V>,
            indexs: Map<K?, Int>,
            observer: IDataValueObserver<V>,
            key: K?
        ) {

            // A missing key gives index -1 and a null value, which is still sent to the observer.
            val indexForKey: Int? = indexs[key]

            val index: Int
            val value: V? = if (checkValidIndex(indexForKey, data.size)) {
                index = indexForKey!!
                data[index]
            } else {
                index = -1
                null
            }

            val resValue = if (observer.cloneObserver && value != null) {
                dataOwner.getCloneValue(value)
            } else value

            sendNotifyMessage(Attach(data, key, resValue, index), observer, observer.observerInMainThread)
        }

        private fun sendNotifyMessage(attach: Attach<K?, V>, observer: IDataSourceObserver<V>, mainThread: Boolean = false, delay: Long = dataOwner.delayNotifyInterval) {
            // Checked for each message, so after destroy nothing new is queued for this instance.
            if (!isHandlerEnabled(dataOwner)) {
                return
            }
            
            val handler = if (mainThread) mainHandler else backgroundHandler
            // obtain(handler) sets the target that sendToTarget uses; in the delayed path this
            // inner message is only carried in obj.
            val msg = Message.obtain(handler)
            msg.what = MSG_DATA_OBSERVER
            msg.obj = Pair(observer, attach)
            // The real message is wrapped in one whose what is the observer's hashCode, and any
            // pending wrapper with that what is removed first. A burst thus collapses to its last
            // change: with a 300 ms interval and writes 100 ms apart, only the final one arrives,
            // 300 ms after it.
            if (delay > 0) {
                val delayMsgWhat = observer.hashCode()
                handler.removeMessages(delayMsgWhat)

                val delayedMessage = Message.obtain()
                delayedMessage.what = delayMsgWhat
                delayedMessage.obj = msg
                handler.sendMessageDelayed(delayedMessage, delay)
                Log.d(TAG, "sendNotifyMessage: remove old msg and send new delay message ${delayedMessage.what}")
            } else {
                msg.sendToTarget()
            }
        }


        /**
         * Same dispatch as the data-set overload, but tagged MSG_VALUE_OBSERVER so NotifyHandler
         * passes Attach.value instead of Attach.data.
         */
        private fun sendNotifyMessage(attach: Attach<K?, V>, observer: IDataValueObserver<V>, mainThread: Boolean = false, delay: Long = dataOwner.delayNotifyInterval) {
            if (!isHandlerEnabled(dataOwner)) {
                return
            }

            val handler = if (mainThread) mainHandler else backgroundHandler
            val msg = Message.obtain(handler)
            msg.what = MSG_VALUE_OBSERVER
            msg.obj = Pair(observer, attach)
            if (delay > 0) {
                val delayMsgWhat = observer.hashCode()
                handler.removeMessages(delayMsgWhat)

                val delayedMessage = Message.obtain()
                delayedMessage.what = delayMsgWhat
                delayedMessage.obj = msg
                handler.sendMessageDelayed(delayedMessage, delay)
            } else {
                msg.sendToTarget()
            }
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Every lifecycle event arrives here, but only the DESTROYED state clears this holder.
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                Log.d(TAG, "onStateChanged: 生命周期 ${lifecycleOwner.javaClass.simpleName} 销毁，移除所有监听:")
                synchronized(dataObserver) {
                    for (it in dataObserver) {
                        Log.d(TAG, "清除监听对象: ${it::class.simpleName}")
                    }
                    dataObserver.clear()
                }

                synchronized(valueObservers) {
                    valueObservers.clear()
                }

                dataOwner.destroyDataSourceObserverHolder(lifecycleOwner)
            }
        }

    }

    /* ---- 数据观察逻辑结束 ---- */

    /**
     * 自定义的Handler，用于处理消息，并在Handler所在线程回调数据
     */
    class NotifyHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_VALUE_OBSERVER) {
                // Generics are erased, so this cast of the Pair cannot be checked and relies on
                // the senders above pairing each what with the matching observer type.
                val pair = msg.obj as Pair<IDataValueObserver<Any?>, Attach<Any?, Any?>>
                pair.first.onChanged(pair.second.value)
            } else if (msg.what == MSG_DATA_OBSERVER) {
                val pair = msg.obj as Pair<IDataSourceObserver<Any?>, Attach<Any?, Any?>>
                pair.first.onChanged(pair.second.data)
            } else {
                // The inner message is handled directly on this same thread rather than being sent
                // again.
                val delayedMessage = msg.obj as Message
                Log.d(TAG, "sendNotifyMessage: process delay message ${msg.what} with real msg ${delayedMessage.what}")
                handleMessage(delayedMessage)
            }
        }
    }

}
