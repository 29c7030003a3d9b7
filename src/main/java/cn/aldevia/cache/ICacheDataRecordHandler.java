package cn.aldevia.cache;

import java.util.Collection;

/**
 * What changed in a cache since an observer was last told: the keys changed, and the tags (reasons) the
 * changes were made with.
 */
public interface ICacheDataRecordHandler<K> {
    /** Whether any change was made with this tag. */
    boolean hasTagSource(String tag);

    /** The keys changed with this tag (empty when none). */
    Collection<K> getAllTagSourceChangedKeys(String tag);

    /** Whether the value of key changed, whatever the tag. */
    boolean hasValueChanged(K key);

    /** Every key changed, whatever the tag. */
    Collection<K> getAllValueChangedKeys();
}
