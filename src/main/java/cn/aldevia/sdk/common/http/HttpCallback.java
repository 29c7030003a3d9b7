/*
 * HttpRunnable.enqueue calls these on an OkHttp thread: onCancel when the call failed after
 * cancel, onError for transport failures, parse failures and non-2xx answers.
 */
package cn.aldevia.sdk.common.http;

/**
 * Outcome of an enqueued {@link HttpRunnable}, called on the HTTP client's thread.
 */
public interface HttpCallback<T> {

    void onSuccess(HttpRunnable<T> runnable, HttpResponse<T> response);

    /** response is the server's answer when there was one, else a response with code -1. */
    void onError(HttpRunnable<T> runnable, HttpResponse<T> response, Throwable error);

    void onCancel(HttpRunnable<T> runnable, HttpRequest request);
}
