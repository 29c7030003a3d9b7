/*
 * Holds key-value pairs in insertion order behind one lock, the map itself, and tells registered
 * listeners about puts, removals and clears. Writers change the map under the lock, then call the
 * listeners on the writing thread after the lock is released, so a listener may read or write the
 * store again. Some readers copy under the lock and then work lock-free (getKeys, getValues and
 * the snapshot-based filters). Others run the caller's code while holding the lock (filterKeys,
 * filterFirstValue, traverseIteratorAllMap).
 */
package cn.aldevia.sdk.common.data;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.aldevia.sdk.core.java.inner.ReadableMgrAction;

/**
 * A thread-safe keyed store that tells its listeners of every addition, replacement and removal.
 * Listeners are called after the store's lock is released.
 */
public abstract class AbsManager<K, V> implements ReadableMgrAction<K, V> {

    /**
     * Insertion order decides the order of traversals and "first" matches; replacing a value keeps
     * the key in its old position.
     */
    private final Map<K, V> mMap = new LinkedHashMap<>();
    /**
     * Copy-on-write, so a listener may register or unregister others during a callback without
     * disturbing the loop that is calling it.
     */
    private final List<OnDataChangedListener<K, V>> mListeners = new CopyOnWriteArrayList<>();

    public void registerDataChangedListener(OnDataChangedListener<K, V> listener) {
        // Null listeners and ones already registered are ignored, so each listener gets each event
        // once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterDataChangedListener(OnDataChangedListener<K, V> listener) {
        mListeners.remove(listener);
    }

    /** Stores the value; the old value, or null when the key was new. */
    public V put(K key, V value) {
        V old;
        synchronized (mMap) {
            old = mMap.put(key, value);
        }
        for (OnDataChangedListener<K, V> l : mListeners) {
            // old is null both for a new key and for a key that held null. Putting "a" twice
            // therefore reports add and then changed, and putting over a stored null reports add.
            if (old == null) {
                l.onDataAdd(key, value);
            } else {
                l.onDataChanged(key, value);
            }
        }
        return old;
    }

    public V removeByKey(K key) {
        V old;
        synchronized (mMap) {
            old = mMap.remove(key);
        }
        // Removing a missing key, or one that held null, notifies no listener.
        if (old != null) {
            for (OnDataChangedListener<K, V> l : mListeners) {
                l.onDataRemove(key, old);
            }
        }
        return old;
    }

    public void clear() {
        List<Map.Entry<K, V>> removed;
        synchronized (mMap) {
            // Snapshot and clear happen under the same lock, so the batch lists exactly the
            // entries that were cleared; clearing an empty store gives no callback.
            removed = snapshot();
            mMap.clear();
        }
        if (!removed.isEmpty()) {
            for (OnDataChangedListener<K, V> l : mListeners) {
                l.onDataBatchRemove(removed);
            }
        }
    }

    /**
     * Must be called under the map's lock. The immutable entries stay valid after the map changes,
     * but their setValue throws.
     */
    private List<Map.Entry<K, V>> snapshot() {
        List<Map.Entry<K, V>> list = new ArrayList<>(mMap.size());
        for (Map.Entry<K, V> e : mMap.entrySet()) {
            list.add(new AbstractMap.SimpleImmutableEntry<>(e.getKey(), e.getValue()));
        }
        return list;
    }

    @Override
    public V get(K key) {
        synchronized (mMap) {
            return mMap.get(key);
        }
    }

    @Override
    public Set<K> getKeys() {
        synchronized (mMap) {
            // Copied into an unordered HashSet, so callers may iterate while the store changes,
            // but insertion order is lost.
            return new HashSet<>(mMap.keySet());
        }
    }

    @Override
    public Collection<V> getValues() {
        synchronized (mMap) {
            return new ArrayList<>(mMap.values());
        }
    }

    @Override
    public int size() {
        synchronized (mMap) {
            return mMap.size();
        }
    }

    @Override
    public boolean containsKey(K key) {
        synchronized (mMap) {
            return mMap.containsKey(key);
        }
    }

    @Override
    public boolean containsValue(V value) {
        synchronized (mMap) {
            return mMap.containsValue(value);
        }
    }

    /** Visits a snapshot of the entries, so the action may change the store. */
    public void traverseAllMap(TraversalAction<K, V> action) {
        List<Map.Entry<K, V>> entries;
        synchronized (mMap) {
            entries = snapshot();
        }
        for (Map.Entry<K, V> e : entries) {
            // A true result stops the walk; entries the action adds or removes do not change the
            // snapshot being visited.
            if (action.doAction(e.getKey(), e.getValue())) {
                break;
            }
        }
    }

    /** Visits the live entries under the store's lock; the action may remove through the iterator. */
    public void traverseIteratorAllMap(TraversalIteratorAction<K, V> action) {
        synchronized (mMap) {
            // The lock is held for the whole walk. Entries removed through it.remove() leave the
            // map without any listener being told.
            Iterator<Map.Entry<K, V>> it = mMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<K, V> e = it.next();
                if (action.doAction(it, e.getKey(), e.getValue())) {
                    break;
                }
            }
        }
    }

    @Override
    public Collection<V> filterValues(Filterable<V> filterable) {
        List<V> out = new ArrayList<>();
        // Works on a copy, so the predicate runs without the lock, unlike filterKeys below.
        for (V v : getValues()) {
            if (filterable.isMatch(v)) {
                out.add(v);
            }
        }
        return out;
    }

    @Override
    public Collection<V> filterKeys(Filterable<K> filterable) {
        List<V> out = new ArrayList<>();
        // The predicate runs while the lock is held, so other threads' reads and writes wait until
        // it returns.
        synchronized (mMap) {
            for (Map.Entry<K, V> e : mMap.entrySet()) {
                if (filterable.isMatch(e.getKey())) {
                    out.add(e.getValue());
                }
            }
        }
        return out;
    }

    @Override
    public Collection<Map.Entry<K, V>> filterEntries(Filterable<Map.Entry<K, V>> filterable) {
        List<Map.Entry<K, V>> out = new ArrayList<>();
        List<Map.Entry<K, V>> entries;
        synchronized (mMap) {
            entries = snapshot();
        }
        for (Map.Entry<K, V> e : entries) {
            if (filterable.isMatch(e)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The key of the first value that matches. */
    @Override
    public K filterFirstKey(Filterable<V> filterable) {
        // Delegates to filterFirstKeyByValue, which tests a snapshot in insertion order.
        return filterFirstKeyByValue(filterable);
    }

    /** The value of the first key that matches. */
    @Override
    public V filterFirstValue(Filterable<K> filterable) {
        synchronized (mMap) {
            for (Map.Entry<K, V> e : mMap.entrySet()) {
                if (filterable.isMatch(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public Map.Entry<K, V> filterFirstEntry(Filterable<Map.Entry<K, V>> filterable) {
        // Collects every match before taking the first, so the whole store is always tested.
        Collection<Map.Entry<K, V>> found = filterEntries(filterable);
        return found.isEmpty() ? null : found.iterator().next();
    }

    public K filterFirstKeyByValue(Filterable<V> filterable) {
        List<Map.Entry<K, V>> entries;
        synchronized (mMap) {
            entries = snapshot();
        }
        for (Map.Entry<K, V> e : entries) {
            if (filterable.isMatch(e.getValue())) {
                return e.getKey();
            }
        }
        return null;
    }

    public V filterFirstValueByValue(Filterable<V> filterable) {
        for (V v : getValues()) {
            if (filterable.isMatch(v)) {
                return v;
            }
        }
        return null;
    }
}
