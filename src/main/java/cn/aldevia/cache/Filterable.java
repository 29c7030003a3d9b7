/*
 * Predicate for the cache's search methods, which call it once per cached value while holding the
 * cache's lock.
 */
package cn.aldevia.cache;

/** Picks cached values. */
public interface Filterable<V> {
    boolean isMatch(V value);
}
