/*
 * Adapts the task framework's four callbacks to three simpler ones. Each method taking a Task
 * drops the task and calls the abstract variant, and any throwable is first converted to
 * XLinkCoreException by the error code helper.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListener;

/**
 * A task listener in the SDK's own terms: errors arrive as {@link XLinkCoreException} and the task
 * object is left out. Retries are not reported.
 */
public abstract class XLinkTaskListener<T> implements TaskListener<T> {

    public abstract void onError(XLinkCoreException e);

    public abstract void onStart();

    public abstract void onComplete(T result);

    @Override
    public void onStart(Task<T> task) {
        onStart();
    }

    @Override
    public void onRetry(Task<T> task, T result) {
    }

    @Override
    public void onError(Task<T> task, Throwable error) {
        // Whatever throwable the task fails with is wrapped, so subclasses handle a single error
        // type.
        onError(XLinkErrorCodeHelper.wrapXLinkCoreException(error));
    }

    @Override
    public void onComplete(Task<T> task, T result) {
        onComplete(result);
    }
}
