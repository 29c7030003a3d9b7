/*
 * Holds keyed values under one lock, mSourceMap, and publishes them through LiveData: each write
 * updates mValues and the key's XLiveData and records the key for every registered observer, then
 * notifyMapResult publishes a new filtered map on mMapResult. When a list result is kept,
 * mListResult turns each such map into an ordered value list. Order comes from an optional key
 * position map, else insertion order followed by an optional default comparator. Each observe
 * method registers a token through watch, and each delivery swaps that token's Record for a fresh
 * one, so an observer sees the keys changed since its previous call.
 */
package cn.aldevia.cache;


import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.cache.sys.XMediatorLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A key/value cache observed through LiveData. Each value lives in its own XLiveData; the map of them
 * ({@link #mMapResult}, less the values {@link #filterValue2Result} leaves out) is re-published after each
 * change, and, when the helper keeps a list result, the values as a list in the cache's order.
 * <p>
 * Every change is recorded per observing owner with its tag; while the owner's observer runs,
 * {@link #getRecordHandler} tells it which keys changed and why since it was last called.
 */
public abstract class AbsStandardCacheHelper<K, V> {

    /**
     * Each publish puts a new LinkedHashMap here, so observers never hold the map the helper keeps
     * changing; the XLiveData inside are the live per-key ones.
     */
    protected final XMediatorLiveData<Map<K, XLiveData<V>>> mMapResult = new XMediatorLiveData<>();
    /**
     * Fed only from mMapResult, and only when the constructor was asked to keep a list result;
     * otherwise it never gets a value.
     */
    protected final XMediatorLiveData<List<V>> mListResult = new XMediatorLiveData<>();
    /**
     * Applied by toValueList only while no key order is set.
     */
    protected Comparator<V> mDefaultValueComparator;

    /**
     * Also the lock for every piece of helper state, mPendingRecords included; its insertion order
     * is the default order of the results.
     */
    private final LinkedHashMap<K, XLiveData<V>> mSourceMap = new LinkedHashMap<>();
    /** The current values; the XLiveData of a key may lag behind when set off the main thread. */
    private final HashMap<K, V> mValues = new HashMap<>();
    private final CacheCloneable<V> mCacheCloneable;
    /**
     * One Record per observer token, collecting the keys changed since that observer was last
     * called; takeRecord replaces it at each delivery and owner destruction removes it.
     */
    private final Map<Object, Record<K>> mPendingRecords = new HashMap<>();
    /**
     * Holds an owner's Record only while its observeSourceMap observer runs; read and written
     * outside the lock, from the observer callbacks.
     */
    private final Map<LifecycleOwner, Record<K>> mDeliveringRecords = new HashMap<>();
    /**
     * Key to position; null or empty means no explicit order. Always replaced as a whole map,
     * never changed in place, so a reader holding the reference sees one consistent order.
     */
    private Map<K, Integer> mKeySortMap;
    /**
     * Volatile because isInitialized reads it without the lock.
     */
    protected volatile boolean mInitialized;
    /**
     * Volatile for the same reason; set by markRefreshDataFailed and cleared by every
     * internalPutData.
     */
    private volatile boolean mRefreshDataFailed;

    public AbsStandardCacheHelper() {
        this(true);
    }

    /**
     * @param keepListResult whether the values are also published as a list (see {@link #observeSourceList})
     */
    public AbsStandardCacheHelper(boolean keepListResult) {
        // Called from the constructor, before subclass fields are assigned; a null result only
        // makes the clone reads throw.
        mCacheCloneable = createCacheCloneable();
        if (keepListResult) {
            // The list is rebuilt from every published map, so it gets the same filtering and is
            // published at the same moment.
            mListResult.addSource(mMapResult, new Observer<Map<K, XLiveData<V>>>() {
                @Override
                public void onChanged(Map<K, XLiveData<V>> map) {
                    mListResult.setValue(toValueList(map));
                }
            });
        }
    }

    protected abstract CacheCloneable<V> createCacheCloneable();

    /** Values for which this is true stay in the cache but are left out of the published map and list. */
    protected boolean filterValue2Result(V value) {
        return false;
    }

    public void setDefaultValueComparator(Comparator<V> comparator) {
        mDefaultValueComparator = comparator;
    }

    // ---------------------------------------------------------------- writing

    public void put(K key, V value) {
        putWithTag(key, value, null);
    }

    public void putWithTag(K key, V value, String tag) {
        internalPutData(key, value, true, tag);
    }

    /**
     * Stores value under key (removes the key for a null value), records the change with tag and, when
     * notify, publishes the result.
     */
    protected void internalPutData(K key, V value, boolean notify, String tag) {
        synchronized (mSourceMap) {
            // A null value deletes, so put(key, null) is a removal that is still recorded and
            // published.
            if (value == null) {
                mSourceMap.remove(key);
                mValues.remove(key);
            } else {
                mValues.put(key, value);
                // An existing key keeps its XLiveData instance and its place in insertion order;
                // only a new key gets a new one, added at the end.
                XLiveData<V> data = mSourceMap.get(key);
                if (data == null) {
                    mSourceMap.put(key, new XLiveData<>(value));
                } else {
                    data.setOrPostValue(value);
                }
            }
            // Any write, a removal by null value included, marks the cache initialized and clears
            // an earlier refresh failure.
            mInitialized = true;
            mRefreshDataFailed = false;
            // Recorded inside the lock, so a concurrent takeRecord never sees the new value
            // without the key in its record.
            record(key, tag);
        }
        // Batch writers pass false and publish once after the last write.
        if (notify) {
            notifyMapResult();
        }
    }

    /** true when the key was cached. */
    public boolean removeByKey(K key) {
        return removeByKeyWithTag(key, null);
    }

    public boolean removeByKeyWithTag(K key, String tag) {
        boolean removed;
        synchronized (mSourceMap) {
            removed = mSourceMap.remove(key) != null;
            mValues.remove(key);
            // Removing an absent key records nothing and publishes nothing.
            if (removed) {
                record(key, tag);
            }
        }
        if (removed) {
            notifyMapResult();
        }
        return removed;
    }

    public void clearAll() {
        synchronized (mSourceMap) {
            // Every key is recorded before the clear so observers learn which keys went; the
            // refresh-failed flag is left as it is.
            for (K key : mSourceMap.keySet()) {
                record(key, null);
            }
            mSourceMap.clear();
            mValues.clear();
            mInitialized = false;
        }
        notifyMapResult();
    }

    /** Tells observers the value of key changed in place (e.g. a field of it was set). */
    public void notifyItemChanged(K key) {
        notifyItemChangedWithTag(key, null);
    }

    public void notifyItemChangedWithTag(K key, String tag) {
        synchronized (mSourceMap) {
            XLiveData<V> data = mSourceMap.get(key);
            if (data == null) {
                return;
            }
            // The same object is set again, so map observers learn of the change from the record
            // of the key, not by comparing values; a key not cached returns before anything is
            // recorded.
            data.setOrPostValue(mValues.get(key));
            record(key, tag);
        }
        notifyMapResult();
    }

    /** Publishes the current map (and list) to observers. */
    protected void notifyMapResult() {
        // A new map each time, built under the lock and published after it is released; values
        // that filterValue2Result hides stay cached but are skipped.
        Map<K, XLiveData<V>> result = new LinkedHashMap<>();
        synchronized (mSourceMap) {
            for (Map.Entry<K, XLiveData<V>> e : mSourceMap.entrySet()) {
                V value = mValues.get(e.getKey());
                if (value != null && filterValue2Result(value)) {
                    continue;
                }
                result.put(e.getKey(), e.getValue());
            }
        }
        mMapResult.setOrPostValue(result);
    }

    public void markRefreshDataFailed() {
        // Publishes though no value changed, so observers are called and can read
        // isRefreshDataFailed; the next put clears the flag.
        mRefreshDataFailed = true;
        notifyMapResult();
    }

    public boolean isRefreshDataFailed() {
        return mRefreshDataFailed;
    }

    /** Whether data was put since the cache was made or last cleared. */
    public boolean isInitialized() {
        return mInitialized;
    }

    // ---------------------------------------------------------------- order

    /** The keys in this order come first, in it; others follow in the order they were put. */
    public void setSortOrderByList(List<K> keys) {
        Map<K, Integer> map = new HashMap<>();
        if (keys != null) {
            // A key listed twice keeps its last index, e.g. [a, b, a] gives b=1, a=2; a null list
            // gives an empty map, which counts as no order.
            for (int i = 0; i < keys.size(); i++) {
                map.put(keys.get(i), i);
            }
        }
        mKeySortMap = map;
        notifyMapResult();
    }

    /** Puts key at the end of the key order (when there is one; without one, new keys come last anyway). */
    public void setSortOrderByKey(K key) {
        Map<K, Integer> order = mKeySortMap;
        if (order == null || order.isEmpty()) {
            return;
        }
        Map<K, Integer> map = new HashMap<>(order);
        map.remove(key);
        // Moves key after the highest position, e.g. {a=0, b=1} with key a gives {b=1, a=2}.
        // Nothing is published, so the new order shows at the next notify.
        int last = -1;
        for (Integer i : map.values()) {
            last = Math.max(last, i);
        }
        map.put(key, last + 1);
        mKeySortMap = map;
    }

    protected Map<K, Integer> getKeySortMap() {
        return mKeySortMap;
    }

    /** The entries of map, those with a position in the key order first (by position), then the rest as they are. */
    protected List<Map.Entry<K, XLiveData<V>>> getOrderListBySourceKeys(Map<K, XLiveData<V>> map) {
        List<Map.Entry<K, XLiveData<V>>> list = new ArrayList<>();
        if (map == null) {
            return list;
        }
        list.addAll(map.entrySet());
        final Map<K, Integer> order = mKeySortMap;
        if (order != null && !order.isEmpty()) {
            Collections.sort(list, new Comparator<Map.Entry<K, XLiveData<V>>>() {
                @Override
                public int compare(Map.Entry<K, XLiveData<V>> o1, Map.Entry<K, XLiveData<V>> o2) {
                    Integer i1 = order.get(o1.getKey());
                    Integer i2 = order.get(o2.getKey());
                    // Keys with a position sort before keys without one; Collections.sort is
                    // stable, so keys without a position keep map order among themselves.
                    if (i1 == null || i2 == null) {
                        return i1 == null ? (i2 == null ? 0 : 1) : -1;
                    }
                    return Integer.compare(i1, i2);
                }
            });
        }
        return list;
    }

    private List<V> toValueList(Map<K, XLiveData<V>> map) {
        List<V> values = new ArrayList<>();
        for (Map.Entry<K, XLiveData<V>> e : getOrderListBySourceKeys(map)) {
            // Entries whose XLiveData holds no value yet are left out.
            if (e.getValue().getValue() != null) {
                values.add(e.getValue().getValue());
            }
        }
        // The default comparator applies only without a key order, so an explicit order always
        // wins over it.
        if (mDefaultValueComparator != null && (mKeySortMap == null || mKeySortMap.isEmpty())) {
            Collections.sort(values, mDefaultValueComparator);
        }
        return values;
    }

    // ---------------------------------------------------------------- reading

    public V getSourceDataByKey(K key) {
        synchronized (mSourceMap) {
            // Returns the cached object itself; changing it changes the cache without telling
            // observers until notifyItemChanged is called.
            return mValues.get(key);
        }
    }

    public V getCloneDataByKey(K key) {
        return cloneValue(getSourceDataByKey(key));
    }

    public boolean containsKey(K key) {
        synchronized (mSourceMap) {
            return mSourceMap.containsKey(key);
        }
    }

    public boolean containsValue(Filterable<V> filter) {
        return filterFirstValueByValue(filter) != null;
    }

    /** The first cached value the filter matches, or null. */
    public V filterFirstValueByValue(Filterable<V> filter) {
        synchronized (mSourceMap) {
            // Walks insertion order and includes values that filterValue2Result hides from the
            // results; the filter runs while the lock is held.
            for (K key : mSourceMap.keySet()) {
                V value = mValues.get(key);
                if (filter.isMatch(value)) {
                    return value;
                }
            }
        }
        return null;
    }

    public int getSourceMapSize() {
        synchronized (mSourceMap) {
            return mSourceMap.size();
        }
    }

    public Set<K> getCloneKeySet() {
        synchronized (mSourceMap) {
            return new LinkedHashSet<>(mSourceMap.keySet());
        }
    }

    /** The current values (less those {@link #filterValue2Result} leaves out), in the cache's order. */
    public List<V> getSourceListData() {
        Map<K, XLiveData<V>> map = new LinkedHashMap<>();
        synchronized (mSourceMap) {
            for (Map.Entry<K, XLiveData<V>> e : mSourceMap.entrySet()) {
                V value = mValues.get(e.getKey());
                if (value != null && !filterValue2Result(value)) {
                    // Reads mValues rather than the possibly lagging XLiveData, and wraps each
                    // value in a throwaway XLiveData only so toValueList can order it like a
                    // published map.
                    map.put(e.getKey(), new XLiveData<>(value));
                }
            }
        }
        return toValueList(map);
    }

    public List<V> getCloneListData() {
        return internalGetCloneList(getSourceListData());
    }

    protected V cloneValue(V value) {
        if (value == null) {
            return null;
        }
        // Null passes through as null; for any other value a subclass whose createCacheCloneable
        // returned null gets this exception.
        if (mCacheCloneable == null) {
            throw new UnsupportedOperationException(getClass().getSimpleName() + " keeps no clones");
        }
        return mCacheCloneable.clone(value);
    }

    protected List<V> internalGetCloneList(List<V> source) {
        if (source == null) {
            return null;
        }
        List<V> list = new ArrayList<>(source.size());
        for (V v : source) {
            list.add(cloneValue(v));
        }
        return list;
    }

    // ---------------------------------------------------------------- observing

    public void observeSourceMap(final LifecycleOwner owner, final Observer<Map<K, XLiveData<V>>> observer) {
        // The token is registered before observing, so every change from now on is recorded for
        // this observer.
        final Object token = watch(owner);
        mMapResult.observe(owner, new Observer<Map<K, XLiveData<V>>>() {
            @Override
            public void onChanged(Map<K, XLiveData<V>> map) {
                // A fresh record is swapped in first, so changes made while the observer runs are
                // kept for its next call.
                Record<K> record = takeRecord(token);
                // Visible through getRecordHandler only during the observer's call; the finally
                // removes and recycles it even if the observer throws.
                mDeliveringRecords.put(owner, record);
                try {
                    observer.onChanged(map);
                } finally {
                    mDeliveringRecords.remove(owner);
                    record.recycle();
                }
            }
        });
    }

    public void observeSourceList(LifecycleOwner owner, Observer<List<V>> observer) {
        internalObserveList(mListResult, owner, observer, false);
    }

    public void observeCloneList(LifecycleOwner owner, Observer<List<V>> observer) {
        internalObserveList(mListResult, owner, observer, true);
    }

    protected void internalObserveList(LiveData<List<V>> data, LifecycleOwner owner, final Observer<List<V>> observer, final boolean clone) {
        data.observe(owner, new Observer<List<V>>() {
            @Override
            public void onChanged(List<V> list) {
                // Clones are made per delivery, so every cloning observer gets its own copies and
                // the published list stays untouched.
                observer.onChanged(clone ? internalGetCloneList(list) : list);
            }
        });
    }

    /** Observes the value under key from when it is there: each put or change of it, null when it is removed. */
    public void observeSourceValue(K key, LifecycleOwner owner, Observer<V> observer) {
        internalObserveValue(key, owner, observer, false);
    }

    public void observeCloneValue(K key, LifecycleOwner owner, Observer<V> observer) {
        internalObserveValue(key, owner, observer, true);
    }

    private void internalObserveValue(final K key, LifecycleOwner owner, final Observer<V> observer, final boolean clone) {
        final Object token = watch(owner);
        mMapResult.observe(owner, new Observer<Map<K, XLiveData<V>>>() {
            // Per registration; false until this observer has been given a value once.
            private boolean told;

            @Override
            public void onChanged(Map<K, XLiveData<V>> map) {
                Record<K> record = takeRecord(token);
                try {
                    // Looked up in the published map, so a value that filterValue2Result hides
                    // reads as null here.
                    XLiveData<V> data = map == null ? null : map.get(key);
                    V value = data == null ? null : data.getValue();
                    // first the value if it is there (as a LiveData with a value), then each time
                    // the key is put, changed in place or removed; a value changed in place is the
                    // same object, so the record of the key tells it, not the value
                    if (told ? !record.hasValueChanged(key) : value == null) {
                        return;
                    }
                    // e.g. key absent, then put, then another key put, then key removed: the
                    // observer gets the put value and then null, and nothing for the other key.
                    told = true;
                    observer.onChanged(clone ? cloneValue(value) : value);
                } finally {
                    record.recycle();
                }
            }
        });
    }

    /** Told each value put or changed (not removals) while owner is active. */
    public void observeAllSourceValue(final LifecycleOwner owner, final Observer<V> observer) {
        final Object token = watch(owner);
        mMapResult.observe(owner, new Observer<Map<K, XLiveData<V>>>() {
            @Override
            public void onChanged(Map<K, XLiveData<V>> map) {
                Record<K> record = takeRecord(token);
                try {
                    if (map == null) {
                        return;
                    }
                    // Each key in the record is told with its current value, not the values in
                    // between; removed or filtered keys are absent from the map and skipped.
                    for (K key : record.getAllValueChangedKeys()) {
                        XLiveData<V> data = map.get(key);
                        if (data != null && data.getValue() != null) {
                            observer.onChanged(data.getValue());
                        }
                    }
                } finally {
                    record.recycle();
                }
            }
        });
    }

    /**
     * What changed since owner's map observer was last called; only while that observer runs, else null.
     */
    public ICacheDataRecordHandler<K> getRecordHandler(LifecycleOwner owner) {
        // Null outside that call, and for owners that registered no map observer.
        return mDeliveringRecords.get(owner);
    }

    /** Starts recording changes for one observer of owner; the records go when owner is destroyed. */
    private Object watch(final LifecycleOwner owner) {
        // A new object per call, so one owner can register several observers, each with its own
        // record.
        final Object token = new Object();
        synchronized (mSourceMap) {
            mPendingRecords.put(token, new Record<K>());
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Only destruction drops the record; while the owner is stopped it keeps
                // collecting, so the delivery on its return covers every change it missed.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    synchronized (mSourceMap) {
                        Record<K> r = mPendingRecords.remove(token);
                        if (r != null) {
                            r.recycle();
                        }
                    }
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
        return token;
    }

    /** The changes recorded for the observer since its last call (and a fresh record for the next ones). */
    private Record<K> takeRecord(Object token) {
        synchronized (mSourceMap) {
            Record<K> record = mPendingRecords.get(token);
            mPendingRecords.put(token, new Record<K>());
            // A token with no pending record yields an empty one and gets a fresh pending record
            // again.
            return record != null ? record : new Record<K>();
        }
    }

    private void record(K key, String tag) {
        // Called by the write methods with the lock held; every pending record gets the key, so
        // each observer's next call sees it.
        for (Record<K> r : mPendingRecords.values()) {
            r.add(key, tag);
        }
    }

    /** The changes since one observer was last called; its key sets come from the CacheRecord pool. */
    @SuppressWarnings("unchecked")
    static final class Record<K> implements ICacheDataRecordHandler<K> {
        /**
         * Taken from the pool when the Record is made and returned by recycle, so a recycled
         * Record must not be read again.
         */
        private final CacheRecord<K> keys = CacheRecord.obtain();
        private final Map<String, CacheRecord<K>> keysByTag = new HashMap<>();

        /**
         * Every change goes into keys; a tagged change also goes into its tag's set, so an
         * untagged change counts for hasValueChanged but for no tag.
         */
        void add(K key, String tag) {
            keys.addRecord(key);
            if (tag != null) {
                CacheRecord<K> set = keysByTag.get(tag);
                if (set == null) {
                    set = CacheRecord.obtain();
                    keysByTag.put(tag, set);
                }
                set.addRecord(key);
            }
        }

        void recycle() {
            CacheRecord.recycle(keys);
            for (CacheRecord<K> r : keysByTag.values()) {
                CacheRecord.recycle(r);
            }
            keysByTag.clear();
        }

        @Override
        public boolean hasTagSource(String tag) {
            return keysByTag.containsKey(tag);
        }

        @Override
        public Collection<K> getAllTagSourceChangedKeys(String tag) {
            CacheRecord<K> set = keysByTag.get(tag);
            // Copied into a new list so the result stays valid after the recycle that follows the
            // observer call.
            return set == null ? Collections.<K>emptyList() : new ArrayList<>(set.getRecords());
        }

        @Override
        public boolean hasValueChanged(K key) {
            return keys.containRecord(key);
        }

        @Override
        public Collection<K> getAllValueChangedKeys() {
            return new ArrayList<>(keys.getRecords());
        }
    }
}
