/*
 * Single-method interface, so callers may pass a lambda to receive the result.
 */
package cn.aldevia.base.interfaces;

/** Hands back one result. */
public interface OnResultCallback<T> {
    void onResult(T result);
}
