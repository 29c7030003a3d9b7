/*
 * Generic single-method callback that delivers one result of type T.
 */
package cn.aldevia.mine.interfaces;

public interface OnResultCallback<T> {
    void onResult(T result);
}
