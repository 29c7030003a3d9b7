/*
 * AbsManager.traverseIteratorAllMap calls this under the store's lock; iterator.remove deletes the
 * current entry without notifying listeners.
 */
package cn.aldevia.sdk.common.data;

import java.util.Iterator;
import java.util.Map;

/**
 * Like {@link TraversalAction}, with the iterator, so the action may remove the entry; returning
 * true stops the traversal.
 */
public interface TraversalIteratorAction<K, V> {

    boolean doAction(Iterator<Map.Entry<K, V>> iterator, K key, V value);
}
