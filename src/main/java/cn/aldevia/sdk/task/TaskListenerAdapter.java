/*
 * Lets callers override only the callbacks they need; every method here does nothing.
 */
package cn.aldevia.sdk.task;

/**
 * A {@link TaskListener} with empty callbacks, to override only the ones needed.
 */
public class TaskListenerAdapter<T> implements TaskListener<T> {

    @Override
    public void onStart(Task<T> task) {
    }

    @Override
    public void onRetry(Task<T> task, T result) {
    }

    @Override
    public void onError(Task<T> task, Throwable error) {
    }

    @Override
    public void onComplete(Task<T> task, T result) {
    }
}
