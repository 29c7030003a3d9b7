/*
 * Task listener base for the device manager's per-device operations. It wraps every error, logs
 * and drops the ignored ones, and passes the rest to onFail. Subclasses supply the log tag and may
 * widen isIgnoreError.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;

/**
 * Base of the device manager's callbacks of one device operation: the device tag is set when the
 * callback is made; errors arrive as {@link XLinkCoreException} in onFail, except the ignored
 * ones (a cancelled task).
 */
abstract class InternalCallback<T> extends TaskListenerAdapter<T> {

    /**
     * Package-private and set by whoever builds the callback; here it only appears in the log
     * line.
     */
    String mDevTag;

    @Override
    public void onError(Task<T> task, Throwable error) {
        XLinkCoreException exception = XLinkErrorCodeHelper.wrapXLinkCoreException(error);
        if (isIgnoreError(exception)) {
            XLog.d(getTag(), null, mDevTag, " ignore error ", exception);
            return;
        }
        // Only errors that pass the filter reach onFail; the other task callbacks keep the
        // adapter's behavior.
        onFail(task, exception);
    }

    abstract void onFail(Task<T> task, XLinkCoreException exception);

    /** Cancellation (300102) is no failure of the operation. */
    protected boolean isIgnoreError(XLinkCoreException exception) {
        return exception.getErrorCode() == 300102;
    }

    abstract String getTag();
}
