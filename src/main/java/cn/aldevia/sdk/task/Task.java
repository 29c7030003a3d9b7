/*
 * Holds one asynchronous job and how it ends. Its queue calls run, which starts the per-run timer,
 * calls onStart and the listener, then execute. The first call to finish stores the result; later
 * calls are ignored. After that, onStop, the listener and the queue are told, outside the lock.
 * Timeouts and cancel both end a task through setError, so every ending takes the same path.
 */
package cn.aldevia.sdk.task;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import cn.aldevia.sdk.task.exception.CancellationException;
import cn.aldevia.sdk.task.exception.TimeoutException;

/**
 * One unit of asynchronous work run by a {@link TaskQueue}: onStart, execute, then exactly one of
 * setResult/setError ends it (or its timeout, or cancel), after which onStop runs and the
 * listener hears onComplete or onError.
 * <p>
 * A task may name a dependence tag: it then waits until a task with that tag ends and
 * {@link #handleDependenceTaskNotify} accepts it.
 */
public abstract class Task<T> {

    private static final String TAG = "Task";

    /** The outcome of a run: data on success, error on failure. */
    public static class Result<T> {
        public T data;
        public Throwable error;

        public Result() {
        }

        public Result(T data, Throwable error) {
            this.data = data;
            this.error = error;
        }

        /**
         * Success depends only on error; data may be null on success.
         */
        public boolean isSuccess() {
            return error == null;
        }

        @Override
        public String toString() {
            return "Result{data=" + data + ", error=" + error + '}';
        }
    }

    private final Builder mBuilder;
    private String mTaskName;
    private String mTaskTag;
    private TaskListener<T> mListener;
    /**
     * Per-run timeout in ms: the builder's value if above 0, else the config default (30000 unless
     * changed), read once at construction.
     */
    private int mTimeout;

    /**
     * Null while the task is open; set once by finish, which is the only way a task ends.
     */
    private volatile Result<T> mResult;
    private volatile boolean mCanceled;
    private volatile boolean mStarted;
    private TaskQueue mQueue;
    /**
     * Holds only the per-run timer; the total timer of a retrying task is never stored here.
     */
    private ScheduledFuture<?> mTimeoutFuture;

    protected Task(Builder builder) {
        mBuilder = builder;
        mListener = builder.listener;
        mTimeout = builder.timeout > 0 ? builder.timeout : TaskConfig.defaultConfig().getTaskTimeout();
        // Without a builder name, the simple class name is used.
        mTaskName = builder.taskName != null ? builder.taskName : getClass().getSimpleName();
        mTaskTag = builder.taskTag;
    }

    protected Builder getBuilder() {
        return mBuilder;
    }

    public String getTaskName() {
        return mTaskName;
    }

    public void setTaskName(String taskName) {
        mTaskName = taskName;
    }

    public String getTaskTag() {
        return mTaskTag;
    }

    public void setTaskTag(String taskTag) {
        mTaskTag = taskTag;
    }

    public int getTimeout() {
        return mTimeout;
    }

    public TaskListener<T> getListener() {
        return mListener;
    }

