/*
 * Makes retrying tasks retry on any error, spaced by a growing pause, except cancellation
 * (300102), fatal codes or an exhausted total time. It also wraps every error before the base
 * class sees it.
 */
package cn.aldevia.sdk.core.task;

import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;

/**
 * A retrying task of the SDK: a failed attempt runs again until the total timeout, unless it was
 * cancelled (300102) or its error code is fatal; errors reach listeners as XLinkCoreException.
 */
public abstract class XLinkRetryUntilTimeoutTask<T> extends RetryUntilTimeoutTask<T> {

    protected XLinkRetryUntilTimeoutTask(RetryUntilTimeoutTask.Builder builder) {
        super(builder);
    }

    @Override
    public boolean onRetry(Result<T> result) {
        // The total time always wins: once it is used up, no error leads to another attempt.
        if (isTotalTimeout()) {
            return false;
        }
        int code = XLinkErrorCodeHelper.getErrorCodeFromException(result.error);
        // The error here is already wrapped by setError, so the rule reads error codes rather than
        // the exception type the base rule checks.
        return code != 300102 && !XLinkErrorCodeHelper.isFatalErrorCode(code);
    }

    /** Waits a little between attempts so a failing channel is not hammered. */
    @Override
    protected int onNextRetryInterval(int retryCount) {
        // 200 ms per retry so far, capped at 1000: retry 1 waits 200, retry 3 waits 600, retry 5
        // and later wait 1000.
        return Math.min(1000, 200 * retryCount);
    }

    @Override
    public void setError(Throwable error) {
        super.setError(XLinkErrorCodeHelper.wrapXLinkCoreException(error));
    }
}
