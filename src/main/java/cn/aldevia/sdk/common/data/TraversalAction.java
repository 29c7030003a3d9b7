/*
 * AbsManager.traverseAllMap calls this over a copied list of entries.
 */
package cn.aldevia.sdk.common.data;

/**
 * Visited with each entry of a store; returning true stops the traversal.
 */
public interface TraversalAction<K, V> {

    boolean doAction(K key, V value);
}
