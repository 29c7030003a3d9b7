/*
 * Two abstract methods, so this is not a lambda target; implementers handle both the data and the
 * code with its message.
 */
package cn.aldevia.base.interfaces;

/** Result of an asynchronous request: the data, or an error code with its message. */
public interface OnResponseCallback<T> {
    void onSuccess(T result);

    void onFailed(int code, String msg);
}
