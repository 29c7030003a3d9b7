/*
 * Adds a total time limit and repeated attempts to a task. The first run starts a clock and a
 * total timer. Each failed attempt reaches finish, which asks onRetry; a yes schedules another
 * super.run after onNextRetryInterval and keeps the task open, a no ends it. When the total timer
 * fires, markTimeout sets a flag before ending the task, so finish never retries after that.
 */
package cn.aldevia.sdk.task;

import java.util.concurrent.TimeUnit;

import cn.aldevia.sdk.task.exception.TimeoutException;

/**
 * A task that runs execute() again after a failed attempt while {@link #onRetry} allows it and
 * its total timeout has not passed. Each attempt has the per-attempt timeout of the builder;
 * the total timeout ends the task with a {@link TimeoutException} whatever the attempt is doing.
 */
public abstract class RetryUntilTimeoutTask<T> extends Task<T> {

    /**
     * In ms. A builder value of 0 or below falls back to the per-attempt timeout, e.g. timeout
     * 5000 with no total gives a single 5000 ms window.
     */
    private final int mTotalTimeout;
    /**
     * 0 means not started yet. It is set only once, so retries keep measuring from the first
     * attempt.
     */
    private long mStartTime;
    private int mRetryCount;
    /**
     * Set on the timer thread and read by finish on the task's thread, hence volatile.
     */
    private volatile boolean mTotalTimeoutReached;

    protected RetryUntilTimeoutTask(Builder builder) {
        super(builder);
        mTotalTimeout = builder.totalTimeout > 0 ? builder.totalTimeout : getTimeout();
    }

    public int getTotalTimeout() {
        return mTotalTimeout;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    /** True once the total time since the first start is used up. */
    public boolean isTotalTimeout() {
        // Checks the clock too, so it turns true at the deadline even before the timer fires:
        // total 10000 started at t is used up from t+10000.
        return mTotalTimeoutReached
                || (mStartTime > 0 && System.currentTimeMillis() - mStartTime >= mTotalTimeout);
    }

    @Override
    void run() {
        // Only the first run gets here; retries call super.run directly and never restart the
        // clock or add a second total timer.
        if (mStartTime == 0) {
            mStartTime = System.currentTimeMillis();
            scheduleTimeout(mTotalTimeout, true);
        }
        super.run();
    }

    @Override
    public synchronized void markTimeout(boolean isMaxTimeout) {
        if (isMaxTimeout) {
            // Set before super.markTimeout ends the task, so the finish it triggers already sees
            // the flag and does not retry.
            mTotalTimeoutReached = true;
        }
        super.markTimeout(isMaxTimeout);
    }

    /**
     * Whether a failed attempt runs again; by default only an attempt that timed out, while
     * total time remains. Also asked when the total timeout ends the task (the answer is then
     * ignored, but it may still set a result).
     */
    public boolean onRetry(Result<T> result) {
        return result.error instanceof TimeoutException && !isTotalTimeout();
    }

    /** Milliseconds to wait before the next attempt. */
    protected int onNextRetryInterval(int retryCount) {
        return 0;
    }

    @Override
    protected boolean finish(Result<T> result) {
        // Retries need a failed, uncancelled, still-open task attached to a queue, and onRetry's
        // consent.
        boolean retry = result.error != null && !isCanceled() && !resultHasSet() && getQueue() != null
                && onRetry(result);
        // onRetry may end the task itself (e.g. with the results so far at the total timeout).
        if (retry && !mTotalTimeoutReached && !resultHasSet()) {
            mRetryCount++;
            TaskListener<T> listener = getListener();
            if (listener != null) {
                listener.onRetry(this, result.data);
            }
            // Only the per-attempt timer is cancelled; the total timer is not stored there and
            // keeps running.
            cancelTimeout();
            final TaskQueue queue = getQueue();
            queue.schedule(() -> {
                // A cancel or the total timeout may end the task during the wait, so the attempt
                // runs only if it is still open.
                if (!resultHasSet()) {
                    super.run();
                }
            }, Math.max(0, onNextRetryInterval(mRetryCount)), TimeUnit.MILLISECONDS);
            // False because the task has not ended: mResult stays null and no listener hears
            // onError.
            return false;
        }
        return super.finish(result);
    }

    /**
     * Adds the total timeout (ms) to the task builder.
     */
    public static abstract class Builder<T extends RetryUntilTimeoutTask<V>, B extends Builder, V>
            extends Task.Builder<T, B, V> {
        /**
         * 0 (the default) means use the per-attempt timeout.
         */
        private int totalTimeout;

        public B setTotalTimeout(int totalTimeout) {
            this.totalTimeout = totalTimeout;
            return (B) this;
        }

        public int getTotalTimeout() {
            return totalTimeout;
        }
    }
}
