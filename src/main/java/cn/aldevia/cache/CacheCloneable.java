/*
 * Strategy the cache's clone reads use to copy one value.
 */
package cn.aldevia.cache;

/** Makes an independent copy of a cached value, so callers can change it without touching the cache. */
public interface CacheCloneable<V> {
    V clone(V value);
}
