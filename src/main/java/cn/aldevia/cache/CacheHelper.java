/*
 * Gets the key of every value from getKeyFromValue so single values and lists can be written
 * without keys. List writes store each value without publishing and publish once at the end.
 * update is the same as put, and replace first removes the keys missing from the new list, then
 * puts the list, all under one publish.
 */
package cn.aldevia.cache;

import java.util.List;

/** A cache whose values carry their own key (see {@link #getKeyFromValue}), so they can be put as lists. */
public abstract class CacheHelper<K, V> extends AbsStandardCacheHelper<K, V> {

    public CacheHelper() {
        // Always keeps the list result, so observeSourceList receives values.
        super(true);
    }

    public abstract K getKeyFromValue(V value);

    public void put(V value) {
        putWithTag(value, null);
    }

    public void putWithTag(V value, String tag) {
        if (value != null) {
            // A null value is ignored here, unlike put(key, null), which removes the key.
            internalPutData(getKeyFromValue(value), value, true, tag);
        }
    }

    public void put(List<V> values) {
        putWithTag(values, null);
    }

    /** Adds or replaces each value, then publishes once. */
    public void putWithTag(List<V> values, String tag) {
        if (values != null) {
            for (V v : values) {
                if (v != null) {
                    internalPutData(getKeyFromValue(v), v, false, tag);
                }
            }
            // Set even for an empty list, so putting an empty list still marks the cache
            // initialized.
            mInitialized = true;
        }
        // Publishes even when values is null.
        notifyMapResult();
    }

    public void update(V value) {
        updateWithTag(value, null);
    }

    /** Replaces the cached value with the same key (adds it when absent). */
    public void updateWithTag(V value, String tag) {
        putWithTag(value, tag);
    }

    /** Replaces the cached values with the same keys (adds the absent ones); published once. */
    public void updateWithTag(List<V> values, String tag) {
        putWithTag(values, tag);
    }

    /** The cache holds exactly these values afterwards; published once. */
    public void replace(List<V> values) {
        replaceWithTag(values, null);
    }

    public void replaceWithTag(List<V> values, String tag) {
        java.util.Set<K> keep = new java.util.HashSet<>();
        if (values != null) {
            for (V v : values) {
                if (v != null) {
                    keep.add(getKeyFromValue(v));
                }
            }
        }
        for (K key : getCloneKeySet()) {
            if (!keep.contains(key)) {
                // Removed through a null value with publishing off; putWithTag below then
                // publishes once for removals and puts together. e.g. cached a, b, c replaced with
                // b, d: a and c go, b is replaced, d is added.
                internalPutData(key, null, false, tag);
            }
        }
        putWithTag(values, tag);
    }
}
