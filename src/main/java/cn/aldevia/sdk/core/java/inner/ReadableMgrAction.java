/*
 * Read-only contract for a keyed store: lookup by key, key and value views, size and containment,
 * plus filters over keys, values or entries. filterFirstKey tests values and returns the matching
 * key, while filterFirstValue tests keys and returns the value; both may return null.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.data.Filterable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReadableMgrAction<K, V> {

    @Nullable
    V get(K uid);

    @NotNull
    Set<K> getKeys();

    @NotNull
    Collection<V> getValues();

    int size();

    boolean containsKey(K key);

    boolean containsValue(V value);

    @NotNull
    Collection<V> filterValues(@NotNull Filterable<V> filterable);

    @NotNull
    Collection<V> filterKeys(@NotNull Filterable<K> filterable);

    @NotNull
    Collection<Map.Entry<K, V>> filterEntries(@NotNull Filterable<Map.Entry<K, V>> filterable);

    @Nullable
    K filterFirstKey(@NotNull Filterable<V> filterable);

    @Nullable
    V filterFirstValue(@NotNull Filterable<K> filterable);

    @Nullable
    Map.Entry<K, V> filterFirstEntry(@NotNull Filterable<Map.Entry<K, V>> filterable);

}
