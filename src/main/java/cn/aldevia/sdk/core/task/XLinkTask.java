/*
 * Routes every task error through a wrapper so listeners receive XLinkCoreException.
 */
package cn.aldevia.sdk.core.task;

import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.task.Task;

/**
 * A task of the SDK: its errors always reach listeners as XLinkCoreException.
 */
public abstract class XLinkTask<T> extends Task<T> {

    protected XLinkTask(Task.Builder builder) {
        super(builder);
    }

    @Override
    public void setError(Throwable error) {
        // Cancellation, timeouts and exceptions thrown by execute all pass through setError, so
        // all of them get wrapped.
        super.setError(XLinkErrorCodeHelper.wrapXLinkCoreException(error));
    }
}
