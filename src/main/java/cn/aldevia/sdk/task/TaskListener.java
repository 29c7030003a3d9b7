/*
 * Receives a task's life-cycle events; onStart fires only if the task is still open, and
 * onComplete or onError fires each time finish runs.
 */
package cn.aldevia.sdk.task;

/**
 * Callbacks of one task run, all on the thread that reached the state.
 */
public interface TaskListener<T> {

    void onStart(Task<T> task);

    /** A retrying task failed an attempt and will run again; result is the attempt's data. */
    void onRetry(Task<T> task, T result);

    void onError(Task<T> task, Throwable error);

    void onComplete(Task<T> task, T result);
}
