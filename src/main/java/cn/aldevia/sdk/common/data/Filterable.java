/*
 * AbsManager's filters keep an item exactly when isMatch returns true.
 */
package cn.aldevia.sdk.common.data;

/**
 * A predicate over items of a store.
 */
public interface Filterable<T> {

    boolean isMatch(T item);
}
