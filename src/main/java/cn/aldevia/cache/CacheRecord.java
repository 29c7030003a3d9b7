/*
 * Pools small sets of keys so they can be reused instead of allocated each time. obtain hands out
 * a pooled record or a new one. recycle empties the record and returns it to the pool, unless 100
 * are already waiting, in which case it is left for collection. A record must not be used after it
 * has been recycled.
 */
package cn.aldevia.cache;

import androidx.collection.ArraySet;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * 记录
 */
final class CacheRecord<T> {

    private static final int MAX_CACHE_LENGTH = 100;
    @SuppressWarnings("rawtypes")
    private static final Queue<CacheRecord> CACHE_QUEUE = new LinkedList<>();
    private final Set<T> recordSet;

    private CacheRecord() {
        recordSet = new ArraySet<>(16);
    }

    @SuppressWarnings("all")
    synchronized static CacheRecord obtain() {
        if (CACHE_QUEUE.size() > 0) {
            return CACHE_QUEUE.poll();
        } else {
            return new CacheRecord();
        }
    }

    @SuppressWarnings("all")
    synchronized static void recycle(CacheRecord record) {
        // Cleared even when the pool is full, so a recycled record never carries old keys.
        record.recordSet.clear();
        if (CACHE_QUEUE.size() < MAX_CACHE_LENGTH) {
            CACHE_QUEUE.add(record);
        }
    }

    boolean containRecord(T key) {
        return recordSet.contains(key);
    }

    void addRecord(T key) {
        recordSet.add(key);
    }

    Collection<T> getRecords() {
        // The live set, not a copy. Changes to it change the record.
        return recordSet;
    }
}
