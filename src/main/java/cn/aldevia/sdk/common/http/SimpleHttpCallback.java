package cn.aldevia.sdk.common.http;

import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;

/**
 * An {@link HttpCallback} reduced to the body on success and an error code on failure (a cancel
 * counts as an error with a {@link HttpCancelException}).
 */
public abstract class SimpleHttpCallback<T> implements HttpCallback<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(int errorCode, Throwable throwable);

    @Override
    public void onSuccess(HttpRunnable<T> runnable, HttpResponse<T> response) {
        onSuccess(response.getBody());
    }

    @Override
    public void onError(HttpRunnable<T> runnable, HttpResponse<T> response, Throwable error) {
        onError(XLinkErrorCodeHelper.getErrorCodeFromException(error), error);
    }

    @Override
    public void onCancel(HttpRunnable<T> runnable, HttpRequest request) {
        HttpCancelException e = new HttpCancelException();
        onError(XLinkErrorCodeHelper.getErrorCodeFromException(e), e);
    }
}
