/*
 * AbsManager calls these on the writing thread after its lock is released: add for a new key,
 * changed for a replacement, remove from removeByKey and batch remove from clear.
 */
package cn.aldevia.sdk.common.data;

import java.util.Collection;
import java.util.Map;

/**
 * Told of the additions, removals and replacements in a store.
 */
public interface OnDataChangedListener<K, V> {

    void onDataAdd(K key, V data);

    void onDataRemove(K key, V data);

    void onDataChanged(K key, V data);

    void onDataBatchAdd(Collection<Map.Entry<K, V>> addedCollection);

    void onDataBatchRemove(Collection<Map.Entry<K, V>> removedCollection);
}