    public void setListener(TaskListener<T> listener) {
        mListener = listener;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public boolean resultHasSet() {
        return mResult != null;
    }

    public Result<T> getResult() {
        return mResult;
    }

    // ---------------------------------------------------------------- lifecycle hooks

    /** Called once when a queue takes the task, before any dependence check. */
    public void onAddedToQueue() {
    }

    public void onStart(Task<T> task) {
    }

    public abstract void execute() throws Exception;

    public void onStop(Task<T> task, Result<T> result) {
    }

    /** A tag of the task this one must wait for, or null to run at once. */
    public String provideDependenceTag() {
        return null;
    }

    /** The awaited task ended; true lets this task start, false keeps it waiting. */
    public boolean handleDependenceTaskNotify(String tag, Result<?> result) {
        // By default the task starts only after the awaited task succeeds; after a failure it
        // keeps waiting until another matching task ends or the dependence wait times out.
        return result != null && result.error == null;
    }

    /** The timeout of the current run has passed. */
    public synchronized void markTimeout(boolean isMaxTimeout) {
        // Goes through setError, so a timeout ends the task like any other error and subclasses
        // may intercept it.
        setError(new TimeoutException(getTaskName() + " timeout after " + mTimeout + "ms"));
    }

    // ---------------------------------------------------------------- results

    public void setResult(T data) {
        finish(new Result<T>(data, null));
    }

    /** Sets the result; force also ends a task that was already cancelled (its error is replaced). */
    public void setResult(T data, boolean force) {
        // Clearing a cancelled result lets finish run again, so onStop, the listener and the queue
        // hear a second ending.
        if (force && mCanceled) {
            synchronized (this) {
                mResult = null;
            }
        }
        setResult(data);
    }

    public void setError(Throwable error) {
        // A null error becomes an IllegalStateException, so a failed result always has a non-null
        // error.
        finish(new Result<T>(null, error == null ? new IllegalStateException("unknown error") : error));
    }

    public void cancel() {
        // Does nothing once the task has ended. mCanceled is set before setError so finish already
        // sees the cancel.
        if (mResult != null) {
            return;
        }
        mCanceled = true;
        setError(new CancellationException());
    }

    /** Ends the run with the result unless it already ended; false when ignored. */
    protected boolean finish(Result<T> result) {
        synchronized (this) {
            // The first ending wins; a later timeout, cancel or result returns false here.
            if (mResult != null) {
                return false;
            }
            mResult = result;
            // The per-run timer is stopped inside the lock so it cannot fire for an ended task.
            cancelTimeout();
        }
        // Callbacks run outside the lock, so a listener may call back into the task or queue.
        TaskLogger.d(TAG, getTaskName() + " stop with " + result);
        onStop(this, result);
        TaskListener<T> listener = mListener;
        if (listener != null) {
            if (result.error == null) {
                listener.onComplete(this, result.data);
            } else {
                listener.onError(this, result.error);
            }
        }
        TaskQueue queue = mQueue;
        if (queue != null) {
            // Removes the task from the queue's running list and releases tasks waiting on its
            // tag.
            queue.onTaskFinished(this, result);
        }
        return true;
    }

    // ---------------------------------------------------------------- queue side

    void attach(TaskQueue queue) {
        mQueue = queue;
    }

    TaskQueue getQueue() {
        return mQueue;
    }

    /** Runs onStart, the listener's onStart and execute; the timeout starts counting here. */
    void run() {
        // A task cancelled or timed out before its turn does not start.
        if (mResult != null) {
            return;
        }
        mStarted = true;
        // Started before onStart, so a slow onStart or execute still hits the timeout.
        scheduleTimeout(mTimeout, false);
        try {
            onStart(this);
            TaskListener<T> listener = mListener;
            // Rechecked after each step, so a task ended in onStart skips the listener and
            // execute.
            if (listener != null && mResult == null) {
                listener.onStart(this);
            }
            if (mResult == null) {
                execute();
            }
        } catch (Throwable e) {
            TaskLogger.e(TAG, getTaskName() + " execute error", e);
            // Any exception from onStart, the listener or execute ends the task as an error.
            setError(e);
        }
    }

    protected synchronized void scheduleTimeout(long delayMs, final boolean isMaxTimeout) {
        // No timer without a queue, for a delay of 0 or below, or once the task has ended.
        if (mQueue == null || delayMs <= 0 || mResult != null) {
            return;
        }
        if (!isMaxTimeout) {
            // A new per-run timer replaces the previous one, so a retry does not inherit the old
            // deadline.
            cancelTimeout();
        }
        ScheduledFuture<?> future = mQueue.schedule(() -> {
            // Checked again when the timer fires, since the task may have ended after scheduling.
            if (mResult == null) {
                markTimeout(isMaxTimeout);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
        if (!isMaxTimeout) {
            mTimeoutFuture = future;
        }
    }

    protected synchronized void cancelTimeout() {
        if (mTimeoutFuture != null) {
            // cancel(false) does not interrupt a markTimeout that is already running.
            mTimeoutFuture.cancel(false);
            mTimeoutFuture = null;
        }
    }

    /** Resets the run state so a retry can execute again. */
    void resetForRetry() {
        synchronized (this) {
            mResult = null;
        }
    }

    @Override
    public String toString() {
        return getTaskName() + "@" + Integer.toHexString(hashCode());
    }

    /**
     * Builder base of every task: timeout (ms), listener, name.
     */
    public static abstract class Builder<T extends Task<V>, B extends Builder, V> {
        /**
         * In ms; 0 means use the config default.
         */
        private int timeout;
        private TaskListener<V> listener;
        private String taskName;
        private String taskTag;

        public B setTimeout(int timeout) {
            this.timeout = timeout;
            return (B) this;
        }

        public int getTimeout() {
            return timeout;
        }

        public B setListener(TaskListener<V> listener) {
            this.listener = listener;
            return (B) this;
        }

        public B setTaskName(String taskName) {
            this.taskName = taskName;
            return (B) this;
        }

        public B setTaskTag(String taskTag) {
            this.taskTag = taskTag;
            return (B) this;
        }

        public abstract T build();
    }
}
